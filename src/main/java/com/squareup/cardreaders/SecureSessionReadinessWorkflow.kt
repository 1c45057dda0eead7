/*
 * Builds a reader's readiness from up to two child workflows. The secure session child, when
 * present, supplies the base readiness. That readiness is then passed as props to a
 * store-and-forward child, which only runs for an enabled Standard secure session with
 * store-and-forward turned on. The store-and-forward result then replaces the base readiness
 * unless that result says store-and-forward is not needed.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.settings.server.Features as ReadinessPolicy
import com.squareup.workflow1.StatelessWorkflow as SimpleWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import unnamed.OfflineSessionExpired
import unnamed.OfflineStoreAndForward
import unnamed.ReaderFeatures
import unnamed.CurrentTime as ReadinessClock
import unnamed.NetworkFailureState as SecureSessionFailureReader
import unnamed.SecureSessionPending
import unnamed.SecureSessionReadiness
import unnamed.SecureSessionWorkflow
import unnamed.StoreAndForwardExpired
import unnamed.StoreAndForwardNotNeeded
import unnamed.StoreAndForwardReadiness
import unnamed.StoreAndForwardReady
import unnamed.StoreAndForwardSettings
import unnamed.StoreAndForwardUnavailable
import unnamed.StoreAndForwardWorkflow

/**
 * Produces the secure session readiness of a reader, combined with its store-and-forward readiness
 * when that feature applies.
 */
internal class SecureSessionReadinessWorkflow(
  private val cardreader: CardreaderMessenger,
  private val secureSessionWorkflow: SecureSessionWorkflow?,
  private val secureSessionSettings: ReaderFeatures,
  private val storeAndForwardSettings: StoreAndForwardSettings,
  private val readinessClock: ReadinessClock,
  internal val readinessPolicy: ReadinessPolicy,
) : SimpleWorkflow<Unit, Nothing, SecureSessionReadiness>() {

  /**
   * Built lazily once, so every render passes the same child instance to renderChild.
   */
  private val storeAndForwardWorkflow by lazy {
    StoreAndForwardWorkflow(cardreader, storeAndForwardSettings, readinessClock, readinessPolicy)
  }

  /**
   * Read on first use and cached, so later changes to the setting are not seen by this instance.
   */
  private val storeAndForwardFeatureEnabled by lazy {
    storeAndForwardSettings.isStoreAndForwardEnabled
  }

  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Nothing>,
  ): SecureSessionReadiness {
    // Child outputs are ignored; only the rendering is used. Without a secure session workflow the
    // readiness is SecureSessionPending(null).
    val secureSessionReadiness = secureSessionWorkflow?.let {
      context.renderChild(
        it,
        Unit,
        "secureSessionWorkflow",
      ) { noAction() }
    } ?: SecureSessionPending(null)

    // All three conditions must hold; if any fails, store-and-forward is skipped and the base
    // readiness is returned unchanged.
    val storeAndForwardReadiness: StoreAndForwardReadiness =
      if (secureSessionSettings.isEnabled() && secureSessionSettings.secureSessionType() == SecureSessionType.Standard && storeAndForwardFeatureEnabled) {
        context.renderChild(
          storeAndForwardWorkflow,
          secureSessionReadiness,
          "storeAndForwardWorkflow",
        ) { noAction() }
      } else {
        StoreAndForwardNotNeeded
      }

    // For example, StoreAndForwardReady becomes OfflineStoreAndForward carrying its session as
    // expiration details, and StoreAndForwardExpired becomes OfflineSessionExpired.
    return when (storeAndForwardReadiness) {
      StoreAndForwardUnavailable -> SecureSessionFailureReader
      is StoreAndForwardReady -> OfflineStoreAndForward(expirationDetails = storeAndForwardReadiness.storeAndForwardSession)
      StoreAndForwardExpired -> OfflineSessionExpired.INSTANCE
      StoreAndForwardNotNeeded -> secureSessionReadiness
    }
  }
}
