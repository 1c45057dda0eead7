package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/**
 * The candidate list (EMV Book B, 3.3.2.6): a, the candidates by priority; b, where final selection has got to;
 * c, the candidate selected last (null once none is left).
 */
class c(val a: List<CombinationCandidate>) {
    var b: ListIterator<CombinationCandidate>? = null
    @JvmField
    var c: CombinationCandidate? = null
}
