package com.squareup.ui.market.core.components.properties

/**
 * The Market screen content's properties, written from the tree's callers: the width a stylesheet
 * asks a screen content style for (the buyer language selector names `Regular`).
 */
public object ScreenContent {
  public enum class ContentWidth {
    Regular,
  }
}
