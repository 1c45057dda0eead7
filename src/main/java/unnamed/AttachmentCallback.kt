package unnamed

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * Registers the listener that the delegate reference holds on the observer it is given, through
 * the binder. Built with kind 4, the one kind its callers use.
 */
class AttachmentCallback(
    val binder: ViewTreeObserverBinder,
    val delegateRef: Ref.ObjectRef<Any?>,
    val kind: Byte,
) : (ViewTreeObserver) -> Unit {
    override fun invoke(observer: ViewTreeObserver) {
        binder.attach(observer, delegateRef.element!!)
    }
}
