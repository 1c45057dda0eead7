package com.squareup.ui.market.core.components.properties

/**
 * The Market pill's properties, written from the tree's callers: the size and variant a stylesheet
 * asks a pill style for (the cash entry stylesheet names `SMALL` and `NORMAL`).
 */
public object Pill {
  public enum class Size {
    SMALL,
  }

  public enum class Variant {
    NORMAL,
  }
}
