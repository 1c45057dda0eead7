/*
 * ItemOwner that wraps one String, with value-based equality and copy.
 */
package unnamed

data class StringAnnotation(
    val value: String
) : ItemOwner
