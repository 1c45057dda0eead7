/*
 * Forwards nested scroll limit and progress events, with every argument unchanged, to a platform
 * scroll feedback provider.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedback implements ScrollListener {

    private final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedback(NestedScrollView view) {
        // The provider is bound to this view at construction and reused for all later events.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int direction, int type, int x, boolean context) {
        feedbackProvider.onScrollLimit(direction, type, x, context);
    }

    @Override
    public final void onScrollProgress(int direction, int type, int x, int context) {
        feedbackProvider.onScrollProgress(direction, type, x, context);
    }
}
