package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** Material's outlined text field border for Java callers (BorderBox's own name is mangled by its Dp defaults). */
object TextFieldBorders {
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    fun borderBox(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape) {
        TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape)
    }
}
