package unnamed

/**
 * A value that gives a short line for the logs. Its states, outputs and reasons override
 * [toLogString] and start from this one: the simple class name (`FatalError`, then their own
 * details in brackets or parentheses).
 */
interface MarketStackLayer {
  fun toLogString(): String = javaClass.simpleName
}
