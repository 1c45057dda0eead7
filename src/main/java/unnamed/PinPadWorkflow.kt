package unnamed

import com.squareup.container.PosLayering
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.workflow1.Workflow

/**
 * The PIN pad as the payment and refund screens render it as a child: [PinPadProps] in,
 * [PinPadOutput] out, its renderings by layer (the hosts show the body layer's screen). Written
 * from those callers; `AccessiblePinPadWorkflow` implements it, and `RealPinPadWorkflow` and the
 * SDK module's binding name it `BaseBxdMarker`.
 */
interface PinPadWorkflow : Workflow<PinPadProps, PinPadOutput, Map<PosLayering, Any>>
