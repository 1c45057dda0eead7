package unnamed

/**
 * The secure session service (the SDK's graph makes it with its authenticated service creator): Square's
 * validation of a standard reader's session messages, which the standard secure session workflow calls. The
 * call's path is in no file, so it carries no HTTP annotation: Retrofit refuses it and the session is not made.
 */
interface ReaderService : StateMachineBase
