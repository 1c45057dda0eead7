/*
 * One insets listener class serving three activities: kind picks which activity's static handler
 * gets the view and insets, and that handler's result is returned as the listener's result.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final byte kind;

    public WindowInsetsListener(byte b) {
        this.kind = b;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 0 goes to FinancialConnectionsSheetLiteActivity.g, kind 1 to
        // Stripe3ds2TransactionActivity.k, and every other kind to
        // StripeBrowserLauncherActivity.h.
        switch (this.kind) {
            case 0:
                return FinancialConnectionsSheetLiteActivity.g(view, windowInsetsCompat);
            case 1:
                return Stripe3ds2TransactionActivity.k(view, windowInsetsCompat);
            default:
                return StripeBrowserLauncherActivity.h(view, windowInsetsCompat);
        }
    }
}
