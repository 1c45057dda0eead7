/*
 * Gathers an amount and a currency code, either of which may stay null, and builds a Money from
 * them and the builder's collected unknown fields.
 */
package unnamed;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.wire.Message;

/** Builder of the common Money (amount, currency_code). */
public final class MoneyBuilder extends Message.Builder<Money, MoneyBuilder> {
    public Long amount;
    public CurrencyCode currencyCode;

    @Override
    public final Money build() {
        return new Money(this.amount, this.currencyCode, this.buildUnknownFields());
    }
}
