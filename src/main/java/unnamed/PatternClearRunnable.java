package unnamed;

import com.zendedor.callrecord.PatternView;

/**
 * Clears the pattern drawn on a PatternView.
 */
public final class PatternClearRunnable implements Runnable {
    private PatternView view;

    public PatternClearRunnable(PatternView view) {
        this.view = view;
    }

    /**
     * Clears whatever pattern the view holds when run() executes, not when this object was
     * created.
     */
    @Override
    public final void run() {
        this.view.clearPattern();
    }
}
