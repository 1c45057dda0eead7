/*
 * Listens to transaction session events. PIN, DRL, public key and UI requests are passed unchanged
 * to a CvmHandler built on the same TransactionHandler, while the final outcome is handled here.
 * On an outcome it drops the card link, submits the session, and stores the application cryptogram
 * in the Visa adapter. It then finishes the session and reports completion, and for approved or
 * end-application outcomes it posts a UI message. Session data state and the outcome are cleared
 * last, after the handler and the UI request have used them.
 */
package com.talrolio.mpos.sdk.cardreader;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.transaction.CvmHandler;
import com.sdk.transaction.TransactionEventListener;
import com.sdk.transaction.TransactionSession;
import com.sdk.visa.VisaAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TransactionOutcomeHandler implements TransactionEventListener {
    public final CoBrandAdapter cardReader;
    public final CvmHandler cvmHandler;
    public final TransactionHandler handler;

    public TransactionOutcomeHandler(CoBrandAdapter coBrandAdapter, TransactionHandler transactionHandler) {
        this.cardReader = coBrandAdapter;
        this.cvmHandler = new CvmHandler(transactionHandler);
        this.handler = transactionHandler;
    }

    @Override
    public void onPinEntered(ExtendedLoggingDataRequest extendedLoggingDataRequest, Function1 function1) {
        this.cvmHandler.onPinEntered(extendedLoggingDataRequest, function1);
    }

    @Override
    public void onDrlUsed(DataStorageRequest dataStorageRequest, Function1 function1) {
        this.cvmHandler.onDrlUsed(dataStorageRequest, function1);
    }

    @Override
    public TerminalCAPublicKey onPublicKeyProvided(TransactionSession session, String str, String str2) {
        return this.cvmHandler.onPublicKeyProvided(session, str, str2);
    }

    @Override
    public void onUIRequestPosted(TransactionSession session, UiRequest uiRequest) {
        this.cvmHandler.onUIRequestPosted(session, uiRequest);
    }

    @Override
    public void onOutcomeProvided(TransactionSession session, TransactionOutcome transactionOutcome) {
        // The card link is dropped before submitting or reporting, so no further card exchange
        // happens for this transaction.
        this.cardReader.cardConnector.disableConnection();
        session.submitToServer();
        VisaAdapter visaAdapter = this.cardReader.visaAdapter;
        ProcessingData processingData = session.getProcessingData();
        Tlv tlv = processingData.findTlv(Dashboard.APPLICATION_CRYPTOGRAM.Connect());
        // If the cryptogram tag is absent from the processing data, the adapter receives null
        // instead of failing.
        visaAdapter.setApplicationCryptogram(tlv != null ? tlv.getContent() : null);
        visaAdapter.commit();
        session.finish();
        // onComplete runs before the idle message and before clearing, so the handler still sees
        // the full outcome and session data.
        this.handler.onComplete(session, transactionOutcome);
        transactionOutcome.getParams().getStart();
        // Only END_APPLICATION and APPROVED post a closing UI message; every other outcome type
        // posts none.
        if (CollectionsKt.listOf(new OutcomeType[]{OutcomeType.END_APPLICATION, OutcomeType.APPROVED}).contains(transactionOutcome.getType())) {
            UiRequest uiRequestOnOutcome = transactionOutcome.getParams().getUiRequestOnOutcome();
            if (uiRequestOnOutcome == null) {
                // Default used when the outcome carries no UI request: a WELCOME message with IDLE
                // status.
                uiRequestOnOutcome = new UiRequest(UiRequest.MessageIdentifier.WELCOME, UiRequest.Status.IDLE, null, null, null, null, null, 124, null);
            }
            // Routed through onUIRequestPosted, so cvmHandler handles it like any other UI
            // request.
            onUIRequestPosted(session, uiRequestOnOutcome);
        }
        session.getDataState().clear();
        transactionOutcome.clear();
    }
}
