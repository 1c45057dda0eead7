package unnamed

/**
 * What RealAudioBackendWorkflow's initialize worker emits once the audio backend has its init message
 * and the reader component is built (AwaitInitializeResponse1); AwaitInitializeResponse turns it into
 * the workflow's action. Written from its callers, which call no member of it.
 */
interface InitializeResult
