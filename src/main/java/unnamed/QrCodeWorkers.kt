package unnamed

import com.jakewharton.rxrelay2.PublishRelay

/**
 * The providers the QR code workflow builds its buyer worker from: the push payment service, the time and the
 * status requester (the SDK's component hands them in). Written from its callers.
 */
class BuyerFinder(val providers: ThreeProviders)

/** The provider of the time the QR code workflow's expiry worker counts from. Written from its callers. */
class ExpirationDeps(val providers: ProviderHolder)

/**
 * Asks the buyer worker for a push payment status check now (the SDK's component makes one for every QR screen):
 * each value put on [relay] makes it poll every watched transaction. Written from its callers.
 */
class RelayHolder3 {
  val relay: PublishRelay<Unit> = PublishRelay.create()
}
