/*
 * Turns Wire messages into JSON with the injected Gson, using the reified message class as Gson's
 * serialization type.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.google.gson.Gson
import com.squareup.wire.Message
import javax.inject.Inject

class WireJsonSerializer @Inject constructor(@JvmField internal val gson: Gson) {
    internal inline fun <reified T : Message<*, *>> toJson(value: T): String {
        return gson.toJson(value, T::class.java)
    }
}
