package unnamed

data class Unit2(
	val merchantToken: String,
	val unitToken: String,
	private val maybePersonToken: String?
) {
	/**
	 * Prints all three tokens, including the private maybePersonToken.
	 */
	override fun toString(): String =
		"Unit(merchantToken=$merchantToken, unitToken=$unitToken, maybePersonToken=$maybePersonToken)"
}
