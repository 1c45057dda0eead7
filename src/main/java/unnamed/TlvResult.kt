/*
 * Holds one parsed value and the next index, returned together.
 */
package unnamed

data class TlvResult(val data: Any, val newIndex: Int) {
    override fun toString(): String = "TLVResult(data=$data, newIndex=$newIndex)"
}
