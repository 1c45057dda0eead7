/*
 * Returns one of many fixed values or new objects from a single no-argument function, chosen by
 * the kind byte given at construction. invoke switches over kinds 0 to 28, with a default for
 * every other value. Some kinds build a new object on each call (a main-thread Handler, a focus
 * point, key-name maps), others return shared descriptors or Unit, one returns null and one always
 * throws.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.model.InstitutionResponse;
import com.stripe.android.financialconnections.model.LegalDetailsBody;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount;
import com.stripe.android.ui.core.elements.KeyboardType;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.text.HtmlKt;
import com.stripe.hcaptcha.config.HCaptchaTheme;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MainHandlerFactory implements Function0 {
    public final byte kind;

    /**
     * The tracker argument is accepted but not stored, so in both constructors kind is the only
     * state.
     */
    public MainHandlerFactory(androidx.room.c tracker, byte kind) {
        this.kind = kind;
    }

    public MainHandlerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HCaptchaTheme.a();
            case 1:
                return new DefaultInstance();
            case 2:
                {
                    // A new Handler bound to the main looper is made on every call, so callers do
                    // not share one instance.
                    Looper mainLooper = Looper.getMainLooper();
                    return new Handler(mainLooper);
                }
            case 3:
                // This kind never yields a value: every invoke with kind 3 throws.
                throw new IllegalStateException("CompositionLocal LocalHapticFeedbackService not present");
            case 4:
                return HtmlKt.f();
            case 5:
                // Kinds 5, 10, 11, 15 and 16 all return Unit and do nothing else.
                return Unit.INSTANCE;
            case 6:
                {
                    // The PointF only supplies x and y to the new FocusPoint: 0.5 and 0.5, size
                    // 0.15, extra null; each call returns a separate FocusPoint, so a caller can
                    // change its fields without affecting others.
                    PointF pointF = new PointF(0.5f, 0.5f);
                    float x = pointF.x;
                    float y = pointF.y;
                    FocusPoint focusPoint = new FocusPoint();
                    focusPoint.x = x;
                    focusPoint.y = y;
                    focusPoint.size = 0.15f;
                    focusPoint.extra = null;
                    return focusPoint;
                }
            case 7:
                return IDConsentContentKt.a();
            case 8:
                return IdentifierSpec.a();
            case 9:
                return new SyncStateHolder();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                {
                    // Reads the shared state first so that its holder gets initialized.
                    ProviderState state = ProviderStates.current;
                    return EmptyResult.INSTANCE;
                }
            case 13:
                // Kind 13 returns null, so anything that invokes this kind must accept a null
                // result.
                return null;
            case 14:
                return InstitutionResponse.a();
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 to 21 return static serializer descriptors; kind 19 returns the same
                // DESCRIPTOR that JsonLiteralSerializer.getDescriptor returns.
                return PrimitiveSerializerHolder.descriptor;
            case 18:
                return NullSerializerHolder.descriptor;
            case 19:
                return JsonLiteralSerializer.DESCRIPTOR;
            case 20:
                return ObjectSerializerHolder.descriptor;
            case 21:
                return ArraySerializerHolder.descriptor;
            case 22:
                // Builds a new map on each call from integer key codes to KeyboardEvent.code-style
                // names, for example 29 to KeyA and 7 to Digit0; both 66 and 23 map to Enter, and
                // since no key code repeats, no pair overwrites another.
                return MapsKt.mapOf(TuplesKt.to(Integer.valueOf(29), "KeyA"), TuplesKt.to(Integer.valueOf(30), "KeyB"),
                        TuplesKt.to(Integer.valueOf(31), "KeyC"), TuplesKt.to(Integer.valueOf(32), "KeyD"),
                        TuplesKt.to(Integer.valueOf(33), "KeyE"), TuplesKt.to(Integer.valueOf(34), "KeyF"),
                        TuplesKt.to(Integer.valueOf(35), "KeyG"), TuplesKt.to(Integer.valueOf(36), "KeyH"),
                        TuplesKt.to(Integer.valueOf(37), "KeyI"), TuplesKt.to(Integer.valueOf(38), "KeyJ"),
                        TuplesKt.to(Integer.valueOf(39), "KeyK"), TuplesKt.to(Integer.valueOf(40), "KeyL"),
                        TuplesKt.to(Integer.valueOf(41), "KeyM"), TuplesKt.to(Integer.valueOf(42), "KeyN"),
                        TuplesKt.to(Integer.valueOf(43), "KeyO"), TuplesKt.to(Integer.valueOf(44), "KeyP"),
                        TuplesKt.to(Integer.valueOf(45), "KeyQ"), TuplesKt.to(Integer.valueOf(46), "KeyR"),
                        TuplesKt.to(Integer.valueOf(47), "KeyS"), TuplesKt.to(Integer.valueOf(48), "KeyT"),
                        TuplesKt.to(Integer.valueOf(49), "KeyU"), TuplesKt.to(Integer.valueOf(50), "KeyV"),
                        TuplesKt.to(Integer.valueOf(51), "KeyW"), TuplesKt.to(Integer.valueOf(52), "KeyX"),
                        TuplesKt.to(Integer.valueOf(53), "KeyY"), TuplesKt.to(Integer.valueOf(54), "KeyZ"),
                        TuplesKt.to(Integer.valueOf(7), "Digit0"), TuplesKt.to(Integer.valueOf(8), "Digit1"),
                        TuplesKt.to(Integer.valueOf(9), "Digit2"), TuplesKt.to(Integer.valueOf(10), "Digit3"),
                        TuplesKt.to(Integer.valueOf(11), "Digit4"), TuplesKt.to(Integer.valueOf(12), "Digit5"),
                        TuplesKt.to(Integer.valueOf(13), "Digit6"), TuplesKt.to(Integer.valueOf(14), "Digit7"),
                        TuplesKt.to(Integer.valueOf(15), "Digit8"), TuplesKt.to(Integer.valueOf(16), "Digit9"),
                        TuplesKt.to(Integer.valueOf(66), "Enter"), TuplesKt.to(Integer.valueOf(62), "Space"),
                        TuplesKt.to(Integer.valueOf(61), "Tab"), TuplesKt.to(Integer.valueOf(67), "Backspace"),
                        TuplesKt.to(Integer.valueOf(111), "Escape"), TuplesKt.to(Integer.valueOf(59), "ShiftLeft"),
                        TuplesKt.to(Integer.valueOf(60), "ShiftRight"),
                        TuplesKt.to(Integer.valueOf(113), "ControlLeft"),
                        TuplesKt.to(Integer.valueOf(114), "ControlRight"), TuplesKt.to(Integer.valueOf(57), "AltLeft"),
                        TuplesKt.to(Integer.valueOf(58), "AltRight"), TuplesKt.to(Integer.valueOf(117), "MetaLeft"),
                        TuplesKt.to(Integer.valueOf(118), "MetaRight"), TuplesKt.to(Integer.valueOf(19), "ArrowUp"),
                        TuplesKt.to(Integer.valueOf(20), "ArrowDown"), TuplesKt.to(Integer.valueOf(21), "ArrowLeft"),
                        TuplesKt.to(Integer.valueOf(22), "ArrowRight"), TuplesKt.to(Integer.valueOf(23), "Enter"));
            case 23:
                // A shorter map to KeyboardEvent.key-style names: left and right variants
                // collapse, so 59 and 60 both give Shift, 62 gives a single space, and codes such
                // as 29 have no entry, so looking them up returns null.
                return MapsKt.mapOf(TuplesKt.to(Integer.valueOf(66), "Enter"),
                        TuplesKt.to(Integer.valueOf(23), "Enter"), TuplesKt.to(Integer.valueOf(62), " "),
                        TuplesKt.to(Integer.valueOf(61), "Tab"), TuplesKt.to(Integer.valueOf(67), "Backspace"),
                        TuplesKt.to(Integer.valueOf(111), "Escape"), TuplesKt.to(Integer.valueOf(59), "Shift"),
                        TuplesKt.to(Integer.valueOf(60), "Shift"), TuplesKt.to(Integer.valueOf(113), "Control"),
                        TuplesKt.to(Integer.valueOf(114), "Control"), TuplesKt.to(Integer.valueOf(57), "Alt"),
                        TuplesKt.to(Integer.valueOf(58), "Alt"), TuplesKt.to(Integer.valueOf(117), "Meta"),
                        TuplesKt.to(Integer.valueOf(118), "Meta"), TuplesKt.to(Integer.valueOf(19), "ArrowUp"),
                        TuplesKt.to(Integer.valueOf(20), "ArrowDown"), TuplesKt.to(Integer.valueOf(21), "ArrowLeft"),
                        TuplesKt.to(Integer.valueOf(22), "ArrowRight"));
            case 24:
                return KeyboardType.a();
            case 25:
                // Compares BRAND case-sensitively on each call and returns the result boxed as a
                // Boolean, so a brand of Google with a capital G gives false.
                return Build.BRAND.equals("google");
            case 26:
                return new androidx.compose.foundation.lazy.b(0, 0);
            case 27:
                return LegalDetailsBody.a();
            case 28:
                return LinkAccountPickerScreenKt.n();
            default:
                // The default branch serves kind 28's successors, that is kind 29 and any other
                // byte value.
                return LinkAccountSessionPaymentAccount.a();
        }
    }
}
