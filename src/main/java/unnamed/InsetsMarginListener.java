package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * LogBoxDialog's insets listener (WindowInsetsDispatcher kind 0 over ScreenComposeDispatcher kind 10),
 * moved out of the merged dispatchers: the insets of the types in mask become the view's margins.
 */
public final class InsetsMarginListener implements OnApplyWindowInsetsListener {
    public final int mask;

    public InsetsMarginListener(int mask) {
        this.mask = mask;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets initialMargin = windowInsetsCompat.getInsets(this.mask);
        ((FrameLayout.LayoutParams) view.getLayoutParams()).setMargins(initialMargin.left, initialMargin.top, initialMargin.right, initialMargin.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
