/*
 * A single Function1 whose byte kind, fixed at construction, picks one of many unrelated
 * behaviours around the wrapped function. invoke casts the argument to the type that kind expects,
 * so an argument of another type fails with ClassCastException. Kinds without their own case, such
 * as 2 and 5 to 9, reach the default branch. That branch treats the argument as a Long and returns
 * the function's result for it.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.viewbinding.ViewBinding;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.stripe.android.common.nfcscan.NfcScanningAction;
import com.stripe.android.common.nfcscan.NfcScanningContract;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.ui.core.cardscan.CardScanResult;
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient;
import com.stripe.android.ui.core.elements.CardScanAction;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1<Object, Object> {
    public final byte kind;
    public final Function1 function;

    public DispatchingFunction1(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.function;
                SqlStatement3 statement = (SqlStatement3) argument;
                // The statement runs its query with the callback, and the query's result becomes
                // this function's result.
                return statement.executeQuery(callback);
            }
            case 1: {
                Function1 callback = this.function;
                // A null tag reaches the callback as null, while a tag that is not a ViewBinding
                // fails the cast.
                Object tag = ((View) argument).getTag(com.tastio.cashier.R.id.binding_reference);
                callback.invoke((ViewBinding) tag);
                return Unit.INSTANCE;
            }
            case 3:
                // Kinds 3, 4, 10, 15 and 18 only cast the argument and forward it, together with
                // the function, to a static helper, returning that helper's result; the argument
                // order differs between helpers.
                return CardScanAction.b(this.function, (CardScanResult) argument);
            case 4: {
                Function1 callback = this.function;
                return ConsentScreenKt.g((String) argument, callback);
            }
            case 10:
                return DefaultPaymentCardRecognitionClient.c(this.function, (PaymentCardRecognitionIntentResponse) argument);
            case 11: {
                Function1 callback = this.function;
                ReactApplicationContext context = (ReactApplicationContext) argument;
                // Kind 11 wraps the callback's single result in a one-element list.
                return CollectionsKt.listOf(callback.invoke(context));
            }
            case 12: {
                Function1 callback = this.function;
                DrawerValue value = (DrawerValue) argument;
                // The argument becomes the drawer's initial value and the callback becomes its
                // confirm-state-change function.
                return new DrawerState(value, callback);
            }
            case 13:
                return Durations.toDelayMillis(this.function.invoke(argument));
            case 14: {
                Function1 callback = this.function;
                Drawable drawable = (Drawable) argument;
                // Posting to the main looper makes this kind asynchronous: invoke returns Unit at
                // once, and the runnable built from the callback and drawable runs later on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(new TaggedRunnable(callback, drawable, (byte) 18));
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 callback = this.function;
                return InstitutionPickerScreenKt.p((String) argument, callback);
            }
            case 16: {
                Function1 callback = this.function;
                Rect rect = (Rect) argument;
                callback.invoke(rect);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 callback = this.function;
                ScopedEventSpec spec = (ScopedEventSpec) argument;
                // Assumes the owner scope is a ComposeScope and its container scope a
                // ScopeLambdaHolder; either cast fails otherwise.
                Destination2 containerScope = ((ComposeScope) spec.getOwnerScope()).containerScope;
                ScopeLambdaHolder holder = (ScopeLambdaHolder) containerScope;
                // Walks the scope chain; every element must be a Destination2.
                for (Iterator iterator = ResourceUtils.generateSequence(holder).iterator(); iterator.hasNext();) {
                    Destination2 destination = (Destination2) iterator.next();
                }
                // Only this kind tolerates a null function, returning null instead of invoking it.
                return callback != null ? (ScopeResult) callback.invoke(spec) : null;
            }
            case 18:
                return NfcScanningAction.c(this.function, (NfcScanningContract.Result) argument);
            case 19:
                // Kind 19 never returns; it throws the error that ProtoHelpers.classCastError
                // builds from the argument.
                throw ProtoHelpers.classCastError(argument);
            default: {
                Function1 callback = this.function;
                Long value = (Long) argument;
                return callback.invoke(value);
            }
        }
    }
}
