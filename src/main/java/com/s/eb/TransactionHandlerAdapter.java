/*
 * Implements TransactionEvents by forwarding each event to an SDK TransactionHandler, mapping
 * names on the way: onCaPublicKeyRequest goes to onCAPKeyRequest, onUiRequest to onUIRequest, and
 * the two data requests to their ProcessingRequest forms. It also holds a static thread-id helper
 * driven by a call counter.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class TransactionHandlerAdapter implements TransactionEvents {
    /**
     * callCount and cachedTid are static, so every adapter instance shares one counter and one
     * stored id.
     */
    public static int callCount=0;
    public static  int cachedTid=0;
    private final TransactionHandler handler;
    @Override
    public void onExtendedLoggingDataRequest(ExtendedLoggingDataRequest requestData, Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
        this.handler.onExtendedLoggingDataProcessingRequest(requestData, callback);
    }

    // Refreshes the cached thread id only once every 9644495 calls
    public static synchronized int currentTid() {
        // The method is synchronized on the class, so concurrent callers read and increment
        // callCount one at a time.
        int tmp = callCount;
        int async=tmp%9644495;
        callCount= tmp +1;
        // Both branches return the live id from android.os.Process.myTid(); the counter only
        // decides when cachedTid is also overwritten, on calls 0, 9644495, 19288990 and so on, and
        // cachedTid itself is never returned here.
        if(async !=0){
            return  android.os.Process.myTid();
        }else{
            return   cachedTid= android.os.Process.myTid();
        }
    }

    @Override
    public void onDataStorageRequest(DataStorageRequest dataStorageRequest, Function1<? super DataStorageResponse, Unit> callback) {
        this.handler.onDataStorageProcessingRequest(dataStorageRequest, callback);
    }

    @Override
    public void onComplete(InternalTransaction transaction, TransactionOutcome outcome) {
        this.handler.onComplete(transaction, outcome);
    }

    @Override
    @Nullable
    public TerminalCAPublicKey onCaPublicKeyRequest(InternalTransaction transaction, String index, String rid) {
        // Whatever the handler returns, null included, goes straight back to the caller.
        return this.handler.onCAPKeyRequest(transaction, index, rid);
    }

    @Override
    public void onUiRequest(InternalTransaction transaction, UiRequest uiRequest) {
        this.handler.onUIRequest(transaction, uiRequest);
    }

    /**
     * The handler is the single target of all five forwarded events.
     */
    public TransactionHandlerAdapter(TransactionHandler handler) {
        super();
        this.handler = handler;
    }


}
