package unnamed

/** A Market row's size: its padding and least height. */
data class RowSizeStyle(val padding: Spacing, val minHeight: DimenModel)

/** What a Market row draws besides its texts: the mark after them and its dividers. */
data class RowInvariantStyles(
  val hasPostMarkIcon: Boolean,
  val hasRightDivider: Boolean,
  val hasBottomDivider: Boolean,
)

/** How a Market row is drawn. */
data class RowStyle(
  val sizeStyle: RowSizeStyle,
  val invariantStyles: RowInvariantStyles,
  val titleStyle: LabelStyle,
  val secondaryTextStyle: LabelStyle,
  val chevronColor: MarketColor,
  val dividerColor: MarketColor,
)

/** The Market stylesheet's rows: the plain one and the one for an item in error. */
class RowStyles(val defaultStyle: RowStyle, val errorStyle: RowStyle) {
  companion object {
    @JvmField val SIZE_STYLE = RowSizeStyle(Spacing(top = DimenModel(16), bottom = DimenModel(16)), DimenModel(64))

    @JvmField val DEFAULT_INVARIANT_STYLES =
      RowInvariantStyles(hasPostMarkIcon = true, hasRightDivider = true, hasBottomDivider = true)
  }
}
