/*
 * Runs as a per-frame callback. It builds a TimedItem that starts at the given frame time, using
 * the source's converter and target, and passes it with the scale and dismiss callback to an
 * animation helper. It then publishes the item through the shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationStartAction(
    val result: Ref.ObjectRef<TimedItem?>,
    val payload: Any?,
    val source: AnimationSource,
    val vector: AnimationVector,
    val handle: AnimationHandle,
    val scale: Float,
    val onDismiss: Function1<Any?, Any?>
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        val converter = source.converter()
        val target = source.target()
        val cancelAction = ClearFlagAction(handle, 1.toByte())
        // The frame time is given as both time arguments, so the item starts at this frame.
        val item = TimedItem(payload, converter, vector, frameTime, target, frameTime, cancelAction)
        androidx.compose.animation.core.f.f(item, frameTime, scale, source, handle, onDismiss)
        result.element = item
    }
}
