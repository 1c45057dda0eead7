package com.squareup.accessible.pinpad

import com.squareup.workflow1.StatefulWorkflow
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccessiblePinPadAudioOutput
import unnamed.RenderActions
import unnamed.RenderTag
import unnamed.WorkflowAction
import unnamed.WorkflowCompanion
import unnamed.WorkflowEventHandler

/**
 * Bound reference of arity 1 to AccessiblePinPadWorkflow.onAccessiblePinPadAudioOutput; the name
 * and signature strings describe that target.
 */
internal class RealAccessiblePinPadWorkflowRenderFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AccessiblePinPadWorkflow::class.java,
    "onAccessiblePinPadAudioOutput",
    "onAccessiblePinPadAudioOutput(Lcom/squareup/pinpad/accessibility/audio/AccessiblePinPadAudioOutput;)Lcom/squareup/workflow1/WorkflowAction;",
    0
), Function1<AccessiblePinPadAudioOutput, WorkflowAction> {
  override operator fun invoke(audioOutput: AccessiblePinPadAudioOutput): WorkflowAction {
    // The receiver must be an AccessiblePinPadWorkflow, or this cast throws ClassCastException.
    val workflow = this.receiver as AccessiblePinPadWorkflow
    val action: OnAccessiblePinPadAudioOutputLambda = OnAccessiblePinPadAudioOutputLambda(audioOutput, workflow)
    val companion: WorkflowCompanion = StatefulWorkflow.Companion_2
    return RenderActions.actionOf(workflow, RenderTag(16.toByte()), WorkflowEventHandler(action, companion, 1.toByte()))
  }
}
