/*
 * Dagger members injector for MobilePaymentsSdkPaymentActivity. It stores one Provider per @Inject
 * field, and injectMembers asks each provider for a value at call time and assigns it through the
 * matching static inject helper. Instances come only from create, since the constructor is
 * private, and each static helper can also set a single field on its own. Each assignment is
 * independent, so the order inside injectMembers carries no dependency between fields.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import dagger.MembersInjector
import unnamed.BaseMarker
import unnamed.RootUiDecorator

internal class MobilePaymentsSdkPaymentActivity_MembersInjector : MembersInjector<MobilePaymentsSdkPaymentActivity> {
  /**
   * Providers are held rather than values. Each injectMembers call resolves them anew, so whether
   * instances are shared depends on the binding behind each provider.
   */
  private val viewRegistry: Provider<PaymentStatusViewRegistry>

  private val paymentRunner: Provider<PaymentWorkflowRunner>

  private val activityController: Provider<PaymentActivityController>

  private val locationMonitor: Provider<BaseMarker>

  private val sdkViewEnvironmentBuilder: Provider<SdkViewEnvironmentBuilder>

  private val rootUiDecorators: Provider<Set<@JvmSuppressWildcards RootUiDecorator>>

  private constructor(
    viewRegistry: Provider<PaymentStatusViewRegistry>,
    paymentRunner: Provider<PaymentWorkflowRunner>,
    activityController: Provider<PaymentActivityController>,
    locationMonitor: Provider<BaseMarker>,
    sdkViewEnvironmentBuilder: Provider<SdkViewEnvironmentBuilder>,
    rootUiDecorators: Provider<Set<@JvmSuppressWildcards RootUiDecorator>>,
  ) {
    this.viewRegistry = viewRegistry
    this.paymentRunner = paymentRunner
    this.activityController = activityController
    this.locationMonitor = locationMonitor
    this.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder
    this.rootUiDecorators = rootUiDecorators
  }

  /**
   * Every field must be set here before the activity reads it, since all six are lateinit and
   * throw if read unset; the activity reads them right after its component's inject(this) in
   * onCreate.
   */
  override fun injectMembers(instance: MobilePaymentsSdkPaymentActivity) {
    injectViewRegistry(instance, viewRegistry.get())
    injectPaymentRunner(instance, paymentRunner.get())
    injectActivityController(instance, activityController.get())
    injectLocationMonitor(instance, locationMonitor.get())
    injectSdkViewEnvironmentBuilder(instance, sdkViewEnvironmentBuilder.get())
    injectRootUiDecorators(instance, rootUiDecorators.get())
  }

  public companion object {
    /**
     * This is the only way to build the injector, because the constructor is private; arguments
     * are in the same order as the fields.
     */
    @JvmStatic
    public fun create(
      viewRegistry: Provider<PaymentStatusViewRegistry>,
      paymentRunner: Provider<PaymentWorkflowRunner>,
      activityController: Provider<PaymentActivityController>,
      locationMonitor: Provider<BaseMarker>,
      sdkViewEnvironmentBuilder: Provider<SdkViewEnvironmentBuilder>,
      rootUiDecorators: Provider<Set<@JvmSuppressWildcards RootUiDecorator>>,
    ): MembersInjector<MobilePaymentsSdkPaymentActivity> =
        MobilePaymentsSdkPaymentActivity_MembersInjector(viewRegistry, paymentRunner,
        activityController, locationMonitor, sdkViewEnvironmentBuilder, rootUiDecorators)

    /**
     * Each helper writes straight to the activity's lateinit property, so that property cannot be
     * private.
     */
    @JvmStatic
    public fun injectViewRegistry(instance: MobilePaymentsSdkPaymentActivity,
        viewRegistry: PaymentStatusViewRegistry) {
      instance.viewRegistry = viewRegistry
    }

    @JvmStatic
    public fun injectPaymentRunner(instance: MobilePaymentsSdkPaymentActivity,
        paymentRunner: PaymentWorkflowRunner) {
      instance.paymentRunner = paymentRunner
    }

    @JvmStatic
    public fun injectActivityController(instance: MobilePaymentsSdkPaymentActivity,
        activityController: PaymentActivityController) {
      instance.activityController = activityController
    }

    /**
     * The field is typed BaseMarker, but the activity casts it to AndroidGeoLocationMonitor on
     * focus changes, so the bound object must be of that type.
     */
    @JvmStatic
    public fun injectLocationMonitor(instance: MobilePaymentsSdkPaymentActivity,
        locationMonitor: BaseMarker) {
      instance.locationMonitor = locationMonitor
    }

    @JvmStatic
    public fun injectSdkViewEnvironmentBuilder(instance: MobilePaymentsSdkPaymentActivity,
        sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder) {
      instance.sdkViewEnvironmentBuilder = sdkViewEnvironmentBuilder
    }

    @JvmStatic
    public fun injectRootUiDecorators(instance: MobilePaymentsSdkPaymentActivity,
        rootUiDecorators: Set<@JvmSuppressWildcards RootUiDecorator>) {
      instance.rootUiDecorators = rootUiDecorators
    }
  }
}
