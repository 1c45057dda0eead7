/*
 * Encodes and decodes kotlinx-serializable classes through one tolerant Json configuration,
 * looking up each class's serializer from its KClass at call time.
 */
package com.stripe.stripeterminal.internal.common.proto

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object KotlinxJsonSerializer : JsonSerializer {

    private val module: SerializersModule = EmptySerializersModule()

    private val prettyPrintKotlinx = Json {
        serializersModule = module
        encodeDefaults = true
        prettyPrint = true
        prettyPrintIndent = "  "
        explicitNulls = true
    }

    /**
     * When decoding, unknown keys are ignored, non-strict JSON is accepted, and nulls or unknown
     * enum values for non-nullable fields fall back to property defaults; when encoding, default
     * values are written but null fields are omitted.
     */
    private val lenientJson = Json {
        this.serializersModule = module
        this.encodeDefaults = true
        this.ignoreUnknownKeys = true
        this.isLenient = true
        this.coerceInputValues = true
        this.explicitNulls = false
    }

    override fun <Output : Any> String.fromJson(clazz: KClass<Output>): Output {
        // clazz.serializer() needs the class to have a generated kotlinx serializer, otherwise the
        // lookup throws.
        return lenientJson.decodeFromString(clazz.serializer(), this)
    }

    override fun <Input : Any> Input.toJson(clazz: KClass<Input>): String {
        return lenientJson.encodeToString(clazz.serializer(), this)
    }
}
