/*
 * One two-argument function class used for four different callbacks, with kind choosing how the
 * stored values are cast and which target gets called. Kinds 0 to 2 treat the arguments as a
 * Composer and change flags, and pass them with the stored flag and three objects to a static
 * function of the matching Kt class. Any other kind treats the arguments as a
 * GooglePayLauncher.Result and a WritableMap, and passes them with the stored Promise, flag,
 * module and string to StripeSdkModule.b. The casts in invoke depend on each constructor storing
 * the types its kind expects.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.lorbelor.StripeSdkModule;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcState;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.SectionElement;
import com.stripe.android.uicore.elements.SectionElementUIKt;

import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker
implements Function2 {
    // Selects which of the wrapped calls invoke() performs.
    public final byte kind;
    /**
     * Type depends on kind: a Function1 for 0, a Function0 for 1, a SectionElement for 2 and a
     * Promise otherwise.
     */
    public final Object first;
    public final boolean enabled;
    /**
     * Type depends on kind: a CvcState for 0, a String for 1, an IdentifierSpec for 2 and a
     * StripeSdkModule otherwise.
     */
    public final Object second;
    /**
     * A String for every kind except 2, where it holds a Set.
     */
    public final Object tag;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int changed = (Integer)object2;
                return CvcRecollectionScreenKt.i(this.enabled, (Function1)this.first, (String)this.tag, (CvcState)this.second, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)object;
                int changed = (Integer)object2;
                return LinkInlineSignupKt.e(this.enabled, (Function0)this.first, (String)this.tag, (String)this.second, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)object;
                int changed = (Integer)object2;
                return SectionElementUIKt.b((SectionElement)this.first, (Set)this.tag, this.enabled, (IdentifierSpec)this.second, composer, changed);
            }
            // Reached by kind 3 from the Promise constructor, and by any kind outside 0 to 2.
            default: {
                Promise promise = (Promise)this.first;
                StripeSdkModule stripeSdkModule = (StripeSdkModule)this.second;
                String string = (String)this.tag;
                GooglePayLauncher.Result result = (GooglePayLauncher.Result)object;
                WritableMap writableMap = (WritableMap)object2;
                return StripeSdkModule.b(promise, this.enabled, stripeSdkModule, string, result, writableMap);
            }
        }
    }

    /**
     * This is the only constructor that takes kind from the caller, so it alone can produce kinds
     * 0 and 1; the Function parameter accepts either arity, and invoke casts it by kind.
     */
    public LambdaInvoker(boolean enabled, Function first, String tag, Object second, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.tag = tag;
        this.second = second;
    }

    /**
     * Fixes kind 3, which sends invoke to its default branch.
     */
    public LambdaInvoker(Promise promise, boolean enabled, StripeSdkModule stripeSdkModule, String string) {
        this.kind = 3;
        this.first = promise;
        this.enabled = enabled;
        this.second = stripeSdkModule;
        this.tag = string;
    }

    /**
     * Fixes kind 2; the Set goes in tag to match the cast in that branch.
     */
    public LambdaInvoker(SectionElement element, Set set, boolean enabled, IdentifierSpec identifierSpec) {
        this.kind = 2;
        this.first = element;
        this.tag = set;
        this.enabled = enabled;
        this.second = identifierSpec;
    }
}
