/*
 * Turns JSON text into objects of a given class, and objects back into JSON text.
 */
package com.stripe.stripeterminal.internal.common.proto

import kotlin.reflect.KClass

internal interface JsonSerializer {
    fun <Output : Any> String.fromJson(clazz: KClass<Output>): Output
    fun <Input : Any> Input.toJson(clazz: KClass<Input>): String
}
