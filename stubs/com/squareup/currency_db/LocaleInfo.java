// Stand-in for Square's currency database's LocaleInfo (com.squareup.currency_db, served by no registry): how a
// locale, named LANG or LANG_COUNTRY, writes numbers and amounts, on the JDK's locale data; a locale the JDK
// does not have throws IllegalArgumentException, as an enum's valueOf does.
package com.squareup.currency_db;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class LocaleInfo {
  public static final LocaleInfo EN_US = valueOf("EN_US");

  public final char groupingSeparator;
  public final char decimalSeparator;
  public final String currencyPattern;
  public final String numberPattern;

  private LocaleInfo(Locale locale) {
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
    this.groupingSeparator = symbols.getGroupingSeparator();
    this.decimalSeparator = symbols.getDecimalSeparator();
    this.currencyPattern = ((DecimalFormat) NumberFormat.getCurrencyInstance(locale)).toPattern();
    this.numberPattern = ((DecimalFormat) NumberFormat.getNumberInstance(locale)).toPattern();
  }

  public static LocaleInfo valueOf(String name) {
    String[] parts = name.split("_", -1);
    if (parts.length > 2 || parts[0].isEmpty()) {
      throw new IllegalArgumentException("No locale " + name);
    }
    String country = parts.length == 2 ? parts[1] : "";
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.getLanguage().equalsIgnoreCase(parts[0]) && locale.getCountry().equalsIgnoreCase(country)
          && locale.getVariant().isEmpty() && locale.getScript().isEmpty()) {
        return new LocaleInfo(locale);
      }
    }
    throw new IllegalArgumentException("No locale " + name);
  }
}
