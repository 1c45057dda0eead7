package unnamed

/**
 * An input sent to the reader running an EMV payment interaction: cdx's `EmvInputRender` forwards
 * each kind to the reader. The payment side's `ReaderController.sendAction` takes it (its callers
 * name it `ReaderAction`, `AuthorizeWithResponseData` names it `AuthorizationOutcome`, and the
 * kinds have a name on each side: `CancelRequestEvent`/`CancelRequested` ...). Written from its
 * callers. The reader activity logger logs it as an interaction's input.
 */
interface EmvInput : PaymentInteractionInput
