/*
 * Wire message builder whose public fields are set directly; build passes name, sort_order and
 * value, plus the collected unknown fields, to a new CheckoutLinkCustomField.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField;
import com.squareup.wire.Message;

public final class CheckoutLinkCustomFieldBuilder extends Message.Builder<CheckoutLinkCustomField, CheckoutLinkCustomFieldBuilder> {
    public String name;
    public Long sort_order;
    public String value;

    @Override
    public final CheckoutLinkCustomField build() {
        return new CheckoutLinkCustomField(this.name, this.sort_order, this.value, buildUnknownFields());
    }
}
