/*
 * Replays the content of a text button: Content runs on the captured button data with the captured
 * modifier, the composer and the changed mask with bit 0 set.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import unnamed.ChangedFlags
import unnamed.ComposerHandle

internal class TextButtonContentLambda(
    private val buttonData: TextButtonData?,
    private val modifier: Modifier?,
    private val changed: Int,
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, outerChanged: Int) {
        buttonData!!.Content(modifier, composer, ChangedFlags.update(changed or 1))
    }
}
