/*
 * Collects Money's amount and currency in public fields, which ConnectMoneyAdapter's decode
 * assigns directly, and build passes them with the collected unknown fields to Money's
 * constructor.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

/** Builder of the connect v2 Money (amount, currency). */
public final class ConnectMoneyBuilder extends Message.Builder<Money, ConnectMoneyBuilder> {
    public Long amount;
    public Currency currency;

    @Override
    public final Money build() {
        return new Money(this.amount, this.currency, this.buildUnknownFields());
    }
}
