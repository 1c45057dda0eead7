package unnamed

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * A material alert dialog's title (kind 0) or text (kind 1) slot as [ComposableDispatcher]'s kind 2 composes it:
 * [content] under the content alpha and the text style of its role.
 */
class SlotLambda(
    @JvmField val content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val slot: @Composable () -> Unit = {
        val text = content as @Composable () -> Unit
        if (kind == 0) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                ProvideTextStyle(MaterialTheme.typography.subtitle1, text)
            }
        } else {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                ProvideTextStyle(MaterialTheme.typography.body2, text)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (slot as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        return Unit
    }
}
