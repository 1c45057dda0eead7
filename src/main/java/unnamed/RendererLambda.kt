package unnamed

import androidx.compose.runtime.Composer
import com.squareup.workflow1.ui.Screen

/**
 * The content that [ComposableDispatcher]'s kind 17 composes under its composition locals: draws [rendering] with
 * [renderer]. Kind 0 is the content without a back-press owner, kind 1 the one with it; both draw the same way.
 */
class RendererLambda(
    @JvmField val renderer: TypedKeyProvider,
    @JvmField val rendering: Screen,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skipped only when the low bits of changed equal 2 and the composer reports it may skip.
        if (((p2 as Int) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            renderer.dispatch(rendering, composer)
        }
        return Unit
    }
}
