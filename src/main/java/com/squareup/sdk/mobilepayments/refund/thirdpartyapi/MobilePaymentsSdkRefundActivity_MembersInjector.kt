/*
 * Fills the refund activity's four injected fields from Dagger providers. create captures one
 * provider per field. injectMembers then calls get() on each provider and assigns the result
 * through the matching static helper. The helpers can also be called on their own with ready
 * values. Because get() runs on every injectMembers call, the scoping of each provider decides
 * whether instances are shared between activities.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import dagger.MembersInjector
import unnamed.RootUiDecorator

internal class MobilePaymentsSdkRefundActivity_MembersInjector private constructor(
  private val viewRegistry: Provider<RefundStatusViewRegistry>,
  private val refundRunner: Provider<RefundWorkflowRunner>,
  private val activityController: Provider<RefundActivityController>,
  private val rootUiDecorators: Provider<Set<RootUiDecorator>>
) : MembersInjector<MobilePaymentsSdkRefundActivity> {
  /**
   * Fields are set in declaration order; if a provider's get() throws, the fields after it stay
   * uninitialized.
   */
  override fun injectMembers(instance: MobilePaymentsSdkRefundActivity) {
    injectViewRegistry(instance, viewRegistry.get())
    injectRefundRunner(instance, refundRunner.get())
    injectActivityController(instance, activityController.get())
    injectRootUiDecorators(instance, rootUiDecorators.get())
  }

  /**
   * JvmStatic exposes these members as static methods to Java callers.
   */
  public companion object {
    @JvmStatic
    public fun create(
      viewRegistry: Provider<RefundStatusViewRegistry>,
      refundRunner: Provider<RefundWorkflowRunner>,
      activityController: Provider<RefundActivityController>,
      rootUiDecorators: Provider<Set<RootUiDecorator>>
    ): MembersInjector<MobilePaymentsSdkRefundActivity> =
        MobilePaymentsSdkRefundActivity_MembersInjector(viewRegistry, refundRunner,
        activityController, rootUiDecorators)

    /**
     * Each helper only assigns its field and overwrites any value already there.
     */
    @JvmStatic
    public fun injectViewRegistry(instance: MobilePaymentsSdkRefundActivity,
        viewRegistry: RefundStatusViewRegistry) {
      instance.viewRegistry = viewRegistry
    }

    @JvmStatic
    public fun injectRefundRunner(instance: MobilePaymentsSdkRefundActivity,
        refundRunner: RefundWorkflowRunner) {
      instance.refundRunner = refundRunner
    }

    @JvmStatic
    public fun injectActivityController(instance: MobilePaymentsSdkRefundActivity,
        activityController: RefundActivityController) {
      instance.activityController = activityController
    }

    @JvmStatic
    public fun injectRootUiDecorators(instance: MobilePaymentsSdkRefundActivity,
        rootUiDecorators: Set<RootUiDecorator>) {
      instance.rootUiDecorators = rootUiDecorators
    }
  }
}
