/*
 * Map key pairing a rendering class with a factory class; two keys match only when both classes
 * are equal.
 */
package unnamed

import kotlin.reflect.KClass

class RenderingFactoryKey(
    val renderingType: KClass<*>,
    val factoryType: KClass<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using is, so only another RenderingFactoryKey can
        // be equal.
        if (javaClass != other?.javaClass) return false

        other as RenderingFactoryKey

        if (renderingType != other.renderingType) return false
        if (factoryType != other.factoryType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = renderingType.hashCode()
        result = 31 * result + factoryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(renderingType=$renderingType, factoryType=$factoryType)"
    }
}
