/*
 * Picks a scroll delegate once, at construction, by platform level: ScrollFeedback on API 35 or
 * higher, otherwise LegacyNestedScrollDelegate.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollDelegateHolder {
    public final ScrollListener delegate;

    public NestedScrollDelegateHolder(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ScrollFeedback(nestedScrollView);
        } else {
            this.delegate = new LegacyNestedScrollDelegate();
        }
    }
}
