package unnamed

/**
 * What one reader's workflow (`CardreaderWorkflow`, its output type) asks of the readers as a whole, such as
 * [ForgetBleCardreader]. Written from its callers.
 */
abstract class CardreaderAction
