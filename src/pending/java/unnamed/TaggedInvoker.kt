/*
 * Runs one of many small zero-argument actions, chosen by the kind byte. Each branch casts subject
 * to the type it expects, so a mismatched subject throws ClassCastException. The branch's value is
 * the result, or Unit for side-effect branches. Kinds 23 and 24 cooperate: 23 builds a
 * TreeSnapshot whose child map is handed over through a kind-24 invoker. Each child's snapshot is
 * started through a new kind-23 invoker for that child, so snapshotting recurses down the workflow
 * tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.Log
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.impl.CameraProperties
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.IntRect
import com.facebook.react.bridge.ReactContext
import com.lorbelor.StripeSdkModule
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.internal.WorkflowNodeId
import com.stripe.android.common.taptoadd.TapToAddCardDetailsAction
import com.stripe.android.financialconnections.features.success.SuccessContentKt
import com.stripe.android.shoppay.ShopPayViewModel
import com.swmansion.rnscreens.gamma.stack.header.StackHeaderCoordinatorLayout
import java.util.concurrent.Executor
import kotlin.collections.CollectionsKt
import org.asyncstorage.legacy_storage.StorageDb_Impl
import org.asyncstorage.shared_storage.database.StorageDatabase_Impl

class TaggedInvoker(private val kind: Byte, private val subject: Any) : Function0<Any?> {
  /**
   * Kinds with no branch fall to the else branch, which treats subject as CameraProperties and
   * throws IllegalStateException when the stream configuration map is null. These include 0, 5, 7,
   * 10, 11, 26 and above, and every negative byte, since toInt keeps the sign.
   */
  override fun invoke(): Any? = when (kind.toInt()) {
    1 -> run {
      val params = subject as ShaderBrushSpan
      val colorState = params.size
      // Skips the packed sentinel value and empty values.
      if (colorState.packedValue != 9205357640488583168L &&
        !colorState.isEmpty()
      ) {
        params.shaderBrush.createShader(colorState)
      } else {
        null
      }
    }

    2 -> (subject as KotlinErrorReporterMessageProvider).provide()
    3 -> ShopPayViewModel.b(subject as ShopPayViewModel)
    4 -> {
      val tracker = subject as ChangeTracker
      if (tracker.current != null) {
        // Nothing happens unless current is non-null. In that case b0 runs over entries with a
        // kind-28 TaggedFunction, and then the link's owner, if any, gets onUpdate with a null
        // second argument.
        CollectionsKt.b0(tracker.entries, TaggedFunction(28.toByte()))
        val link = tracker.link
        if (link != null) {
          link.owner?.onUpdate(link, null)
        }
      }
      Unit
    }

    6 -> {
      val context = (subject as StackHeaderCoordinatorLayout).stackScreen.context
      // A context that is not a ReactContext, a missing activity, an activity that is not an
      // OnBackPressedDispatcherOwner, or a null dispatcher ends this branch with Unit.
      val reactContext = context as? ReactContext
      val currentActivity: Activity? = reactContext?.currentActivity
      val activity = currentActivity as? OnBackPressedDispatcherOwner
      if (activity != null) {
        val onBackPressedDispatcher: OnBackPressedDispatcher? = activity.onBackPressedDispatcher
        if (onBackPressedDispatcher != null) {
          onBackPressedDispatcher.onBackPressed()
        }
      }
      Unit
    }

    // Kinds 8 and 9 each build a new DAO over the given database. They differ only in which
    // storage package supplies the database and DAO classes.
    8 -> org.asyncstorage.shared_storage.database.StorageDao_Impl(subject as StorageDatabase_Impl)
    9 -> org.asyncstorage.legacy_storage.StorageDao_Impl(subject as StorageDb_Impl)
    12 -> StripeSdkModule.a(subject as StripeSdkModule)
    13 -> SuccessContentKt.c(subject as SuccessContentState)
    14 -> TapToAddCardDetailsAction.a(subject as TapToAddCardDetailsAction)
    15 -> {
      val job = subject as TextAnnotatedStringNode
      // The substitution is cleared before semantics, measurement and draw are invalidated. The
      // branch always returns true.
      job.clearSubstitution()
      job.invalidateSemantics()
      job.invalidateMeasurement()
      job.invalidateDraw()
      true
    }

    16 -> {
      val pendingIntent: PendingIntent? = (subject as RemoteAction).actionIntent
      // On API 34 and up, the intent is sent with options from ActivityOptionsHelper.prepare, and
      // a CanceledException is logged instead of thrown. Below that, it is sent without options
      // and the exception propagates. A null actionIntent throws on either path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        try {
          pendingIntent!!.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
        } catch (e: PendingIntent.CanceledException) {
          Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
        }
      } else {
        pendingIntent!!.send()
      }
      Unit
    }

    17 -> with((subject as TextContextMenuToolbarHandlerNode)) {
      // A detached node yields TextContextMenuData.Empty.
      if (isAttached) collectTextContextMenuData(this) else TextContextMenuData.Empty
    }
    18 -> (subject as IntRect).topLeft
    19 -> {
      val installer = subject as JvmSignedInstaller
      // cachedValue is cleared before draw, semantics and layout are invalidated in that order,
      // and the branch returns true.
      installer.cachedValue = null
      ActionFactory.invalidateDraw(installer)
      SemanticsInvalidator.invalidateSemantics(installer)
      LayoutInvalidator.invalidateLayout(installer)
      true
    }

    // The supplier's result is cast to a nullable Executor, so a null result is returned as null.
    20 -> (subject as ExecutorSupplier).invoke() as Executor?
    21 -> {
      val node = subject as ToggleableSemanticsNode
      // The callback receives the opposite of the current state: checked true passes false.
      node.onCheckedChange.invoke(!node.checked)
      Unit
    }

    22 -> (subject as androidx.camera.camera2.compat.workaround.b).a.a().a(UltraWideFlashCaptureUnderexposureQuirk::class.java)
    23 -> {
      val node = subject as com.squareup.workflow1.internal.b
      val subtree = node.j
      val childSnapshots = LinkedHashMap<Any?, Any?>()
      // The children are walked as a linked list from head, following next until it returns null.
      var entry = (subtree.i.b as NodeList).head as LinkedNode?
      while (entry != null) {
        val child = entry as ChildNode
        var workflow = child.workflow.asStatefulWorkflow()
        val childNode = child.workflowNode
        val id = childNode.a
        val interceptor = childNode.e
        // Workflows are compared by identity. h_2 and i change only when a different instance
        // arrives, and the interceptor wrapping through f is skipped for NoopInterceptor.instance.
        if (workflow !== childNode.h_2) {
          childNode.h_2 = workflow
          if (interceptor !== NoopInterceptor.instance) {
            workflow = com.squareup.workflow1.f(interceptor, workflow, childNode)
          }
          childNode.i = workflow
        }
        // The LinkedHashMap keeps child-list order, and a repeated id replaces the earlier entry.
        // Each value comes from the interceptor, which receives a kind-23 invoker for that child.
        childSnapshots[id] = interceptor.onSnapshotState(TaggedInvoker(23.toByte(), childNode), childNode)
        entry = entry.next()
      }
      // The node's own snapshot is kept with the child snapshots, which are passed through kind
      // 24, which returns the map unchanged.
      TreeSnapshot(node.i.snapshotState(node.q), TaggedInvoker(24.toByte(), childSnapshots) as () -> Map<WorkflowNodeId, TreeSnapshot>)
    }

    // Returns the map given at construction unchanged, which lets kind 23 pass its child snapshots
    // as a function.
    24 -> subject as LinkedHashMap<*, *>
    // When the name is blank, only the identifier is shown. Otherwise " named " and the name are
    // appended.
    25 -> with((subject as WorkflowNodeId)) { if (name.isBlank()) identifier.toString() else identifier.toString() + " named " + name }
    else -> checkNotNull(((subject as CameraProperties).metadata as CameraMetadata).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)) { "Required value was null." } as StreamConfigurationMap
  }
}
