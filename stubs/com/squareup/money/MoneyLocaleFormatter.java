// Stand-in for Square's money library's MoneyLocaleFormatter (com.squareup.money, served by no registry): only its
// Mode, the form MoneyTextFormatter gives an amount in.
package com.squareup.money;

public final class MoneyLocaleFormatter {
  private MoneyLocaleFormatter() {
  }

  public enum Mode {
    /** The amount with all of its currency's fraction digits: $5.00. */
    DEFAULT,
    /** A whole amount without its zero fraction: $5; others as DEFAULT: $5.25. */
    SHORTER
  }
}
