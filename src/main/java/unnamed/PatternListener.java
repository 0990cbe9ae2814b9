package unnamed;

/**
 * Callbacks cho các sự kiện trên pattern view.
 */
public interface PatternListener {

    void onPatternCellAdded();

    void onPatternCleared();

    /**
     * Called when a pattern is finished. PatternUnlockPatternListener verifies the drawn pattern
     * here.
     */
    void onPatternDetected();

    /**
     * The user has started a new pattern
     */
    void onPatternStart();
}
