/*
 * A two-argument function that runs a fixed composable: invoke hands its two arguments, as a
 * composer and change flags, straight to body, and body composes content inside a styled row. The
 * padding and content are captured when the instance is built, so each call composes the same
 * content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A material button's inside as [ComposableDispatcher]'s kind 7 composes it: [content] in a centred row of the button's
 * minimum size, padded by [contentPadding], in the button text style.
 */
class ShapedContentLambda(
    @JvmField val contentPadding: PaddingValues,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        ProvideTextStyle(MaterialTheme.typography.button) {
            // defaultMinSize comes before padding, so the padding lies inside the minimum size.
            // Content takes the row scope as its receiver plus the two composable arguments, which
            // is why it has a three-argument type.
            Row(
                Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content as @Composable RowScope.() -> Unit
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        return Unit
    }
}
