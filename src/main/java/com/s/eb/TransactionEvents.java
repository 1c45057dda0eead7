/*
 * Declares the event sink for transaction processing: the same outcome, UI and CA public key
 * events as TransactionCallback, but each tagged with the InternalTransaction it concerns, plus
 * two requests for extended logging data and data storage. Those two take a Kotlin Function1 that
 * receives the response instead of returning it, so the answer can be delivered later.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface TransactionEvents {

    /**
     * The response is handed to callback rather than returned; its Unit result carries nothing
     * back to the caller.
     */
    void onExtendedLoggingDataRequest(ExtendedLoggingDataRequest request, Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    void onDataStorageRequest(DataStorageRequest request, Function1<? super DataStorageResponse, Unit> callback);

    void onUiRequest(InternalTransaction transaction, UiRequest uiRequest);

    void onComplete(InternalTransaction transaction, TransactionOutcome outcome);

    @Nullable
    TerminalCAPublicKey onCaPublicKeyRequest(InternalTransaction transaction, String index, String rid);
}
