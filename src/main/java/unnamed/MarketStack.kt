package unnamed

public data class MarketStack(
	public val body: Rendering,
	public val overlays: List<*>,
	public val layerName: String = "MarketStack-unnamed"
) : MarketStackLayer {
	/**
	 * Logs the first overlay's content when there is one, otherwise the body.
	 */
	override fun toLogString(): String =
		(overlays.firstOrNull() as Loggable?)?.let { it.content.toLogString }
			?: body.toLogString
}
