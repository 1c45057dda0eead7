package unnamed

data class Unit2(
	val merchantToken: String,
	val unitToken: String,
	val maybePersonToken: String?
) {
	/**
	 * Prints all three tokens, under the name Unit.
	 */
	override fun toString(): String =
		"Unit(merchantToken=$merchantToken, unitToken=$unitToken, maybePersonToken=$maybePersonToken)"
}
