package unnamed

/** The colours of an icon, one per state, in the order its callers give them; the first is its resting colour. */
class FixedIconColors(vararg val colors: MarketColor) {
  /**
   * The state list a [StateListBuilder] fills (`StateListConfigurator` adds the twelve state colours, most specific
   * first); the Market icon takes the first entry whose states match, else [defaultColor].
   */
  val stateColors = ArrayList<StateColor>()

  @JvmField var defaultColor: MarketColor? = null
}

/** One entry of a state colour list: its colour applies where every state in [states] holds (a negative one: absent). */
class StateColor(val states: IntArray, val color: MarketColor)

/** Fills [target]'s state list, written from `StateListConfigurator`, which adds each colour with its states. */
class StateListBuilder(@JvmField val target: FixedIconColors) {
  fun addState(color: MarketColor, states: IntArray) {
    target.stateColors.add(StateColor(states, color))
  }
}

/** How a Market icon is tinted. */
class IconTints(val colors: FixedIconColors) {
  val restingColor: MarketColor get() = colors.colors[0]
}
