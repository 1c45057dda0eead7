/*
 * Builds a new RealMobilePaymentsSdkAuthenticator on each get call from seventeen stored
 * providers. create is the only way to build the factory, since the constructor is private. get
 * resolves sixteen of the providers and passes those values, plus the minesweeper provider itself,
 * through newInstance to the authenticator's constructor. newInstance also lets callers pass
 * values that are already resolved.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.content.res.Resources
import com.squareup.featureflags.RealFeatureFlagsClient as FeatureFlagsClient
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkAuthorizationUserJourney
import dagger.internal.Factory
import dagger.internal.Provider
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import unnamed.AnalyticsClient
import unnamed.Clock
import unnamed.FeatureFlagsLoginFlowIntegration
import unnamed.Minesweeper
import unnamed.PosBuild
import unnamed.UuidGenerator

/**
 * Factory implementation for [RealMobilePaymentsSdkAuthenticator].
 */
class RealMobilePaymentsSdkAuthenticator_Factory private constructor(
  private val res: Provider<Resources>,
  private val unique: Provider<UuidGenerator>,
  private val clock: Provider<Clock>,
  private val accountStatusInfoService: Provider<AccountStatusInfoService>,
  private val authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val analyticsUpdater: Provider<AnalyticsClient>,
  private val minesweeperProvider: Provider<Minesweeper?>,
  private val featureFlagsLoginFlowIntegration: Provider<FeatureFlagsLoginFlowIntegration>,
  private val mainContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>,
  private val computationScheduler: Provider<Scheduler>,
  private val clockSkewDetector: Provider<ClockSkewDetector>,
  private val posBuild: Provider<PosBuild>,
  private val expiredHandler: Provider<MobilePaymentsSdkSessionExpiredHandler>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val authorizationUserJourney: Provider<MpsdkAuthorizationUserJourney>
) : Factory<RealMobilePaymentsSdkAuthenticator> {
  /**
   * The argument order must match newInstance's parameter list. mainContext and computationContext
   * have the same CoroutineContext type, so swapping them would still compile but would give the
   * authenticator each other's context.
   */
  override fun get(): RealMobilePaymentsSdkAuthenticator {
    // minesweeperProvider is passed as the Provider rather than as its value, and its type allows
    // a null Minesweeper. The authenticator therefore chooses when to fetch it and must handle
    // null.
    return newInstance(
        res.get(),
        unique.get(),
        clock.get(),
        accountStatusInfoService.get(),
        authHolder.get(),
        analytics.get(), analyticsUpdater.get(),
        minesweeperProvider,
        featureFlagsLoginFlowIntegration.get(),
        mainContext.get(),
        computationContext.get(),
        computationScheduler.get(),
        clockSkewDetector.get(),
        posBuild.get(),
        expiredHandler.get(),
        featureFlagsClient.get(),
        authorizationUserJourney.get()
    )
  }

  companion object {
    /**
     * Stores the providers without calling any of them, so nothing is resolved until get runs.
     */
    @JvmStatic
    fun create(
      res: Provider<Resources>,
      unique: Provider<UuidGenerator>,
      clock: Provider<Clock>,
      accountStatusInfoService: Provider<AccountStatusInfoService>,
      authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      analyticsUpdater: Provider<AnalyticsClient>,
      minesweeperProvider: Provider<Minesweeper?>,
      featureFlagsLoginFlowIntegration: Provider<FeatureFlagsLoginFlowIntegration>,
      mainContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      computationScheduler: Provider<Scheduler>,
      clockSkewDetector: Provider<ClockSkewDetector>,
      posBuild: Provider<PosBuild>,
      expiredHandler: Provider<MobilePaymentsSdkSessionExpiredHandler>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      authorizationUserJourney: Provider<MpsdkAuthorizationUserJourney>
    ): RealMobilePaymentsSdkAuthenticator_Factory {
      // Arguments map to the constructor by position, so a change in parameter order has to be
      // made here, in get and in newInstance together.
      return RealMobilePaymentsSdkAuthenticator_Factory(
          res,
          unique,
          clock,
          accountStatusInfoService,
          authHolder,
          analytics,
          analyticsUpdater,
          minesweeperProvider,
          featureFlagsLoginFlowIntegration,
          mainContext,
          computationContext,
          computationScheduler,
          clockSkewDetector,
          posBuild,
          expiredHandler,
          featureFlagsClient,
          authorizationUserJourney
      )
    }

    /**
     * Takes resolved values for every dependency except the minesweeper, which stays a Provider,
     * matching what get passes.
     */
    @JvmStatic
    fun newInstance(
      res: Resources,
      unique: UuidGenerator,
      clock: Clock,
      accountStatusInfoService: AccountStatusInfoService,
      authHolder: MobilePaymentsSdkAuthenticationHolder,
      analytics: MobilePaymentsSdkAnalytics,
      analyticsUpdater: AnalyticsClient,
      minesweeperProvider: Provider<Minesweeper?>,
      featureFlagsLoginFlowIntegration: FeatureFlagsLoginFlowIntegration,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      computationScheduler: Scheduler,
      clockSkewDetector: ClockSkewDetector,
      posBuild: PosBuild,
      expiredHandler: MobilePaymentsSdkSessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient,
      authorizationUserJourney: MpsdkAuthorizationUserJourney
    ): RealMobilePaymentsSdkAuthenticator {
      // Forwards every argument unchanged to the authenticator's constructor. Nothing is cached
      // here, so each call creates a separate authenticator.
      return RealMobilePaymentsSdkAuthenticator(
          res,
          unique,
          clock,
          accountStatusInfoService,
          authHolder,
          analytics,
          analyticsUpdater,
          minesweeperProvider,
          featureFlagsLoginFlowIntegration,
          mainContext,
          computationContext,
          computationScheduler,
          clockSkewDetector,
          posBuild,
          expiredHandler,
          featureFlagsClient,
          authorizationUserJourney
      )
    }
  }
}
