/*
 * Holds a view's id, URL and optional referrer and name, with data-class equality and copy.
 */
package unnamed

public data class LongTaskEventView(
    public val id: String,
    public val referrer: String?,
    public val url: String,
    public val name: String?,
)
