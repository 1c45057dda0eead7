/*
 * Runs one of three actions picked by kind, each reading the four untyped constructor fields as
 * the types that action needs. Kind 2 pushes new start and end values into an infinite-transition
 * animation state. Kind 3 shows a screen in a view holder and raises a shared flag. Every other
 * kind returns a StateFlow that combines three flows. A field whose type does not match the chosen
 * kind fails its cast with a ClassCastException before any action runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.show
import com.stripe.android.uicore.utils.combineAsStateFlow
import dagger.internal.Preconditions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

class CameraComponentTask(
    val simOs: Any?,
    val version: Any?,
    val component: Any?,
    val cachePool: Any?,
    val kind: Byte
) : () -> Any? {

    // Each kind selects one of the bundled lambda bodies.
    override fun invoke(): Any? {
        when (kind.toInt()) {
            2 -> {
                val start = simOs as Number
                val state = version as InfiniteTransition.TransitionAnimationState<Any?, *>
                val end = component as Number
                val updater = cachePool as AnimationSpec<Any?>
                // Values are compared with equals, so updateValues is skipped when both start and
                // end already match the state.
                if (start != state.initialValue || end != state.targetValue) {
                    state.updateValues(start, end, updater)
                }
                return Unit
            }
            3 -> {
                val source = simOs as ScreenViewHolder<Screen>
                val target = version as Screen
                val payload = component as ViewEnvironment
                val handled = cachePool as Ref.BooleanRef
                source.show(target, payload)
                // The flag is set only after show returns, so it stays unchanged if show throws.
                handled.element = true
                return Unit
            }
            else -> return combineAsStateFlow(
                version as StateFlow<Any?>,
                component as StateFlow<Any?>,
                cachePool as StateFlow<Any?>,
                simOs as (Any?, Any?, Any?) -> Any?
            )
        }
    }
}
