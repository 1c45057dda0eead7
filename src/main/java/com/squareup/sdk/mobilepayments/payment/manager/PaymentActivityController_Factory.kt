/*
 * Dagger factory that builds a PaymentActivityController from a SelectionHandle provider. Each
 * get() reads the provider and constructs a new controller, while newInstance builds one from a
 * handle that has already been obtained.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.SelectionHandle

public class PaymentActivityController_Factory private constructor(
  private val toastFactory: Provider<SelectionHandle>
) : Factory<PaymentActivityController> {
  public override fun `get`(): PaymentActivityController = newInstance(toastFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(toastFactory: Provider<SelectionHandle>): PaymentActivityController_Factory =
        PaymentActivityController_Factory(toastFactory)

    @JvmStatic
    public fun newInstance(toastFactory: SelectionHandle): PaymentActivityController =
        PaymentActivityController(toastFactory)
  }
}
