package unnamed

/**
 * A state of the card reader interaction workflow (`InteractionWorkflow` names it `RenderState`;
 * idle, or a payment on the readers): the reader list it was entered with and the key of the
 * request worker it runs. Written from its callers.
 */
interface RenderStateBase : SafeToStringable {
  val readers: CardreadersState
  val requestWorkerKey: String
}
