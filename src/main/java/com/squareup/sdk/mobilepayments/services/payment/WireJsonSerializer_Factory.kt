/*
 * Dagger factory that builds a WireJsonSerializer from a Gson provider; create only stores the
 * provider, and each get reads Gson from it and constructs a new serializer.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

class WireJsonSerializer_Factory private constructor(private val gson: Provider<Gson>) : Factory<WireJsonSerializer> {
  override fun get() = newInstance(gson.get())

  companion object {
    @JvmStatic
    fun create(gson: Provider<Gson>): WireJsonSerializer_Factory = WireJsonSerializer_Factory(gson)

    @JvmStatic
    fun newInstance(gson: Gson) = WireJsonSerializer(gson)
  }
}
