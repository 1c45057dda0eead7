package com.squareup.sdk.mobilepayments.payment.offline

internal interface NetworkAndSystemHealthMonitor {
  /**
   * The two outage states separate a local network fault from a backend fault.
   */
  enum class ConnectivityState {
    /**
     * Using network normally and payments backend is reachable.
     */
    CONNECTED,

    /**
     * Was using network normally, all services have outage.
     */
    NOT_CONNECTED,

    /**
     * Was using network normally, experienced outage, but have network recovered.
     *
     * This is when the Wifi router or cellular antenna is
     * having problems, but the service in general is up.
     */
    NETWORK_OUTAGE,

    /**
     * Was using network normally, experienced outage, but network is fine.
     *
     * This is when the service is down, but the Wifi router
     * or cellular antenna is up.
     */
    SERVER_OUTAGE
  }

  /**
   * True only for CONNECTED; both outage states count as not connected here.
   */
  fun isConnectedRightNow(): Boolean = currentPaymentConnectivityState() == ConnectivityState.CONNECTED

  /**
   * Suspends and is reported separately from the payment connectivity state.
   */
  suspend fun currentQueuebertConnectivityState(): ConnectivityState

  fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?)

  fun observedOnline200FromServer()

  fun currentPaymentConnectivityState(): ConnectivityState
}
