/*
 * Builds RealReadCardWorkflow for Dagger: create wraps two providers in a factory, and each get()
 * pulls a CardreaderPayments and a CurrentTime from them and hands both to newInstance, which
 * calls the constructor.
 */
package com.squareup.sdk.mobilepayments.cardreader

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.CardreaderPayments
import unnamed.CurrentTime

internal class RealReadCardWorkflow_Factory private constructor(
  private val cardreaderPayments: Provider<CardreaderPayments>,
  private val currentTime: Provider<CurrentTime>,
) : Factory<RealReadCardWorkflow> {

  /**
   * Providers are read at call time, so each get() builds a new workflow.
   */
  override fun get(): RealReadCardWorkflow {
    return newInstance(cardreaderPayments.get(), currentTime.get())
  }

  companion object {
    @JvmStatic
    fun create(
      cardreaderPayments: Provider<CardreaderPayments>,
      currentTime: Provider<CurrentTime>,
    ): RealReadCardWorkflow_Factory {
      return RealReadCardWorkflow_Factory(cardreaderPayments, currentTime)
    }

    @JvmStatic
    fun newInstance(cardreaderPayments: CardreaderPayments, currentTime: CurrentTime): RealReadCardWorkflow {
      return RealReadCardWorkflow(cardreaderPayments, currentTime)
    }
  }
}
