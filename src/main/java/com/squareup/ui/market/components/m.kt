package com.squareup.ui.market.components

/**
 * The second thing the Market stylesheet's inline section header style is asked with, under its
 * build-time name: the tree names one value of it (`m.a`, by the settings stylesheet) and reads
 * nothing through it, so it has that one value and no members.
 */
@Suppress("ClassName", "EnumEntryName")
enum class m {
  a,
}
