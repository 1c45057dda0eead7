/*
 * Identifies a view by one id string, so two Views are equal when their ids match.
 */
package unnamed

internal data class View(val id: String)
