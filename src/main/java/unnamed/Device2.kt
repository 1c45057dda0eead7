/*
 * Value holder for three nullable device strings whose equals, hashCode and toString all use
 * architecture, brand and model, so instances with the same three strings are interchangeable as
 * map keys.
 */
package unnamed

class Device2(
    val architecture: String?,
    val brand: String?,
    val model: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device2) return false
        if (this.architecture != other.architecture) return false
        if (this.brand != other.brand) return false
        if (this.model != other.model) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with all three fields null hashes to 0.
        var result = if (architecture != null) architecture.hashCode() else 0
        result = 31 * result + if (brand != null) brand.hashCode() else 0
        result = 31 * result + if (model != null) model.hashCode() else 0
        return result
    }

    override fun toString(): String = ("Device("
            + "architecture=" + this.architecture + ", "
            + "brand=" + this.brand + ", "
            + "model=" + this.model + ")")
}
