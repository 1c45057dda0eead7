package unnamed

/** A Datadog event's error count as ViewUtils.parseCount reads it ("Error"). */
public data class Count(public val count: Long)
