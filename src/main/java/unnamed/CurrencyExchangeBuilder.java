/*
 * Wire builder for CurrencyExchange: callers assign amount and currency_code directly, and build
 * passes both, plus any accumulated unknown fields, into a new message.
 */
package unnamed;

import com.squareup.protos.connect.v2.CurrencyExchange;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class CurrencyExchangeBuilder extends Message.Builder<CurrencyExchange, CurrencyExchangeBuilder> {
    public Money amount;
    public String currency_code;

    @Override
    public CurrencyExchange build() {
        return new CurrencyExchange(this.amount, this.currency_code, this.buildUnknownFields());
    }
}
