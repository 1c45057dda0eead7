package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Runnable whose action depends on mode. Both fields are final, so one instance always does the
 * same thing when run.
 */
public final class ToolbarCollapseTask implements Runnable {
    public final byte mode;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, byte mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 collapses the expanded action view; any other mode calls m() on the toolbar.
        switch (this.mode) {
            case 0:
                // Toolbar's collapseActionView: with no expanded menu presenter (M) or no expanded
                // item there is nothing to collapse.
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.showOverflowMenu();
                return;
        }
    }
}
