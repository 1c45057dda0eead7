package unnamed

/** RealAudioBackendWorkflow's state: it starts awaiting the audio backend's initialize response, then runs swipes. */
sealed class AudioBackendState

/** Waiting for the audio backend's initialize response; the workflow's initial state. */
object AwaitingInitializeState : AudioBackendState()

/** The backend is initialized: the swipes child runs. */
class SwipesRunningState : AudioBackendState()
