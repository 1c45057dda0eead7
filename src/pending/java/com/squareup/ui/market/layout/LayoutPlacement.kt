/*
 * A placement callback. When it is invoked with a scope, it passes that scope, its stored
 * placeables, the final width and height, and the offset to the writer in a single writeEntries
 * call.
 */
package com.squareup.ui.market.layout

import unnamed.Ignored
import unnamed.PairedTableWriter
import unnamed.Placeable

internal class LayoutPlacement(
	private val writer: PairedTableWriter,
	private val placeables: Iterable<Placeable>,
	private val finalWidth: Int,
	private val finalHeight: Int,
	private val offset: Long,
) : (Ignored) -> Unit {
	override fun invoke(scope: Ignored) {
		writer.writeEntries(scope, placeables, finalWidth, finalHeight, offset)
	}
}
