package unnamed

/** An analytics event that carries only its catalog name. */
class NamedAnalyticsEvent(catalog: String) : Event3(catalog)
