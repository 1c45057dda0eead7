package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreaders.ExpirationDetails
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.rx2.asFlow

/**
 * Whether a reader whose secure session is offline can take card payments to store and forward
 * them later. Written from its caller, `SecureSessionReadinessWorkflow`, which turns each into a
 * secure session readiness.
 */
sealed interface StoreAndForwardReadiness

/** The reader's session allows no offline payment (no store-and-forward session, or not allowed). */
data object StoreAndForwardUnavailable : StoreAndForwardReadiness

/** The reader takes offline payments until its store-and-forward session ends. */
data class StoreAndForwardReady(val storeAndForwardSession: ExpirationDetails?) : StoreAndForwardReadiness

/** The reader's store-and-forward session has run out. */
data object StoreAndForwardExpired : StoreAndForwardReadiness

/** The secure session is not offline: its own readiness stands. */
data object StoreAndForwardNotNeeded : StoreAndForwardReadiness

/**
 * From the reader's secure session readiness (its props) to its store-and-forward readiness. Only
 * an offline session ([ReaderOffline]) is looked at; its state is the end of the store-and-forward
 * session the reader last reported ([OnExpirationTime]), in the clock's milliseconds, or null.
 * Written from its caller, `SecureSessionReadinessWorkflow` (its four arguments).
 */
class StoreAndForwardWorkflow(
  private val cardreader: CardreaderMessenger,
  private val storeAndForwardSettings: StoreAndForwardSettings,
  private val readinessClock: CurrentTime,
  private val readinessPolicy: Features,
) : StatefulWorkflow<SecureSessionReadiness, Long?, Nothing, StoreAndForwardReadiness>() {

  private val expirationTimes = cardreader.responses.ofType(OnExpirationTime::class.java).asFlow().asWorker()

  override fun initialState(props: SecureSessionReadiness, snapshot: Snapshot?): Long? = null

  override fun render(
    renderProps: SecureSessionReadiness,
    renderState: Long?,
    context: RenderContext<SecureSessionReadiness, Long?, Nothing>,
  ): StoreAndForwardReadiness {
    context.runningWorker(expirationTimes, "storeAndForwardExpiration") { output ->
      action("onExpirationTime") {
        state = readinessClock.now().toEpochMilli() + output.remainingTimeSeconds * 1000
      }
    }
    if (renderProps !is ReaderOffline) return StoreAndForwardNotNeeded
    // The settings were checked before this was rendered; the account's flag is read here.
    if (readinessPolicy.latest(CAN_USE_EMV_STORE_AND_FORWARD_R12).value != true) return StoreAndForwardUnavailable
    // The reader's own report wins over the details the offline session was given.
    val expiresAt = renderState ?: renderProps.expirationDetails?.expirationTimeMillis
      ?: return StoreAndForwardUnavailable
    return if (readinessClock.now().toEpochMilli() < expiresAt) {
      StoreAndForwardReady(renderProps.expirationDetails)
    } else {
      StoreAndForwardExpired
    }
  }

  override fun snapshotState(state: Long?): Snapshot? = null
}
