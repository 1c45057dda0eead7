/*
 * Plain value holder for one list of strings, compared by content.
 */
package unnamed

data class Frustration(val type: List<String>)
