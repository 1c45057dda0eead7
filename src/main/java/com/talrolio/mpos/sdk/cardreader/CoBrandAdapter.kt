package com.talrolio.mpos.sdk.cardreader

import com.lantafen.commands.CardCommands
import com.lantafen.memory.Clearable
import com.lorlatec.workflow.Pipeline
import com.lorlatec.workflow.Workflow
import com.sdk.transaction.TransactionSession
import com.sdk.visa.VisaAdapter
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.StartDWriteDataStorageUpdate
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.data.external.TransactionExtras
import com.talrolio.mpos.sdk.transaction.Transaction
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.TransactionHandler
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import java.io.ByteArrayOutputStream

/**
 * The contactless card reader: each start asks for a card on the card commands' connector and, once one connects,
 * runs the kernel's workflow on it; the outcome goes to the handler through a TransactionOutcomeHandler. The
 * combinations are the AIDs the reader supports. A restart at Start C (Mode C) goes on with the candidate list the
 * last transaction left. No start reads anything from its TransactionExtras: a kernel transaction is a transaction.
 */
class CoBrandAdapter(
    @JvmField val cardConnector: CardCommands,
    private val combinations: List<CombinationConfiguration>,
) : CardReader {
    @JvmField
    val visaAdapter = VisaAdapter()

    private var last: ContactlessKernel? = null
    private var lastData: ProcessingData? = null

    override fun startTransaction(transactionData: TransactionData, transactionHandler: TransactionHandler): Transaction =
        start(ContactlessKernel(transactionData, combinations), transactionHandler) { startA() }

    override fun startKernelTransaction(transactionData: TransactionData, transactionHandler: TransactionHandler, transactionExtras: TransactionExtras): Transaction =
        startTransaction(transactionData, transactionHandler)

    override fun startModeCTransaction(transactionData: TransactionData, transactionHandler: TransactionHandler, transactionExtras: TransactionExtras): Transaction {
        val kernel = ContactlessKernel(transactionData, combinations, last?.indicators)
        return start(kernel, transactionHandler, lastData?.candidates) { startC() }
    }

    override fun startRePresentment(writeDataStorageUpdate: WriteDataStorageUpdate, transactionHandler: TransactionHandler): Transaction =
        start(ContactlessKernel(writeDataStorageUpdate.transactionData, combinations), transactionHandler) {
            rePresentment(writeDataStorageUpdate.data, null)
        }

    override fun startRePresentmentStartD(startDWriteDataStorageUpdate: StartDWriteDataStorageUpdate, transactionHandler: TransactionHandler): Transaction =
        start(ContactlessKernel(startDWriteDataStorageUpdate.transactionData, combinations, last?.indicators), transactionHandler) {
            rePresentment(startDWriteDataStorageUpdate.data, startDWriteDataStorageUpdate.adfName)
        }

    private fun start(
        kernel: ContactlessKernel,
        handler: TransactionHandler,
        candidates: CandidateList? = null,
        pipeline: ContactlessKernel.() -> Pipeline<ProcessingData>,
    ): Transaction {
        val session = CardTransaction()
        candidates?.let { session.data.candidates = it }
        last = kernel
        lastData = session.data
        val listener = TransactionOutcomeHandler(this, handler)
        val workflow = Workflow(session, cardConnector, listener)
        cardConnector.enableConnection { workflow.run(kernel.pipeline()) }
        listener.onUIRequestPosted(session, UiRequest(UiRequest.MessageIdentifier.PRESENT_CARD, UiRequest.Status.READY_TO_READ, null, null, null, null, null))
        return session
    }

    /** One transaction: processing until its outcome; its data objects go to the server as the ICC data. */
    private class CardTransaction : TransactionSession {
        val data = ProcessingData()
        private var processing = true

        /** The data objects handed to the server, TLV-encoded. */
        var serverData: ByteArray? = null
            private set

        override fun isProcessing(): Boolean = processing

        override fun submitToServer() {
            serverData = ByteArrayOutputStream().also { out -> data.tlvs.forEach { out.write(it.toByteArray()) } }.toByteArray()
        }

        override fun getProcessingData(): ProcessingData = data

        override fun finish() {
            processing = false
        }

        override fun getDataState(): Clearable = data
    }
}
