/*
 * Wraps one HeldValue so holders are equal exactly when their values are.
 */
package unnamed

class ValueHolder6(value: HeldValue) : ValueContract {
    val value: HeldValue

    init {
        this.value = value
    }

    override operator fun equals(o: Any?): Boolean {
        if (o is ValueHolder6) {
            return if (value == o.value) true else false
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31
    }
}
