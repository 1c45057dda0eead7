/*
 * Holds the text field's value, callbacks, error, keyboard settings and decorationBox for a
 * composable body that Compose invokes with a Composer and a changed bitmask, letting it return
 * early when nothing has changed.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import unnamed.ButtonState
import unnamed.KeyboardActions
import unnamed.KeyboardOptions
import unnamed.ScreenEvent
import unnamed.TextFieldError
import unnamed.TextFieldLocals
import unnamed.TextFieldStyle
import unnamed.TextFieldValue
import unnamed.TextStyleHolder

internal class MarketTextFieldLambda11(
    style: TextFieldStyle?,
    private val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val onFocusChanged: (ScreenEvent) -> Unit,
    private val error: TextFieldError?,
    private val indicationState: ButtonState,
    private val textFieldValue: TextFieldValue,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: TextStyleHolder,
    private val interactionSource: MutableInteractionSource?,
    private val decorationBox: ((Composer, Int) -> Unit, Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Skipping needs the low two bits of changed to be exactly 10: changed = 2 qualifies, while 3
     * (force bit set) or 0 does not.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs did not change.
        if ((changed and 3) == 2) {
            if (composer.isSkipping()) {
                // skipToGroupEnd leaves the group's earlier output in place, so returning right
                // after it keeps the composition unchanged.
                composer.skipToGroupEnd()
                return
            }
        }
        val local = TextFieldLocals.local
        throw NullPointerException()
    }
}
