package unnamed

/** Marks the range of a text that a phrase's value [key] filled (the surcharge text's formatting reads it back). */
class KeySpan(val key: String)
