package com.squareup.ui.market.core.components.properties

/**
 * The Market button's properties, written from the tree's callers: so far the variant a button is
 * drawn in (the stylesheets' `NORMAL`; `DESTRUCTIVE`, of which a dialog allows one).
 */
public object Button {
  public enum class Variant {
    NORMAL,
    DESTRUCTIVE,
  }
}
