/*
 * Four-argument function whose kind picks one of two static AddressElementActivity entries, m for
 * 0 and t for anything else. Both receive the activity and the same four arguments, cast to
 * ScopeKey, ComposeScope and ComposerContext, and an unboxed int.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

public final class AddressElementFunction implements QuadFunction {
    public final byte kind;
    public final AddressElementActivity activity;

    public AddressElementFunction(AddressElementActivity addressElementActivity, byte kind) {
        this.kind = kind;
        this.activity = addressElementActivity;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        ScopeKey scopeKey = (ScopeKey) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        ComposerContext composer = (ComposerContext) obj3;
        // The casts and unboxing happen before the switch, so a wrong type or a null fourth
        // argument throws for either kind.
        int intValue = ((Integer) obj4).intValue();
        AddressElementActivity addressElementActivity = this.activity;
        switch (b) {
            case 0:
                return AddressElementActivity.m(addressElementActivity, scopeKey, composeScope, composer, intValue);
            default:
                return AddressElementActivity.t(addressElementActivity, scopeKey, composeScope, composer, intValue);
        }
    }
}
