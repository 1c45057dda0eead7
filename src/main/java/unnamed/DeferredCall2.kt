@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

// Runs one of several captured calls, selected by the opcode.
class DeferredCall2(
    val receiver : Any?,
    val arg1 : Any?,
    val arg2 : Any?,
    val arg3 : Any?,
    val arg4 : Any?,
    val opcode: Byte
): Function0<Any?>{
    /**
     * Each branch casts the captured values to the types its target expects, so a mismatched value
     * throws ClassCastException only when invoked, not when this object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Opcode 5 runs here; the others stay out of the build (src/pending/outside) and throw.
        return when(opcode){
            5.toByte() ->{
                val hasExecuted = receiver as Ref.BooleanRef
                val viewWeakReference = arg1 as WeakReference<*>
                val onViewAttachedToWindow = arg2 as ()-> Unit
                val details = arg3 as ViewTreeObserverBinder
                val listener = arg4 as Ref.ObjectRef<*>

                // The shared BooleanRef makes this body run once; later invocations return Unit
                // without attaching or calling the callback.
                if (hasExecuted.element) return Unit
                hasExecuted.element = true

                // The view may already be collected; then nothing is attached, but the callback
                // still runs.
                val view : View? =(viewWeakReference.get() as View?)
                view?.let { boundView ->
                    viewWeakReference.clear()
                    val viewTreeObserver = boundView.viewTreeObserver
                    // A ViewTreeObserver that is no longer alive must not be used, so only a live
                    // one is handed to detach.
                    if (viewTreeObserver.isAlive) {
                        // The listener must be set before this runs when the view is alive;
                        // otherwise this throws.
                        val element = listener.element
                            ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
                        details.detach(viewTreeObserver, element)
                    }
                }

                // Runs whether or not the view was still reachable.
                onViewAttachedToWindow.invoke()
            }
            else -> throw IllegalStateException("kind $opcode stays out of the build (README)")
    }
}
}
