/*
 * Value holder whose equality and hash depend only on manufacturer and model.
 */
package unnamed

class DeviceInfo5(val manufacturer: String, val model: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo5) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        return true
    }

    override fun hashCode(): Int {
        var result = manufacturer.hashCode()
        // Example: manufacturer "a" (hash 97) and model "b" (hash 98) give 31 * 97 + 98 = 3105.
        result = 31 * result + model.hashCode()
        return result
    }

    override fun toString(): String = "DeviceInfo(manufacturer=$manufacturer, model=$model)"
}
