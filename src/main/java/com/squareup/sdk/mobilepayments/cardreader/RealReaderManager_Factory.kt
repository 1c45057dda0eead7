/*
 * Builds RealReaderManager for Dagger from nine providers. create stores the providers in a
 * factory. Each get() then reads one value from every provider and passes them to newInstance,
 * which forwards them to the RealReaderManager constructor in the same order. No provider is read
 * before get() is called.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.BluetoothDependencies
import unnamed.Cardreaders
import io.reactivex.Scheduler

/**
 * The constructor is private, so instances come only through create, and the parameter order
 * matches newInstance and the RealReaderManager constructor.
 */
internal class RealReaderManager_Factory private constructor(
  private val authorizationManager: Provider<AuthorizationManager>,
  private val uiHandler: Provider<MessagePoster>,
  private val permissionChecker: Provider<PermissionChecker>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val res: Provider<Resources>,
  private val cardreaderManager: Provider<Cardreaders>,
  private val pairingHelper: Provider<PairingHelper>,
  private val mainScheduler: Provider<Scheduler>,
  private val btPermissionHolder: Provider<BluetoothDependencies>,
) : Factory<RealReaderManager> {

  override fun get(): RealReaderManager {
    // Each get() reads every provider once and builds a new manager, so any sharing across calls
    // depends on what the providers themselves return.
    return newInstance(
      authorizationManager.get(),
      uiHandler.get(),
      permissionChecker.get(),
      analytics.get(),
      res.get(),
      cardreaderManager.get(),
      pairingHelper.get(),
      mainScheduler.get(),
      btPermissionHolder.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      authorizationManager: Provider<AuthorizationManager>,
      uiHandler: Provider<MessagePoster>,
      permissionChecker: Provider<PermissionChecker>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      res: Provider<Resources>,
      cardreaderManager: Provider<Cardreaders>,
      pairingHelper: Provider<PairingHelper>,
      mainScheduler: Provider<Scheduler>,
      btPermissionHolder: Provider<BluetoothDependencies>,
    ): RealReaderManager_Factory {
      return RealReaderManager_Factory(authorizationManager, uiHandler, permissionChecker, analytics, res, cardreaderManager, pairingHelper, mainScheduler, btPermissionHolder)
    }

    /**
     * Usable without the factory, to construct the manager directly from dependencies that are
     * already resolved.
     */
    @JvmStatic
    fun newInstance(
      authorizationManager: AuthorizationManager,
      uiHandler: MessagePoster,
      permissionChecker: PermissionChecker,
      analytics: MobilePaymentsSdkAnalytics,
      res: Resources,
      cardreaderManager: Cardreaders,
      pairingHelper: PairingHelper,
      mainScheduler: Scheduler,
      btPermissionHolder: BluetoothDependencies,
    ): RealReaderManager {
      return RealReaderManager(authorizationManager, uiHandler, permissionChecker, analytics, res, cardreaderManager, pairingHelper, mainScheduler, btPermissionHolder)
    }
  }
}
