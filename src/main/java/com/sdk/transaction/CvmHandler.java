/*
 * Forwards four kernel events to the caller's TransactionHandler under the handler's own names:
 * onPinEntered goes to onExtendedLoggingDataProcessingRequest, onDrlUsed to
 * onDataStorageProcessingRequest, onPublicKeyProvided to onCAPKeyRequest and onUIRequestPosted to
 * onUIRequest. Each method passes its arguments through unchanged and keeps no state, so calls can
 * come in any order.
 */
package com.sdk.transaction;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Hands the kernel's requests and messages to the caller's TransactionHandler, under the handler's names.
 */
public final class CvmHandler {
    /**
     * The single handler that every method forwards to; it is set once, so all events go to the
     * same instance.
     */
    private final TransactionHandler handler;

    public CvmHandler(TransactionHandler handler) {
        this.handler = handler;
    }

    /**
     * The callback is handed on untouched, so the handler decides when the response reaches the
     * kernel.
     */
    public void onPinEntered(ExtendedLoggingDataRequest request, Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
        handler.onExtendedLoggingDataProcessingRequest(request, callback);
    }

    public void onDrlUsed(DataStorageRequest request, Function1<? super DataStorageResponse, Unit> callback) {
        handler.onDataStorageProcessingRequest(request, callback);
    }

    /**
     * The handler's answer is returned as it is, null included.
     */
    @Nullable
    public TerminalCAPublicKey onPublicKeyProvided(TransactionSession session, String index, String rid) {
        return handler.onCAPKeyRequest(session, index, rid);
    }

    public void onUIRequestPosted(TransactionSession session, UiRequest uiRequest) {
        handler.onUIRequest(session, uiRequest);
    }
}
