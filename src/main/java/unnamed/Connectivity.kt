package unnamed

import com.datadog.android.rum.model.ResourceEvent

/**
 * Connectivity state of the device.
 *
 * @property status the connection status
 * @property interfaces the network interfaces, if known
 * @property effectiveType the effective connection type, if known
 * @property cellular cellular connection details, if any
 */
class Connectivity(
    val status: ResourceEvent.Status,
    val interfaces: List<ResourceEvent.Interface>?,
    val effectiveType: ResourceEvent.EffectiveType?,
    val cellular: CellularInfo?
) {

    /**
     * All four fields must match. Interface lists compare by content, and nullable fields are
     * equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Connectivity) return false

        if (status != other.status) return false
        if (interfaces != other.interfaces) return false
        if (effectiveType != other.effectiveType) return false
        if (cellular != other.cellular) return false

        return true
    }

    /**
     * Combines the same fields in the same order with a multiplier of 31, and a null field adds 0,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (interfaces?.hashCode() ?: 0)
        result = 31 * result + (effectiveType?.hashCode() ?: 0)
        result = 31 * result + (cellular?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Connectivity(status=$status, interfaces=$interfaces, effectiveType=$effectiveType, cellular=$cellular)"
    }
}
