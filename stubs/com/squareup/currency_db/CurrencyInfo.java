// Stand-in for Square's currency database's CurrencyInfo (com.squareup.currency_db, served by no registry): a
// currency's symbol and minor units, looked up by its ISO code on java.util.Currency (the symbol: the shortest
// that a locale using the currency writes, $ for USD in en_US rather than US$ elsewhere).
package com.squareup.currency_db;

import java.util.Currency;
import java.util.Locale;

public final class CurrencyInfo {
  public final String symbol;
  public final int fractionalDigits;
  public final int subunitsPerUnit;

  private CurrencyInfo(String symbol, int fractionalDigits) {
    this.symbol = symbol;
    this.fractionalDigits = fractionalDigits;
    int subunits = 1;
    for (int i = 0; i < fractionalDigits; i++) {
      subunits *= 10;
    }
    this.subunitsPerUnit = subunits;
  }

  /** The currency of this ISO code; an unknown code throws IllegalArgumentException. */
  public static CurrencyInfo valueOf(String code) {
    Currency currency = Currency.getInstance(code);
    String symbol = currency.getCurrencyCode();
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.getCountry().isEmpty()) continue;
      try {
        if (currency.equals(Currency.getInstance(locale))) {
          String local = currency.getSymbol(locale);
          if (local.length() < symbol.length()) {
            symbol = local;
          }
        }
      } catch (IllegalArgumentException e) {
        // a region with no currency of its own
      }
    }
    return new CurrencyInfo(symbol, Math.max(0, currency.getDefaultFractionDigits()));
  }
}
