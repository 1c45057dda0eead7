/*
 * A decoration box body that receives the inner text field and may skip when nothing has changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.ButtonState
import unnamed.TextFieldStyle
import unnamed.TextFieldValue

internal class MarketTextFieldLambda4(
    style: TextFieldStyle?,
    private val textFieldValue: TextFieldValue,
    private val hint: String?,
    private val label: String?,
    private val isLabelFloating: Boolean,
    private val indicationState: ButtonState,
    private val onClearClick: (() -> Unit)?,
    private val leadingAccessory: ((Composer, Int) -> Unit)?,
    private val trailingAccessory: ((Composer, Int) -> Unit)?,
    private val showsHint: Boolean,
) : Lambda<Unit>(3), ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            // When changed holds no state for innerTextField, the composer compares it and records
            // 4 if it differs or 2 if it matches.
            dirty = changed or (if (composer.changed(innerTextField)) 4 else 2)
        }
        // Skip when the inputs did not change.
        if ((dirty and 0x13) == 18) {
            // Skipping needs bits 0, 1 and 4 of dirty to read 0, 1, 1: changed = 16 with an
            // unchanged innerTextField gives dirty = 18 and may skip, while changed = 17 gives 19
            // and does not.
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        throw NullPointerException()
    }
}
