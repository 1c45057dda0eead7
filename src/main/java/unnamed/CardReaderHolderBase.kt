package unnamed

import com.squareup.cardreaders.CardreaderConnectionId

/**
 * A connected reader's state as the reader workflow keeps it: the connection it stands for, the
 * connection errors seen, the key its child workflows run under and how many connection attempts
 * were made. Written from its one subclass, SmartReaderInitialized, which gives the four.
 */
internal abstract class CardReaderHolderBase {
  abstract val cardreaderConnectionId: CardreaderConnectionId

  abstract val connectionErrors: ConnectionErrors

  abstract val workflowKey: String

  abstract val connectionAttemptCount: Int

  /**
   * The messenger workflow of the reader's session, which the reader workflow renders in every
   * connected state (it comes from the ready event, ReaderReadyEvent.messengerWorkflow).
   */
  abstract val messengerWorkflow: com.squareup.workflow1.Workflow<MessengerProps, Any?, Any?>

  /**
   * The reader's backend (its transport; the ECR's NFC workflow), which the reader workflow renders in every
   * connected state as the ready event did (ReaderReadyEvent.startupWorkflow), so that it runs on after LCR
   * initialization.
   */
  abstract val startupWorkflow: CreateFeaturesSource
}
