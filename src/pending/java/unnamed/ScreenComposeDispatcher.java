package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.LoadingContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.features.success.SuccessScreenKt;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind chooses the target. Most targets take the change flags, the composer and an Integer.
 */
public final class ScreenComposeDispatcher implements Function2 {
    public final byte kind;
    public final int changed;

    public ScreenComposeDispatcher(int i, byte b) {
        this.kind = b;
        this.changed = i;
    }

    /**
     * Without a kind argument the kind is fixed at 23.
     */
    public ScreenComposeDispatcher(int i) {
        this.kind = (byte) 23;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AccountPickerScreenKt.f(this.changed, (Composer) obj, (Integer) obj2);
            case 1:
                return AttachPaymentScreenKt.d(this.changed, (Composer) obj, (Integer) obj2);
            case 2:
                // Orders by distance from the target value, ties broken by the values themselves.
                int first = ((Integer) obj).intValue();
                int target = this.changed;
                int secondOffset = ((Integer) obj2).intValue() - target;
                int firstOffset = first - target;
                int distanceDiff = Math.abs(firstOffset) - Math.abs(secondOffset);
                // Returns only -1, 0 or 1. It gives 0 only when both values are equal.
                return distanceDiff == 0 ? Integer.signum(firstOffset - secondOffset) : Integer.signum(distanceDiff);
            case 3:
                return ConsentScreenKt.i(this.changed, (Composer) obj, (Integer) obj2);
            case 4:
                return ConsentScreenKt.e(this.changed, (Composer) obj, (Integer) obj2);
            case 5:
                return CvcRecollectionScreenKt.j(this.changed, (Composer) obj, (Integer) obj2);
            case 6:
                return ErrorScreenKt.c(this.changed, (Composer) obj, (Integer) obj2);
            case 7:
                return IDConsentContentKt.c(this.changed, (Composer) obj, (Integer) obj2);
            case 8:
                return LinkAccountPickerScreenKt.a(this.changed, (Composer) obj, (Integer) obj2);
            case 9:
                return LoadingContentKt.f(this.changed, (Composer) obj, (Integer) obj2);
            case 10:
                return new InsetsMarginListener(this.changed).onApplyWindowInsets((View) obj, (WindowInsetsCompat) obj2);
            case 11:
                return ManualEntryScreenKt.g(this.changed, (Composer) obj, (Integer) obj2);
            case 12:
                return ManualEntryScreenKt.e(this.changed, (Composer) obj, (Integer) obj2);
            case 13:
                return ManualEntryScreenKt.j(this.changed, (Composer) obj, (Integer) obj2);
            case 14:
                return ManualEntrySuccessScreenKt.a(this.changed, (Composer) obj, (Integer) obj2);
            case 15:
                return NetworkingLinkSignupScreenKt.j(this.changed, (Composer) obj, (Integer) obj2);
            case 16:
                return NetworkingLinkVerificationScreenKt.f(this.changed, (Composer) obj, (Integer) obj2);
            case 17:
                return NetworkingSaveToLinkVerificationScreenKt.g(this.changed, (Composer) obj, (Integer) obj2);
            case 18:
                return PaymentDetailsKt.b(this.changed, (Composer) obj, (Integer) obj2);
            case 19:
                return PaymentDetailsKt.j(this.changed, (Composer) obj, (Integer) obj2);
            case 20:
                return PaymentSheetScreenKt.m(this.changed, (Composer) obj, (Integer) obj2);
            case 21:
                return PaymentSheetTopBarKt.h(this.changed, (Composer) obj, (Integer) obj2);
            case 22:
                return ResetScreenKt.c(this.changed, (Composer) obj, (Integer) obj2);
            case 23:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the change flags is set before they are passed on.
                androidx.compose.material.b.d(composer, uf8.y(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached by every kind with no case above, including negative values.
                return SuccessScreenKt.a(this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
