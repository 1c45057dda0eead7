/*
 * Data class holding a single typeface, so equality and hashing follow that value.
 */
package unnamed

data class LoadedFontFamily(val typeface: za8): tp4()
