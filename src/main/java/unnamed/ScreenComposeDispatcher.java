package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

/**
 * Kind chooses the target: 2 compares two Integers by their distance from changed, 10 applies
 * the insets of the type mask changed as a view's margins.
 */
public final class ScreenComposeDispatcher implements Function2 {
    public final byte kind;
    public final int changed;

    public ScreenComposeDispatcher(int i, byte b) {
        this.kind = b;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                // Orders by distance from the target value, ties broken by the values themselves.
                int first = ((Integer) obj).intValue();
                int target = this.changed;
                int secondOffset = ((Integer) obj2).intValue() - target;
                int firstOffset = first - target;
                int distanceDiff = Math.abs(firstOffset) - Math.abs(secondOffset);
                // Returns only -1, 0 or 1. It gives 0 only when both values are equal.
                return distanceDiff == 0 ? Integer.signum(firstOffset - secondOffset) : Integer.signum(distanceDiff);
            default:
                // Kind 10. The other kinds restarted Stripe Financial Connections, Link and
                // PaymentSheet composables (not served here, or private to their files) and a
                // compose-material one; no job reaches them and they are dropped.
                return new InsetsMarginListener(this.changed).onApplyWindowInsets((View) obj, (WindowInsetsCompat) obj2);
        }
    }
}
