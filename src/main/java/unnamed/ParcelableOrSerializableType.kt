/*
 * Navigation argument type that puts a value of a Parcelable or Serializable class into a Bundle
 * and reads it back by key. Nulls are allowed, parsing a default value from a string always
 * throws, and instances are equal when they wrap the same class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import java.io.Serializable

/**
 * Argument type that stores [Parcelable] as well as [Serializable] values in a [Bundle].
 *
 * @param type The concrete [Parcelable] or [Serializable] type.
 */
public class ParcelableOrSerializableType<D : Any>(@JvmField public val type: Class<D>) :
    NavType<D?>(true) {
    init {
        // Fails at construction, with IllegalArgumentException, for a class implementing neither
        // interface.
        require(
            Parcelable::class.java.isAssignableFrom(type) ||
                Serializable::class.java.isAssignableFrom(type)
        ) {
            "$type does not implement Parcelable or Serializable."
        }
    }

    override val name: String
        get() = type.name

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(bundle: Bundle, key: String): D? = bundle[key] as D?

    override fun parseValue(value: String): D =
        throw UnsupportedOperationException("Parcelables don't support default values.")

    override fun put(bundle: Bundle, key: String, value: D?) {
        // A non-null value that is not an instance of type throws ClassCastException here; null
        // passes.
        type.cast(value)
        when {
            // Null goes through putParcelable. A class implementing both interfaces is stored as
            // Parcelable because this branch is checked first.
            value == null || value is Parcelable -> bundle.putParcelable(key, value as Parcelable?)
            value is Serializable -> bundle.putSerializable(key, value)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        return obj != null && javaClass == obj.javaClass && type == (obj as ParcelableOrSerializableType<*>).type
    }

    override fun hashCode(): Int = type.hashCode()
}
