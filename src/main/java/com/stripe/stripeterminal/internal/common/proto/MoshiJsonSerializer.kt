/*
 * Converts Wire protos and other classes to and from JSON through one shared Moshi instance.
 */
package com.stripe.stripeterminal.internal.common.proto

import com.squareup.moshi.Moshi
import com.squareup.wire.WireJsonAdapterFactory
import com.stripe.jvmcore.proto.ExpandableChargeJsonAdapter

import kotlin.reflect.KClass

/**
 * Serializes Wire protos to and from json with Moshi.
 */
internal object MoshiJsonSerializer : JsonSerializer {
    /**
     * Moshi tries adapters in the order they were added, so ExpandableChargeJsonAdapter takes
     * precedence over the Wire factory; writeIdentityValues makes fields holding proto default
     * values appear in the output.
     */
    private val moshi = Moshi.Builder()
        .add(ExpandableChargeJsonAdapter)
        .add(WireJsonAdapterFactory(writeIdentityValues = true))
        .build()

    override fun <Output : Any> String.fromJson(clazz: KClass<Output>): Output {
        // A JSON null literal decodes to null, which is turned into a NullPointerException so
        // callers always get a non-null result.
        return (moshi.adapter(clazz.java).fromJson(this) ?: throw NullPointerException())
    }

    override fun <Input : Any> Input.toJson(clazz: KClass<Input>): String {
        return moshi.adapter(clazz.java).toJson(this)
    }
}
