/*
 * One Function1 class whose constructor-fixed kind byte selects one of 29 unrelated
 * single-argument operations in invoke, with every other kind returning false. Most branches cast
 * the argument to the type they expect and forward it to a static helper. The SQL branches run a
 * fixed statement on a SqlConnection and close it in a finally block. A few ignore the argument or
 * compute a value directly. Callers must pair each kind with an argument of the matching type, or
 * the cast in invoke throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.material.ModalBottomSheetValue;

import com.lorbelor.StripeSdkModule;
import com.stripe.android.core.networking.StripeClientUserAgentHeaderFactory;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.ui.core.elements.StaticTextElementUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetStateKt;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final byte kind;

    public FunctionDispatcher(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // Ignores the argument and returns Unit, as kind 27 also does.
                return Unit.INSTANCE;
            case 1:
                return StaticTextElementUIKt.a((SemanticsReceiver) o);
            // Collects the key column, read as text at index 0, from every Storage row in step
            // order; an empty table gives an empty list.
            case 2: {
                SqlConnection connection = (SqlConnection) o;
                SqlStatement statement = connection.prepare("SELECT `key` FROM Storage");
                try {
                    ArrayList keys = new ArrayList<>();
                    while (statement.step()) {
                        keys.add(statement.getText(0));
                    }
                    return keys;
                } finally {
                    // Closing in finally releases the statement even when step or getText throws.
                    statement.close();
                }
            }
            // Same as kind 2, but reads from the entries table.
            case 3: {
                SqlConnection connection = (SqlConnection) o;
                SqlStatement statement = connection.prepare("SELECT `key` FROM entries");
                try {
                    ArrayList keys = new ArrayList<>();
                    while (statement.step()) {
                        keys.add(statement.getText(0));
                    }
                    return keys;
                } finally {
                    statement.close();
                }
            }
            // A DELETE needs a single step to execute and produces no rows, so the branch returns
            // Unit.
            case 4: {
                SqlConnection connection = (SqlConnection) o;
                SqlStatement statement = connection.prepare("DELETE FROM Storage");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SqlConnection connection = (SqlConnection) o;
                SqlStatement statement = connection.prepare("DELETE FROM entries");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            // Kinds 6 through 16 each forward a kotlin Result to a different StripeApiRepository
            // helper.
            case 6:
                return StripeApiRepository.d((Result) o);
            case 7:
                return StripeApiRepository.c((Result) o);
            case 8:
                return StripeApiRepository.i((Result) o);
            case 9:
                return StripeApiRepository.q((Result) o);
            case 10:
                return StripeApiRepository.a((Result) o);
            case 11:
                return StripeApiRepository.B((Result) o);
            case 12:
                return StripeApiRepository.b((Result) o);
            case 13:
                return StripeApiRepository.u((Result) o);
            case 14:
                return StripeApiRepository.k((Result) o);
            case 15:
                return StripeApiRepository.r((Result) o);
            case 16:
                return StripeApiRepository.j((Result) o);
            case 17:
                return StripeBottomSheetStateKt.a((ModalBottomSheetValue) o);
            case 18:
                return StripeClientUserAgentHeaderFactory.a((String) o);
            case 19:
                return StripeSdkModule.k((Throwable) o);
            case 20:
                return StripeSdkModule.c((Throwable) o);
            // Unwraps two levels to return the inner entry's value.
            case 21: {
                WrappedEntry entry = (WrappedEntry) o;
                return entry.inner.value;
            }
            case 22:
                return SuccessContentKt.v((SemanticsReceiver) o);
            case 23:
                return SuccessContentKt.k((String) o);
            case 24:
                return SuccessContentKt.g((String) o);
            case 25:
                return SuccessContentKt.o((Integer) o);
            case 26: {
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                // Sets semantics property d.l to true on the receiver.
                receiver.set(androidx.compose.ui.semantics.d.l, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27:
                return Unit.INSTANCE;
            case 28: {
                // 0x30 is the night-mode mask, so a uiMode of 0x21 masks to 0x20, which is 32, and
                // the branch returns true.
                Resources resources = (Resources) o;
                // Night mode is active when the UI mode's night bits are UI_MODE_NIGHT_YES.
                return (resources.getConfiguration().uiMode & 0x30) == 32;
            }
            // Any kind above 28 returns false.
            default:
                return Boolean.FALSE;
        }
    }
}
