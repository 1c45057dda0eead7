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
        ExpandedMenuItem expandedItem;
        // Mode 0 collapses the expanded action view; any other mode calls m() on the toolbar.
        switch (this.mode) {
            case 0:
                Toolbar toolbar = this.toolbar;
                // M may be null or have no expanded item. Either way there is nothing to collapse,
                // and the task returns without acting.
                ExpandedMenuPresenter presenter = toolbar.M;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            default:
                this.toolbar.m();
                return;
        }
    }
}
