package unnamed

/** The LCR initialization's analytics, as its constructor takes them (bare: never read). */
interface LcrAnalytics
