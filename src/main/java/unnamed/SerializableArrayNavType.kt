/*
 * Navigation argument type for arrays whose elements belong to one Serializable class. The
 * constructor checks the element class and resolves the matching array class. put checks a value
 * against that class before storing it, and get reads it back with an unchecked cast. Two
 * instances are equal when their array classes are equal, and argument values are compared element
 * by element.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType

import java.io.Serializable

/**
 * Argument type that stores arrays of [Serializable] in a [Bundle].
 *
 * @param type the element type of the array.
 */
class SerializableArrayNavType(type: Class<*>) : NavType<Array<Serializable>>(isNullableAllowed = true) {
    /**
     * This is the JVM array class for the element type, for example "[Lcom.example.Foo;" for
     * com.example.Foo. It is also the type's name.
     */
    private val arrayClass: Class<*>

    init {
        // Throws IllegalArgumentException for element classes that aren't Serializable.
        require(Serializable::class.java.isAssignableFrom(type)) { "$type does not implement Serializable." }
        arrayClass = try {
            Class.forName("[L${type.name};")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(bundle: Bundle, key: String): Array<Serializable>? {
        return bundle[key] as Array<Serializable>?
    }

    override val name: String
        get() = arrayClass.name

    /**
     * An array has no string form here, so an argument of this type can't declare a default value.
     */
    override fun parseValue(value: String): Array<Serializable> {
        throw UnsupportedOperationException(
            "Arrays don't support default values."
        )
    }

    override fun put(bundle: Bundle, key: String, value: Array<Serializable>) {
        // Throws ClassCastException when the array's runtime class doesn't fit. For example, a
        // plain Serializable[] is rejected by a type built for String.
        arrayClass.cast(value) // Make sure the content matches.
        bundle.putSerializable(key, value)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || SerializableArrayNavType::class.java != o.javaClass) return false

        val arrayType = o as SerializableArrayNavType

        return arrayClass == arrayType.arrayClass
    }

    /**
     * Compares element by element, whereas array equals would only compare identity.
     */
    override fun valueEquals(value: Array<Serializable>, other: Array<Serializable>): Boolean {
        return value.contentDeepEquals(other)
    }

    override fun hashCode(): Int {
        return arrayClass.hashCode()
    }
}
