package unnamed

/** The colours of an icon, one per state, in the order its callers give them; the first is its resting colour. */
class FixedIconColors(vararg val colors: MarketColor)

/** How a Market icon is tinted. */
class IconTints(val colors: FixedIconColors) {
  val restingColor: MarketColor get() = colors.colors[0]
}
