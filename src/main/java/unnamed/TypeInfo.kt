package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Pairs a class with its reflected Type; kotlinType may be null.
 */
data class TypeInfo(
    val type: KClass<*>,
    val reifiedType: Type,
    val kotlinType: ke6?
)
