/*
 * Immutable exposure compensation reading made of a support flag, an index, an integer range and a
 * rational step.
 */
package unnamed

import android.util.Range
import android.util.Rational

data class ExposureCompensationValue(
    val supported: Boolean,
    val index: Int,
    val range: Range<kotlin.Int>,
    val step: Rational
) {
    /**
     * Printed under the name EvCompValue rather than the class name.
     */
    override fun toString(): String =
        "EvCompValue(supported=" + supported + ", index=" + index + ", range=" + range + ", step=" + step + ")"
}
