package com.squareup.ui.market.core.components.properties

/**
 * The Market button's properties, written from the tree's callers: so far the variant a button is
 * drawn in (the stylesheets' `NORMAL`; `DESTRUCTIVE`, of which a dialog allows one), and the
 * size and rank a stylesheet asks a button style for (the tree names `SMALL` and `PRIMARY`).
 */
public object Button {
  public enum class Size {
    SMALL,
  }

  public enum class Rank {
    PRIMARY,
  }

  public enum class Variant {
    NORMAL,
    DESTRUCTIVE,
  }
}
