package unnamed

/**
 * The outcome of an operation: FailureResult or ErrorResult carry its message.
 */
abstract class OperationResult
