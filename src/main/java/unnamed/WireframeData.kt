/*
 * Wraps a mutable list of wireframes and hands equality and hashing to that list. Two instances
 * are equal when their lists hold equal wireframes in the same order.
 */
package unnamed

import java.util.ArrayList

internal class WireframeData(val wireframes: ArrayList<Wireframe>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireframeData) return false

        if (wireframes != other.wireframes) return false

        return true
    }

    override fun hashCode(): Int {
        return wireframes.hashCode()
    }

    override fun toString(): String {
        return "Data(wireframes=$wireframes)"
    }
}
