// Stand-in for Square's money library's MoneyTextFormatter (com.squareup.money, served by no registry): formats a
// Money (an amount in the currency's minor units) as the given locale writes that currency, on java.text's
// NumberFormat and java.util.Currency, in the given MoneyLocaleFormatter.Mode.
package com.squareup.money;

import com.squareup.protos.common.Money;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class MoneyTextFormatter {
  public String format(Money money, Locale locale, MoneyLocaleFormatter.Mode mode) {
    Currency currency = Currency.getInstance(money.currency_code.name());
    int digits = Math.max(currency.getDefaultFractionDigits(), 0);
    BigDecimal value = BigDecimal.valueOf(money.amount, digits);
    if (mode == MoneyLocaleFormatter.Mode.SHORTER && value.stripTrailingZeros().scale() <= 0) {
      digits = 0;
    }
    NumberFormat format = NumberFormat.getCurrencyInstance(locale);
    format.setCurrency(currency);
    format.setMinimumFractionDigits(digits);
    format.setMaximumFractionDigits(digits);
    return format.format(value);
  }
}
