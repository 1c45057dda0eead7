/*
 * Builds java.text formatters for money and plain numbers from two lookup tables: LocaleInfo gives
 * patterns and separators for a locale, and CurrencyInfo gives the symbol, fraction digits and
 * subunits for a currency. Both formatters share the locale lookup in findLocaleInfo. That lookup
 * falls back from language plus country, to language alone, to EN_US. The currency getters look up
 * CurrencyInfo by the enum name of the CurrencyCode.
 */
package com.squareup.currency_db;

import com.squareup.protos.common.CurrencyCode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

import unnamed.FloatHashHelper;

public abstract class CurrencyFormatter {
  /**
   * For fr_CA, lang becomes FR and country CA, so the lookup tries the code built from FR, "_" and
   * CA, then FR, then EN_US. An empty country skips the first try, and an IllegalArgumentException
   * from valueOf counts as no match.
   */
  public static LocaleInfo findLocaleInfo(Locale locale) {
    String lang = locale.getLanguage().toUpperCase();
    String country = locale.getCountry();
    LocaleInfo localeInfo = null;
    if (!country.isEmpty()) {
      String code = FloatHashHelper.concat(lang, "_", country);
      try {
        localeInfo = LocaleInfo.valueOf(code);
      } catch (IllegalArgumentException e) {
        // not a known language_country pair; try the language alone.
      }
      if (localeInfo != null) {
        return localeInfo;
      }
    }
    try {
      localeInfo = LocaleInfo.valueOf(lang);
    } catch (IllegalArgumentException e) {
      // not a known language; fall back to EN_US.
    }
    if (localeInfo != null) {
      return localeInfo;
    }
    return LocaleInfo.EN_US;
  }

  public static DecimalFormat currencyFormat(Locale locale, CurrencyCode code) {
    LocaleInfo localeInfo = findLocaleInfo(locale);
    CurrencyInfo currencyInfo = CurrencyInfo.valueOf(code.name());

    DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
    // setCurrency also resets the currency symbol, so the CurrencyInfo symbol must be set after it
    // or it would be lost. getInstance throws IllegalArgumentException for a code that is not an
    // ISO 4217 currency.
    symbols.setCurrency(Currency.getInstance(code.name()));
    symbols.setCurrencySymbol(currencyInfo.symbol);
    symbols.setGroupingSeparator(localeInfo.groupingSeparator);
    symbols.setDecimalSeparator(localeInfo.decimalSeparator);

    DecimalFormat format = new DecimalFormat(localeInfo.currencyPattern, symbols);
    // Equal minimum and maximum pin the digit count: with 2, a value of 1.5 prints as 1.50 and
    // 1.555 is rounded to two digits.
    format.setMinimumFractionDigits(currencyInfo.fractionalDigits);
    format.setMaximumFractionDigits(currencyInfo.fractionalDigits);
    return format;
  }

  public static int getFractionalDigits(CurrencyCode code) {
    return CurrencyInfo.valueOf(code.name()).fractionalDigits;
  }

  public static DecimalFormat numberFormat(Locale locale) {
    LocaleInfo localeInfo = findLocaleInfo(locale);

    // Unlike currencyFormat, these symbols start from the default locale, and only the two
    // separators come from LocaleInfo.
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    symbols.setGroupingSeparator(localeInfo.groupingSeparator);
    symbols.setDecimalSeparator(localeInfo.decimalSeparator);

    return new DecimalFormat(localeInfo.numberPattern, symbols);
  }

  public static int getSubunitsPerUnit(CurrencyCode code) {
    return CurrencyInfo.valueOf(code.name()).subunitsPerUnit;
  }
}
