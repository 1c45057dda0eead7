package unnamed

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState
import com.squareup.workflow1.WorkflowAction

/**
 * The tree's name for an action of the payment engine, as its output handlers return it: what the
 * engine's action factory builds. Written from its callers.
 */
internal typealias EngineAction = WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
