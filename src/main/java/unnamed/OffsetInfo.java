package unnamed;

/**
 * One offset event: the vertical offset of the toolbar's bar, in pixels.
 */
public final class OffsetInfo {

    private final int offset;

    public OffsetInfo(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
