/*
 * Waits until a compose view is attached, then looks up its view-tree lifecycle owner, installs a
 * dispose-on-lifecycle-destroyed strategy and stores the returned dispose function in the shared
 * ref.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.jvm.internal.Ref

class AttachDisposeListener(
    val composeView: AbstractComposeView,
    val disposeRef: Ref.ObjectRef<Function0<Unit>>
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        val abstractComposeView = this.composeView
        val lifecycleOwner = abstractComposeView.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            this.disposeRef.element = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner.lifecycle).installFor(abstractComposeView)
            // Removing itself after the first successful install stops later attaches from
            // installing again.
            abstractComposeView.removeOnAttachStateChangeListener(this)
            return
        }
        // Attaching without a lifecycle owner is treated as an error.
        PreconditionHelpers.throwIllegalStateVoid("View tree for " + abstractComposeView + " has no ViewTreeLifecycleOwner")
        Unreachable.noWhenBranchMatched()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
