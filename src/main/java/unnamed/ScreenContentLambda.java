/*
 * Defers one of two composable screen calls. The constructor captures the arguments and a byte
 * kind. Given a Composer and an int, invoke passes them on to the bottom sheet content function
 * for kind 0 or to the OAuth consent screen for any other kind. The generic fields hold different
 * arguments per kind and are cast back in invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Parcelable;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.model.ConsentUi;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {

    /**
     * Kind 0 stores a Function1 here, and kind 1 stores the pane value string.
     */
    public final Object first;

    /**
     * A TextResource for kind 0 or a consent pane for kind 1; both are assigned to this Parcelable
     * slot.
     */
    public final Parcelable second;

    /**
     * A Modifier for kind 0, or the consent body for kind 1.
     */
    public final Object third;

    /**
     * A Function3 for kind 0, or the disagree action for kind 1.
     */
    public final Function function;

    /**
     * Kind 0's Function0 argument, or kind 1's agree action.
     */
    public final Function0 callback;

    public final String arg;

    public final byte kind;

    /**
     * Passed through unchanged as the two int arguments ahead of the composer.
     */
    public final int argA;

    public final int argB;


    public ScreenContentLambda(Function1 first, String arg, TextResource second, Function0 callback, Modifier third, Function3 function, int argA, int argB) {
        kind = 0;
        this.first = first;
        this.arg = arg;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.function = function;
        this.argA = argA;
        this.argB = argB;
    }


    public ScreenContentLambda(
            String arg,
            String paneValue,
            ConsentUi.ConsentPane consentPane,
            ResolvableString consentBody,
            Function0 agreeButtonAction,
            Function0 disagreeButtonAction,
            int changed,
            int changed1
    ) {
        kind = 1;
        this.arg = arg;
        this.first = paneValue;
        this.second = consentPane;
        this.third = consentBody;
        this.callback = agreeButtonAction;
        this.function = disagreeButtonAction;
        this.argA = changed;
        this.argB = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException if obj is not a Composer or obj2 is not an
        // Integer.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0 -> {
                return ModalBottomSheetContentKt.j(
                        (Function1) first,
                        arg,
                        (TextResource) second,
                        callback,
                        (Modifier) third,
                        (Function3) function,
                        argA,
                        argB,
                        composer,
                        intValue
                );
            }
            default -> {
                return OAuthConsentScreenKt.l(
                        arg,
                        (String) first,
                        (ConsentUi.ConsentPane) second,
                        (ResolvableString) third,
                        callback,
                        (Function0) function,
                        argA,
                        argB,
                        composer,
                        intValue
                );
            }
        }
    }
}
