package com.squareup.ui.utils.fonts

/** A font's style, as a font family's `fontStyle` attribute gives it (androidx core's values). */
enum class Style(val attributeValue: Int) {
  NORMAL(0),
  ITALIC(1),
}
