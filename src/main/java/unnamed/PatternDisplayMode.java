package unnamed;

/**
 * Chế độ hiển thị của pattern view.
 */
public enum PatternDisplayMode {
    /**
     * Reordering these constants changes ordinal() and values() order for every user of this enum.
     */
    Correct,
    Animate, Wrong;
}
