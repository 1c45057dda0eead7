/*
 * Click handler that reads one part of the action bar presenter's config, chosen by kind: 0 and 1
 * reach config itself, 2 to 4 the primary, secondary and tertiary command, 5 the custom runnable,
 * and any other value the extra callback. Every branch dereferences getPresenter() and config, so
 * a null presenter or config throws NullPointerException on click.
 */
package unnamed;

import android.view.View;

import com.squareup.marin.widgets.MarinBaseActionBarView;

public final class ActionBarClickListener extends ViewClickHandler {
    public final byte kind;
    public final MarinBaseActionBarView actionBar;

    public ActionBarClickListener(MarinBaseActionBarView marinBaseActionBarView, byte kind) {
        this.kind = kind;
        this.actionBar = marinBaseActionBarView;
    }

    @Override // unnamed.ViewClickHandler
    public final void onClick(View view) {
        byte b = this.kind;
        MarinBaseActionBarView marinBaseActionBarView = this.actionBar;
        // Byte values above 5 and negative bytes all take the default branch.
        switch (b) {
            case 0:
                {
                    // getClass here only forces a null check of config; case 1 does the same.
                    marinBaseActionBarView.getPresenter().config.getClass();
                    return;
                }
            case 1:
                {
                    marinBaseActionBarView.getPresenter().config.getClass();
                    return;
                }
            case 2:
                {
                    ActionBarCommand primaryCommand = marinBaseActionBarView.getPresenter().config.primaryCommand;
                    return;
                }
            case 3:
                {
                    ActionBarCommand secondaryCommand = marinBaseActionBarView.getPresenter().config.secondaryCommand;
                    return;
                }
            case 4:
                {
                    ActionBarCommand tertiaryCommand = marinBaseActionBarView.getPresenter().config.tertiaryCommand;
                    return;
                }
            case 5:
                {
                    ActionBarRunnable customRunnable = marinBaseActionBarView.getPresenter().config.customRunnable;
                    return;
                }
            default:
                {
                    ActionBarCallback extraCallback = marinBaseActionBarView.getPresenter().config.extraCallback;
                    return;
                }
        }
    }
}
