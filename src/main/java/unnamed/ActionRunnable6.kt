/*
 * Runs one of several fixed actions on a stored target, chosen by a byte kind set at construction,
 * so one Runnable type serves many unrelated callbacks. run() switches on kind, casts target to
 * the type that branch expects and makes one call on it, such as re-laying out a card view at its
 * current size, cancelling a job, or reporting an error to a callback or completer. A target of
 * the wrong type for its kind fails with a cast exception when run() executes, not at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.FragmentManager
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import ca.dalrerix.agnos.impl.Dev
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.deleteSafe
import com.datadog.android.core.internal.persistence.file.existsSafe
import com.datadog.android.core.internal.persistence.file.listFilesSafe
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.android.material.carousel.CarouselLayoutManager
import com.lorbelor.CardFieldView
import com.lorbelor.CardFormView
import com.lorbelor.CustomPaymentMethodActivity
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.log.AudioBackendMessageCompanion
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ActionRunnable6 : Runnable {
    /**
     * Selects the branch in run(); any value without its own branch falls to the else branch,
     * which needs a Dev target.
     */
    val kind: Byte
    /**
     * Its required type depends on kind, and a null target fails the cast in every branch.
     */
    val target: Any?

    constructor(kind: Byte, target: Any?) {
        this@ActionRunnable6.kind = kind
        this@ActionRunnable6.target = target
    }

    /**
     * Fixes kind at 6, so run() will cast the target to ViewRef.
     */
    constructor(target: ViewRef, z: Boolean) : this(6, target)

    override fun run() {
        when (this@ActionRunnable6.kind.toInt()) {
            6 -> {
                this@ActionRunnable6.target as ViewRef
                return
            }
            7 -> {
                (this@ActionRunnable6.target as AudioBackendMessageCompanion).metadata.logTabEvent(Tab.APP, "app_ready", "true")
                return
            }
            10 -> {
                val cardFieldView = this@ActionRunnable6.target as CardFieldView
                // Measures with EXACTLY specs from the current width and height, then lays out at
                // the current bounds, forcing a fresh pass without a size change; a 300x48 view is
                // measured and placed again at 300x48.
                cardFieldView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        cardFieldView.getWidth(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        cardFieldView.getHeight(),
                        View.MeasureSpec.EXACTLY
                    )
                )
                cardFieldView.layout(
                    cardFieldView.getLeft(),
                    cardFieldView.getTop(),
                    cardFieldView.getRight(),
                    cardFieldView.getBottom()
                )
                return
            }
            11 -> {
                val cardFormView = this@ActionRunnable6.target as CardFormView
                // Same forced measure and layout at unchanged size as the CardFieldView branch,
                // applied to the form.
                cardFormView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        cardFormView.getWidth(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        cardFormView.getHeight(),
                        View.MeasureSpec.EXACTLY
                    )
                )
                cardFormView.layout(
                    cardFormView.getLeft(),
                    cardFormView.getTop(),
                    cardFormView.getRight(),
                    cardFormView.getBottom()
                )
                return
            }
            12 -> {
                (this@ActionRunnable6.target as CarouselLayoutManager).notifyItemSizeChanged()
                return
            }
            14 -> {
                val holder = this@ActionRunnable6.target as PendingActionHolder
                // Nothing happens when no action is set; the action is cleared only after run()
                // returns, so an exception leaves it set.
                val pendingAction = holder.pendingAction
                if (pendingAction != null) {
                    pendingAction.run()
                    holder.pendingAction = null
                }
                return
            }
            18 -> {
                val job = this@ActionRunnable6.target as Job
                // A null cause makes this a plain cancellation rather than one carrying an error.
                job.cancel(null)
                return
            }
            20 -> {
                (this@ActionRunnable6.target as androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController).callback.onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
                return
            }
            21 -> {
                (this@ActionRunnable6.target as CustomPaymentMethodActivity).finish()
                return
            }
            26 -> {
                (this@ActionRunnable6.target as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>).setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
                return
            }
            27 -> {
                (this@ActionRunnable6.target as androidx.camera.core.SurfaceOutput).close()
                return
            }
            else -> {
                // Catches every kind not matched above, for example 8 or 13.
                Dev.d(this@ActionRunnable6.target as Dev)
                return
            }
        }
    }
}
