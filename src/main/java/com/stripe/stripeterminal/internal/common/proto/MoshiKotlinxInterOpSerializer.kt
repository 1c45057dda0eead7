package com.stripe.stripeterminal.internal.common.proto

import kotlin.reflect.KClass

import kotlinx.serialization.Serializable

/**
 * Uses Kotlinx serialization for types annotated with [Serializable] and Moshi for all other
 * types, such as Wire protos.
 */
internal object MoshiKotlinxInterOpSerializer : JsonSerializer {

    private fun <T : Any> getSerializer(clazz: KClass<T>): JsonSerializer {
        // Only a @Serializable annotation on the class itself routes to Kotlinx; everything else,
        // including Wire messages, goes to Moshi.
        return if (clazz.annotations.any { it is Serializable }) {
            KotlinxJsonSerializer
        } else {
            MoshiJsonSerializer
        }
    }

    override fun <Output : Any> String.fromJson(clazz: KClass<Output>): Output {
        // run makes the chosen serializer the receiver, so its String.fromJson extension can be
        // called.
        return getSerializer(clazz).run { fromJson(clazz) }
    }

    override fun <Input : Any> Input.toJson(clazz: KClass<Input>): String {
        return getSerializer(clazz).run { toJson(clazz) }
    }
}
