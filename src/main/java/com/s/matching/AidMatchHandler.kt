package com.s.matching

import com.s.candidate.Candidate
import com.s.chain.Chain
import com.s.chain.Handler

class AidMatchHandler : Handler<Candidate> {

    override fun handle(chain: Chain, value: Candidate) {
        val candidate = value

        val adfName = candidate.adfName
        val applId = candidate.configuration.applicationIdentifier
        val adfMatches = adfName == applId
        // Evaluated even when the exact match already holds.
        val partialMatch = (adfName.startsWith(applId))
        val extended = candidate.isExtendedSelectionSupported

        // Accept an exact AID match, or a d0 match when extended selection is supported
        if (adfMatches || partialMatch && extended) {
            chain.proceed(candidate)
        } else {
            // A rejected candidate ends the chain, so later handlers never see it.
            chain.stop()
            return
        }
    }
}
