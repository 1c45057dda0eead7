/*
 * Wire enum adapter for PricingRulePaymentType. It decodes a wire integer through the enum's own
 * fromValue, and the constructor passes the class, syntax and identity constant to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.PricingRulePaymentType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class PricingRulePaymentTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return PricingRulePaymentType.fromValue(value);
    }

    public PricingRulePaymentTypeAdapter(Class cls, Syntax syntax, WireEnum pricingRulePaymentType) {
        super(cls, syntax, pricingRulePaymentType);
    }
}
