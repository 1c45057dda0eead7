package com.sdk.util

/**
 * The text of a card data holder: its type and its fields.
 */
object Strings {
    @JvmStatic
    fun describe(value: Any): String =
        value.javaClass.simpleName + value.javaClass.declaredFields
            .filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .joinToString(", ", "(", ")") { field -> field.isAccessible = true; "${field.name}=${field.get(value)}" }
}
