/*
 * A bound function reference, of arity 1, to onAccessiblePinPadAudioOutput on the receiver
 * workflow. Invoking it with an audio output returns a safeAction named
 * "OnAccessiblePinPadAudioOutput". When that action is applied to an EnteringPin state, it runs
 * OnAccessiblePinPadAudioOutputLambda with the action's updater.
 */
package com.squareup.accessible.pinpad

import kotlin.jvm.internal.FunctionReferenceImpl
import com.squareup.workflow1.WorkflowAction
import unnamed.AccessiblePinPadAudioOutput
import unnamed.BaseKind
import unnamed.EnteringPin
import unnamed.RenderBuilder

internal class RealAccessiblePinPadWorkflowRenderFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AccessiblePinPadWorkflow::class.java,
    "onAccessiblePinPadAudioOutput",
    "onAccessiblePinPadAudioOutput(Lcom/squareup/pinpad/accessibility/audio/AccessiblePinPadAudioOutput;)Lcom/squareup/workflow1/WorkflowAction;",
    0
), Function1<AccessiblePinPadAudioOutput, Any?> {
  override operator fun invoke(audioOutput: AccessiblePinPadAudioOutput): WorkflowAction<Any?, Any?, BaseKind> {
    // The receiver given to the constructor must be an AccessiblePinPadWorkflow, or this cast
    // throws.
    val workflow = this.receiver as AccessiblePinPadWorkflow
    val action: OnAccessiblePinPadAudioOutputLambda = OnAccessiblePinPadAudioOutputLambda(audioOutput, workflow)
    // The action's own receiver is cast to RenderBuilder so the lambda can set output and state on
    // it.
    return workflow.safeAction<EnteringPin>("OnAccessiblePinPadAudioOutput") { st -> action(this as RenderBuilder, st) }
  }
}
