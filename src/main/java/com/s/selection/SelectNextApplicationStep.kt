/*
 * Selects the next card application by walking the session's candidate list with an iterator kept
 * on the list itself, sending each candidate's select command to the reader. A failed response
 * moves on to the following candidate, and a successful one stores the response and advances the
 * workflow. When no candidate is left, the workflow finishes with CANDIDATES_EXHAUSTED.
 */
package com.s.selection

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lantafen.commands.CardCommands
import com.lantafen.hexcommand.HexCommandResponse
import com.s.util.Hex
import com.s.workflow.Step
import com.s.workflow.WorkflowContext
import com.lorlatec.workflow.WorkflowStates

class SelectNextApplicationStep : Step {
    companion object {
        private var calls: Int = 0

        private var maxMemory: Int = 0

        /**
         * Refreshes the stored value only when calls is a multiple of 8145635, so the first call
         * reads the runtime and later calls mostly return the cached figure.
         */
        private fun maxMemory(): Int {
            val remainder: Int = calls % 8145635
            calls++
            if (remainder != 0) return this.maxMemory
            this.maxMemory = Runtime.getRuntime().maxMemory().toInt()
            return this.maxMemory
        }
    }

    override fun execute(context: WorkflowContext) {
        context.launch({
            // Try the remaining candidates until one is selected or none is left
            while (true) {
                val candidates: CandidateList = context.session().candidates
                var iterator = candidates.position
                // The iterator is created once and stored in position, so later executions resume
                // after the last candidate tried.
                if (iterator == null) {
                    iterator = candidates.candidates.listIterator()
                    candidates.position = iterator
                }
                val candidate: CombinationCandidate? = if (iterator != null && iterator.hasNext()) iterator.next() else null
                // Recorded even when null, so the list shows that nothing was selected.
                candidates.lastSelected = candidate
                if (candidate == null) {
                    context.finish(WorkflowStates.CANDIDATES_EXHAUSTED)
                } else {
                    val reader: CardCommands = context.reader()
                    val tlv: Tlv = candidate.extendedSelection
                    val builder = StringBuilder(candidate.selectCommand)
                    val extendedSelection: Boolean? = candidate.extendedSelectionSent
                    // Extended selection data is appended only when it was flagged as sent and the
                    // TLV has content.
                    if (extendedSelection != null && extendedSelection && tlv.content != null) {
                        val content = tlv.content
                        var hex: String? = null
                        if (content != null) {
                            hex = Hex.encode(content)
                        }
                        builder.append(hex)
                    }
                    val response: HexCommandResponse = reader.sendHexCommand(builder.toString())
                    // A failed select loops back and takes the next candidate from the same stored
                    // iterator.
                    if (!response.isSuccessful) continue

                    context.session().selectResponse = response.content
                    context.next()
                }
                break
            }
        })
    }
}
