package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    public final byte kind;
    public final Object target;

    public WindowInsetsDispatcher(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 0, over a ScreenComposeDispatcher. The other kinds were insets lambdas of React
        // Native's ReactSafeAreaView, Stripe's PaymentAuthWebViewActivity, react-native-screens,
        // androidx.core's insets monitor and Reanimated's keyboard manager, calling those
        // libraries' private members under build-time names (the served libraries hold them), and
        // an InsetsConsumer not in the tree; nothing creates them and no job reaches them.
        view.getClass();
        windowInsetsCompat.getClass();
        return (WindowInsetsCompat) ((ScreenComposeDispatcher) this.target).invoke(view, windowInsetsCompat);
    }
}
