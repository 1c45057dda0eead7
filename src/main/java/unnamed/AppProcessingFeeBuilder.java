/*
 * Builder for the Wire message AppProcessingFee: callers fill the public fields directly, then
 * build() passes them, plus any unknown fields collected by the base builder, into a new message.
 */
package unnamed;

import com.squareup.protos.connect.v2.AppProcessingFee;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

import java.util.List;

public final class AppProcessingFeeBuilder extends Message.Builder<AppProcessingFee, AppProcessingFeeBuilder> {
    public List tiers;
    public String name;
    public Money amount;
    public String description;
    public String currency;

    @Override
    public final AppProcessingFee build() {
        // Arguments must stay in this order to line up with the AppProcessingFee constructor.
        return new AppProcessingFee(this.tiers, this.name, this.amount, this.description, this.currency, this.buildUnknownFields());
    }
}
