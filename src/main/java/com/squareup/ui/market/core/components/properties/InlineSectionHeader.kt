package com.squareup.ui.market.core.components.properties

/** The Market inline section header's properties: the variants its callers name. */
class InlineSectionHeader private constructor() {
  enum class Variant {
    HEADING_10,
  }
}
