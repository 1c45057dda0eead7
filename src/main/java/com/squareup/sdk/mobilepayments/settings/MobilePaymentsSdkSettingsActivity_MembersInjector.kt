/*
 * Holds one Provider for each injected field of MobilePaymentsSdkSettingsActivity. injectMembers
 * calls get() on every provider and assigns each result through a matching static setter. The
 * constructor is private, so instances come only from create. Each setter writes a single field
 * and can also be called on its own. The assignments are independent of each other, so their order
 * has no effect.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import dagger.internal.Provider
import unnamed.RootUiDecorator
import dagger.MembersInjector as am7

internal class MobilePaymentsSdkSettingsActivity_MembersInjector private constructor(
  private val viewRegistry: Provider<SettingsViewRegistry>,
  private val sdkViewEnvironmentBuilder: Provider<SdkViewEnvironmentBuilder>,
  private val settingsRunner: Provider<SettingsWorkflowRunner>,
  private val activityController: Provider<SettingsActivityController>,
  private val rootUiDecorators: Provider<Set<RootUiDecorator>>
) : am7<MobilePaymentsSdkSettingsActivity> {

  /**
   * get() is called on every injection. Whether instances are shared across activities depends on
   * how each provider is scoped.
   */
  override fun injectMembers(instance: MobilePaymentsSdkSettingsActivity) {
    injectViewRegistry(instance, viewRegistry.get())
    injectSdkViewEnvironmentBuilder(
        instance,
        sdkViewEnvironmentBuilder.get()
    )
    injectSettingsRunner(instance, settingsRunner.get())
    injectActivityController(instance, activityController.get())
    injectRootUiDecorators(instance, rootUiDecorators.get())
  }

  companion object {
    @JvmStatic
    fun create(
      viewRegistry: Provider<SettingsViewRegistry>,
      sdkViewEnvironmentBuilder: Provider<SdkViewEnvironmentBuilder>,
      settingsRunner: Provider<SettingsWorkflowRunner>,
      activityController: Provider<SettingsActivityController>,
      rootUiDecorators: Provider<Set<RootUiDecorator>>
    ): am7<MobilePaymentsSdkSettingsActivity> {
      // Provider arguments are stored as given; none is resolved until injectMembers runs.
      return MobilePaymentsSdkSettingsActivity_MembersInjector(
          viewRegistry, sdkViewEnvironmentBuilder, settingsRunner, activityController,
          rootUiDecorators)
    }

    @JvmStatic
    fun injectViewRegistry(
      instance: MobilePaymentsSdkSettingsActivity,
      viewRegistry: SettingsViewRegistry
    ) {
      instance.viewRegistry = viewRegistry
    }

    @JvmStatic
    fun injectSdkViewEnvironmentBuilder(
      instance: MobilePaymentsSdkSettingsActivity,
      sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder
    ) {
      instance.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder
    }

    @JvmStatic
    fun injectSettingsRunner(
      instance: MobilePaymentsSdkSettingsActivity,
      settingsRunner: SettingsWorkflowRunner
    ) {
      instance.settingsRunner = settingsRunner
    }

    @JvmStatic
    fun injectActivityController(
      instance: MobilePaymentsSdkSettingsActivity,
      activityController: SettingsActivityController
    ) {
      instance.activityController = activityController
    }

    @JvmStatic
    fun injectRootUiDecorators(
      instance: MobilePaymentsSdkSettingsActivity,
      rootUiDecorators: Set<@JvmSuppressWildcards RootUiDecorator>
    ) {
      instance.rootUiDecorators = rootUiDecorators
    }
  }
}
