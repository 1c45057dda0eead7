package unnamed

/**
 * The log line of a rendering or overlay: its own [MarketStackLayer.toLogString] when it gives one,
 * else its simple class name.
 */
fun logStringOf(value: Any): String =
  (value as? MarketStackLayer)?.toLogString() ?: value.javaClass.simpleName
