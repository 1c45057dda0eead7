package com.lorbelor

/**
 * A styled range of the payment option's label, as the label's HTML mapper orders them (by start,
 * then the wider range first). Written from its callers (FunctionDispatcher2 kinds 6 and 7).
 */
class AnnotationInfo(val start: Int, val end: Int)
