package com.talrolio.mpos.sdk.cardreader

import com.lantafen.readrecord.ReadRecordResponse
import com.lorlatec.aacdecision.AacDecisionStep
import com.lorlatec.actionanalysis.TerminalActionAnalysisData
import com.lorlatec.flags.ResetFlagsStep
import com.lorlatec.recordchecks.ApplicationFileLocatorCheck
import com.lorlatec.recordchecks.DuplicateTagCheck
import com.lorlatec.records.ApplicationFileLocatorLengthCheck
import com.lorlatec.records.ReadRecordData
import com.lorlatec.workflow.Outcomes
import com.lorlatec.workflow.Pipeline
import com.lorlatec.workflow.Step
import com.lorlatec.workflow.WorkflowContext
import com.lorlatec.workflow.WorkflowStates
import com.meltetia.tlv.parseTlv
import com.meltetia.tlv.topLevelTlv
import com.s.amountcheck.AmountCheckStep
import com.s.bt.IsApplicationCryptogramPresentStep
import com.s.bt.SignedDynamicApplicationDataStep
import com.s.candidate.Candidate
import com.s.chain.Chain
import com.s.chain.Handler
import com.s.matching.AidMatchHandler
import com.s.selection.SelectNextApplicationStep
import com.s.sequence.SequenceStep
import com.sdk.afl.ApplicationFileLocatorStep
import com.sdk.emv.CardApplication
import com.sdk.mandatory.MandatoryCheckTagValidationStep
import com.s.s.ProcessingOptionsResponse
import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.sdk.emv.DirectoryEntry
import com.support.hex.HexUtils
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier
import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import java.security.SecureRandom
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The contactless kernel's pipelines for one transaction (EMV Book B's Entry Point and a kernel whose card gives its
 * application cryptogram in GET PROCESSING OPTIONS, as Book C-3): pre-processing, combination selection, final
 * selection, GET PROCESSING OPTIONS, the records of the AFL (the card may then go), the record checks, terminal
 * action analysis and the outcome; for a re-presentment, the write of the host's data storage update.
 */
internal class ContactlessKernel(
    private val transaction: TransactionData,
    private val combinations: List<CombinationConfiguration>,
    /** The pre-processing indicators of an earlier start, for a restart at Start C or D. */
    private var preProcessing: PreProcessingData? = null,
) {
    val indicators: PreProcessingData
        get() = preProcessing ?: PreProcessingData(combinations.map { it to Connect(it.terminalTransactionQualifiers.toByteArray()) }, transaction)
            .also { preProcessing = it }

    /** Start A: a new transaction. */
    fun startA(): Pipeline<ProcessingData> = Pipeline<ProcessingData>()
        .then(ResetFlagsStep())
        .then(SequenceStep())
        .then(PreProcessingStep())
        .then(CombinationSelectionStep())
        .then(SelectNextApplicationStep())
        .kernel()

    /** Start C: final selection goes on with the next candidate of the list it left. */
    fun startC(): Pipeline<ProcessingData> = Pipeline<ProcessingData>().then(SelectNextApplicationStep()).kernel()

    /** A card presented again for the host's data storage update: from combination selection (Start B) or straight
     * to the application of the ADF name (Start D). */
    fun rePresentment(update: ByteArray, adfName: ByteArray?): Pipeline<ProcessingData> {
        val pipeline = Pipeline<ProcessingData>()
        pipeline.then(if (adfName == null) CombinationSelectionStep() else DirectCandidateStep(adfName))
        return pipeline.then(SelectNextApplicationStep()).then(WriteDataStorageStep(update))
    }

    private fun Pipeline<ProcessingData>.kernel(): Pipeline<ProcessingData> {
        val reading = ReadApplicationDataStep()
        return then(GetProcessingOptionsStep()).then(reading).then(RecordChecksStep(reading))
            .then(TerminalActionAnalysisStep()).then(OutcomeStep())
    }

    /** Pre-processing (Book B, 3.1.1): the status check, and a status check requested asks for an online cryptogram. */
    private inner class PreProcessingStep : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            context.runSubflow(indicators, Pipeline<PreProcessingData>().then(AmountCheckStep()).then(object : Step<PreProcessingData> {
                override fun process(flow: WorkflowContext<PreProcessingData>) {
                    for ((_, connect) in flow.tlvData.combinations) {
                        if (connect.b) connect.ttq[1] = (connect.ttq[1].toInt() or ONLINE_CRYPTOGRAM_REQUIRED).toByte()
                    }
                    flow.next()
                }
            }))
        }
    }

    /** Combination selection (Book B, 3.3.2): the PPSE's entries that a combination matches, by priority. */
    private inner class CombinationSelectionStep : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            val ppse = context.reader().sendHexCommand(select(PPSE))
            val found = mutableListOf<CombinationCandidate>()
            if (ppse.isSuccessful) {
                directoryEntries(HexUtils.hexToBytes(ppse.content)).forEachIndexed { order, entry ->
                    for (configuration in combinations) {
                        Chain(listOf(AidMatchHandler() as Handler<Any?>)) { found += candidateOf(it as Candidate) }
                            .proceed(Candidate(found, configuration, entry(entry, order)))
                    }
                }
            }
            // Without a priority (or 0) an application comes after those with one.
            context.data.candidates = CandidateList(found.sortedBy { if (it.priority == 0) 16 else it.priority })
            if (found.isEmpty()) {
                Outcomes.Defaults.finish(context, WorkflowStates.CANDIDATES_EXHAUSTED, MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4)
            } else {
                context.next()
            }
        }

        private fun entry(fields: Map<String, Tlv>, order: Int) = DirectoryEntry(
            fields["4F"] ?: Tlv("4F"),
            CardApplication(fields["50"] ?: Tlv("50"), fields["87"] ?: Tlv("87")),
            fields["9F2A"] ?: Tlv("9F2A"),
            fields["9F29"] ?: Tlv("9F29"),
            order,
        )

        private fun candidateOf(candidate: Candidate): CombinationCandidate {
            val adfName = candidate.entry.adfName.content ?: ByteArray(0)
            val extended = candidate.isExtendedSelectionSupported && candidate.entry.extendedSelection.content != null
            val length = adfName.size + if (extended) candidate.entry.extendedSelection.content!!.size else 0
            candidate.label = candidate.entry.cardApplication.applicationLabel.content?.let { String(it) } ?: ""
            val priority = candidate.entry.cardApplication.applicationPriority.content?.firstOrNull()?.toInt()?.and(0x0F) ?: 0
            return CombinationCandidate("00A40400" + "%02X".format(length) + HexUtils.bytesToHex(adfName), extended,
                candidate.entry.extendedSelection, adfName, priority, candidate.configuration)
        }
    }

    /** Start D: the one candidate is the application the update names. */
    private inner class DirectCandidateStep(private val adfName: ByteArray) : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            val hex = HexUtils.bytesToHex(adfName)
            val configuration = combinations.firstOrNull { hex.startsWith(it.applicationIdentifier) } ?: combinations.first()
            context.data.candidates = CandidateList(listOf(CombinationCandidate(select(adfName).dropLast(2), false, Tlv("9F29"), adfName, 1, configuration)))
            context.next()
        }
    }

    /**
     * GET PROCESSING OPTIONS with the PDOL's data from the terminal (Book C-3, 5.2). A card that refuses it with
     * 6985 sends the transaction to the next candidate (Select Next); another refusal ends it.
     */
    private inner class GetProcessingOptionsStep : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            val data = context.data
            data.selectResponse?.let { fci -> HexUtils.hexToBytes(fci).parseTlv().forEach(data::put) }
            val candidate = data.candidates.lastSelected!!
            val ttq = indicators.combinations.firstOrNull { it.first === candidate.configuration }?.second?.ttq
                ?: candidate.configuration.terminalTransactionQualifiers.toByteArray()
            terminalData(ttq).forEach(data::put)
            val pdol = data.findTlv(PDOL)?.content?.let { dolData(it, data) } ?: ByteArray(0)
            val response = context.reader().getProcessingOptions(pdol)
            when {
                response.isSuccessful -> {
                    data.k = response
                    response.billingContent().tlvs.forEach(data::put)
                    // The card must give its AIP.
                    context.runSubflow(response, Pipeline<ProcessingOptionsResponse>()
                        .then(MandatoryCheckTagValidationStep(Dashboard.APPLICATION_INTERCHANGE_PROFILE, 2..2)))
                }
                response.isExecutionFailed -> Outcomes.Defaults.finish(context, WorkflowStates.TRY_AGAIN, MessageIdentifier.PRESENT_CARD_AGAIN, true, 0)
                HexUtils.bytesToHex(response.error?.response ?: ByteArray(0)) == "6985" ->
                    Outcomes.Defaults.finish(context, WorkflowStates.SELECT_NEXT, null, false, 6)
                else -> Outcomes.Defaults.finish(context, WorkflowStates.END, MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4)
            }
        }

        private fun terminalData(ttq: ByteArray): List<Tlv> = listOf(
            Tlv("9F02", transaction.amountAuthorized.toBytes(transaction.currency)),
            Tlv("9F03", ByteArray(6)),
            Tlv("9F1A", byteArrayOf((transaction.terminalCountryCode shr 8).toByte(), transaction.terminalCountryCode.toByte())),
            Tlv("5F2A", HexUtils.hexToBytes("%04d".format(transaction.currency.numericCode))),
            Tlv("9A", HexUtils.hexToBytes(transaction.date.format(YYMMDD))),
            Tlv("9C", byteArrayOf(transaction.transactionType.value.toByte())),
            Tlv("9F37", ByteArray(4).also { SecureRandom().nextBytes(it) }),
            Tlv("9F66", ttq.copyOf()),
            Tlv("95", ByteArray(5)),
        )
    }

    /** The records of the AFL, as its checks read them; the card may go once they are read. */
    private class ReadApplicationDataStep : Step<ProcessingData> {
        lateinit var read: ReadRecordData

        override fun process(context: WorkflowContext<ProcessingData>) {
            read = ReadRecordData(context.data)
            context.runSubflow(read, Pipeline<ReadRecordData>().then(ApplicationFileLocatorLengthCheck()).then(ApplicationFileLocatorCheck()))
        }
    }

    /** The records' checks: no tag twice, then their data joins the transaction's; the AFL's data objects have their
     * lengths; the cryptogram must be there, and signed dynamic data when the AFL names records for offline data
     * authentication. */
    private class RecordChecksStep(private val reading: ReadApplicationDataStep) : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            val pipeline = Pipeline<ReadRecordData>().then(DuplicateTagCheck()).then(object : Step<ReadRecordData> {
                override fun process(flow: WorkflowContext<ReadRecordData>) {
                    flow.tlvData.recordTlvs.forEach(flow.data::put)
                    flow.next()
                }
            }).then(ApplicationFileLocatorStep()).then(IsApplicationCryptogramPresentStep())
            if (reading.read.readRecordParameters.any { it.odaRecordsCount > 0 }) pipeline.then(SignedDynamicApplicationDataStep())
            context.runSubflow(reading.read, pipeline)
        }
    }

    /** Terminal action analysis on what the card gave: a card that declined, or one expired or not yet effective for
     * an offline approval, is declined (AacDecisionStep). */
    private inner class TerminalActionAnalysisStep : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            val data = context.data
            val cid = cryptogramType(data)
            val today = transaction.date.format(YYMMDD)
            val expired = data.findTlv("5F24")?.content?.let { HexUtils.bytesToHex(it) < today } ?: false
            val notEffective = data.findTlv("5F25")?.content?.let { HexUtils.bytesToHex(it) > today } ?: false
            val offline = cid == TC
            val analysis = TerminalActionAnalysisData(
                cid == AAC || (offline && (expired || notEffective)), false,
                data.findTlv("9F4B") == null, false, offline, false, false, false, false,
                data.findTlv("5A") == null && data.findTlv("57") == null,
                expired, offline, !offline, notEffective,
            )
            context.runSubflow(analysis, Pipeline<TerminalActionAnalysisData>().then(AacDecisionStep()))
        }
    }

    /** The outcome of the card's cryptogram: a TC approved, an ARQC online. */
    private class OutcomeStep : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            when (cryptogramType(context.data)) {
                TC -> Outcomes.Defaults.finish(context, WorkflowStates.APPROVED, MessageIdentifier.APPROVED, false, 4)
                ARQC -> Outcomes.Defaults.finish(context, WorkflowStates.ONLINE_REQUEST, MessageIdentifier.AUTHORISING_PLEASE_WAIT, false, 4)
                else -> Outcomes.Defaults.finish(context, WorkflowStates.DECLINED, MessageIdentifier.NOT_AUTHORISED, false, 4)
            }
        }
    }

    /** PUT DATA of the host's data storage update into the selected application. */
    private class WriteDataStorageStep(private val update: ByteArray) : Step<ProcessingData> {
        override fun process(context: WorkflowContext<ProcessingData>) {
            val response = context.reader().putData(update)
            context.reader().disableConnection()
            when {
                response.isSuccessful -> Outcomes.Defaults.finish(context, WorkflowStates.APPROVED, MessageIdentifier.APPROVED, false, 4)
                response.isExecutionFailed -> Outcomes.Defaults.finish(context, WorkflowStates.TRY_AGAIN, MessageIdentifier.PRESENT_CARD_AGAIN, true, 0)
                else -> Outcomes.Defaults.finish(context, WorkflowStates.END, null, false, 6)
            }
        }
    }

    companion object {
        private const val PDOL = "9F38"
        private const val ONLINE_CRYPTOGRAM_REQUIRED = 0x80
        private const val AAC = 0x00
        private const val TC = 0x40
        private const val ARQC = 0x80
        private val PPSE = "2PAY.SYS.DDF01".toByteArray()
        private val YYMMDD = DateTimeFormatter.ofPattern("yyMMdd")

        private fun select(name: ByteArray) = "00A40400" + "%02X".format(name.size) + HexUtils.bytesToHex(name) + "00"

        /** The PPSE's directory entries (61 in BF0C of the FCI), each as its data objects. */
        private fun directoryEntries(fci: ByteArray): List<Map<String, Tlv>> {
            fun find(data: ByteArray, tag: String): ByteArray? {
                for ((tlv, constructed) in data.topLevelTlv()) {
                    if (tlv.tag == tag) return tlv.content
                    if (constructed) find(tlv.content!!, tag)?.let { return it }
                }
                return null
            }
            val directory = runCatching { find(fci, "BF0C") }.getOrNull() ?: return emptyList()
            return directory.topLevelTlv().filter { it.first.tag == "61" }
                .mapNotNull { (entry, _) -> runCatching { entry.content!!.parseTlv().associateBy { it.tag } }.getOrNull() }
        }

        /** The values of a data object list from the transaction's data (zeros for what it lacks). */
        private fun dolData(dol: ByteArray, data: ProcessingData): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            var i = 0
            while (i < dol.size) {
                val start = i
                if (dol[i++].toInt() and 0x1F == 0x1F) while (dol[i++].toInt() and 0x80 != 0) Unit
                val tag = HexUtils.bytesToHex(dol.copyOfRange(start, i))
                val length = dol[i++].toInt() and 0xFF
                val value = data.findTlv(tag)?.content ?: ByteArray(length)
                out.write(if (value.size >= length) value.copyOfRange(value.size - length, value.size) else ByteArray(length - value.size) + value)
            }
            return out.toByteArray()
        }

        /** The cryptogram the card gave (9F27's two high bits); AAC when it gave none. */
        private fun cryptogramType(data: ProcessingData): Int = data.findTlv("9F27")?.content?.firstOrNull()?.toInt()?.and(0xC0) ?: AAC
    }
}
