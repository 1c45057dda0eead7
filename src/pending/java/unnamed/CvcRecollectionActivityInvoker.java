/*
 * Function2 bound to a CvcRecollectionActivity. It forwards a composer handle and an int to one of
 * two static activity methods, chosen by kind.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function2;

public final class CvcRecollectionActivityInvoker implements Function2 {
    public final byte kind;
    public final CvcRecollectionActivity activity;

    @Override
    public final Object invoke(Object composer, Object change) {
        android.app.Activity activity1 = this.activity;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        // Unboxing means a null change throws NullPointerException.
        int i = (Integer) change;
        // Only kind 0 reaches m; every other kind value, not just 1, falls through to j.
        switch (kind) {
            case 0:
                return CvcRecollectionActivity.m((CvcRecollectionActivity) activity1, composerHandle, i);

            default:
                return CvcRecollectionActivity.j((CvcRecollectionActivity) activity1, composerHandle, i);
        }
    }

    public CvcRecollectionActivityInvoker(CvcRecollectionActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
