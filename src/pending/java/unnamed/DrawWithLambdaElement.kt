package unnamed

internal class DrawWithLambdaElement(
	public val block: DrawCacheScope.() -> Any?
) : NodeElement<ModifierNode3>() {
	// Elements are equal only when they hold the very same lambda instance.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DrawWithLambdaElement) return false
		return block === other.block
	}

	/**
	 * Matches equals, because the same lambda instance always gives the same hash.
	 */
	override fun hashCode(): Int = block.hashCode()

	override fun create(): ModifierNode3 = androidx.compose.ui.draw.a(DrawCacheScope(), block)
	/**
	 * The existing node is reused, and the new block is assigned before R0 is called.
	 */
	override fun update(node: ModifierNode3) {
		val drawNode = node as androidx.compose.ui.draw.a
		drawNode.r = block
		drawNode.R0()
	}
}
