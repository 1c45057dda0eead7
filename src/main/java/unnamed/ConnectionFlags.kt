package unnamed

/**
 * What the headset jack reports (HeadsetStateMapper, from the plug broadcasts): whether something is
 * plugged in, whether it has a microphone line, and whether Square's USB audio hardware is attached.
 * An audio reader can be talked to ([audioReady]) through either. Written from its callers (the
 * headset mapper and the audio connector's predicates).
 */
data class ConnectionFlags(
  val connected: Boolean,
  val microphonePresent: Boolean,
  val supportedHardwarePresent: Boolean,
) {
  val audioReady: Boolean get() = microphonePresent || supportedHardwarePresent
}

/**
 * The audio connector's state: [AudioConnectedState] while it waits for a reader to be plugged in
 * (its connected worker runs), [AudioDisconnectedState] while it waits for the reader to be taken
 * out. Written from its caller (AudioConnector), which starts in [AudioConnectedState].
 */
sealed interface AudioState

object AudioConnectedState : AudioState, EcrBackendState

/**
 * The ECR backend workflow's state (`EcrBackendWorkflow`): [EcrWaitingForReader] until the reader
 * says it is ready, then [AudioConnectedState] (the name it imports too), where the NFC comm
 * workflow runs. Written from that workflow.
 */
interface EcrBackendState

/** Waiting for the ECR reader's `OnReaderReady` (the workflow names it `ReaderReadyState`, a name the connection states hold). */
object EcrWaitingForReader : EcrBackendState

object AudioDisconnectedState : AudioState
