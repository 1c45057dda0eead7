package unnamed

import android.util.Log
import android.view.Window
import androidx.camera.camera2.adapter.GraphStateToCameraStateAdapter
import androidx.camera.camera2.adapter.SessionConfigAdapter
import androidx.camera.camera2.impl.CameraGraphConfigProvider
import androidx.camera.camera2.pipe.CameraGraph
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * One callable whose kind byte picks the action: 0 resolves a camera mode, 1 binds to a window's
 * view tree; any other value throws (its lambda stays out of the build). The operands are cast
 * for the chosen kind, so operands of the wrong types throw ClassCastException.
 */
class SwitchableCallback(
    val operand1: Any?,
    val operand2: Any?,
    val operand3: Any?,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0.toByte() -> {
            val session = operand1 as SessionConfigAdapter
            val modeResolver = operand2 as CameraGraphConfigProvider
            val graphHolder = operand3 as GraphStateToCameraStateAdapter
            // The session config is read only when it is valid. Otherwise templateType is null
            // and the mode resolves to NORMAL.
            val config = session.getValidSessionConfigOrNull()
            val templateType = config?.sessionType
            val result = when (templateType) {
                null, 0 -> CameraGraph.OperatingMode.NORMAL
                1 -> CameraGraph.OperatingMode.HIGH_SPEED
                else -> {
                    if (templateType == 0 || templateType == 1) {
                        Log.e(
                            "CXCP",
                            "Custom operating mode $templateType conflicts with standard modes"
                        )
                        return null
                    }
                    CameraGraph.OperatingMode.custom(templateType)
                }
            }
            modeResolver.create(
                result,
                config,
                false,
                graphHolder,
                null,
                session.surfaceToStreamUseCaseMap,
                session.surfaceToStreamUseHintMap
            )
        }

        1.toByte() -> {
            val window = operand1 as Window
            val binder = operand2 as ViewTreeObserverBinder
            val function = operand3 as () -> Any?
            val rootView = window.decorView.rootView
            // The deferred call holds the root view only weakly, so it does not keep the view
            // alive.
            val weakView = WeakReference(rootView)
            val attached = Ref.BooleanRef()
            // delegateRef is created empty and handed to the deferred call before binder.resolve
            // fills it, so the call can later reach the delegate it belongs to.
            val delegateRef = Ref.ObjectRef<Any?>()
            delegateRef.element = binder.resolve(
                DeferredCall2(
                    attached,
                    weakView,
                    function,
                    binder,
                    delegateRef,
                    5.toByte())
            )
            val callback = AttachmentCallback(binder, delegateRef, 4.toByte())

            // Bind right away only when the observer is alive and the view is attached. Otherwise
            // the listener waits for the attach event.
            if (rootView.viewTreeObserver.isAlive && rootView.isAttachedToWindow) {
                callback.invoke(rootView.viewTreeObserver)
            } else {
                rootView.addOnAttachStateChangeListener(
                    ViewAttachListener(
                        callback,
                        rootView,
                        2.toByte()
                    )
                )
            }
            Unit
        }

        else -> throw IllegalStateException("kind $kind stays out of the build (README)")
    }
}
