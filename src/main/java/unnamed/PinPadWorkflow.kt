package unnamed

import com.squareup.container.PosLayering
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.workflow1.Workflow

/**
 * The PIN pad as the payment and refund screens render it as a child: [PinPadProps] in,
 * [PinPadOutput] out, its renderings by layer (the hosts show the body layer's screen). Written
 * from those callers; `RealPinPadWorkflow` and the SDK module's binding name it `BaseBxdMarker`.
 * `AccessiblePinPadWorkflow`'s file names its own interface so too, but its props (with `pinRequest`
 * and `startWithPinEntry`) are the accessible child's `AccessiblePinProps`: it is `AccessiblePinWorkflow`.
 */
interface PinPadWorkflow : Workflow<PinPadProps, PinPadOutput, Map<PosLayering, Any>>
