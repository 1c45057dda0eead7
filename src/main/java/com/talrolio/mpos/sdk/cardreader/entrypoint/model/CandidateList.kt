package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/**
 * The candidate list (EMV Book B, 3.3.2.6): the candidates by priority; the position final selection has got to;
 * the candidate selected last (null once none is left).
 */
class CandidateList(val candidates: List<CombinationCandidate>) {
    var position: ListIterator<CombinationCandidate>? = null
    @JvmField
    var lastSelected: CombinationCandidate? = null
}
