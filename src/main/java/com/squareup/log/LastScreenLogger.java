/*
 * On scope entry, subscribes to the shared RelayHolder2 observable, routing each item through a
 * MapFunction that wraps a ScreenChangeListener for this logger and sending errors to
 * RxFunctions.errorConsumer. The subscription is handed to collectIn together with the
 * ScopeContext. When a crash is reported, it writes a lastScreenClassName entry to the MISC tab.
 */
package com.squareup.log;

import com.squareup.crash.CrashMetadata;

import io.reactivex.Observable;

import unnamed.CrashMetadataLogger;
import unnamed.CrashMetadataSink;
import unnamed.MapFunction;
import unnamed.RelayHolder2;
import unnamed.RxFunctions;
import unnamed.RxKotlinUtil;
import unnamed.ScopeContext;
import unnamed.ScopeListener;

public final class LastScreenLogger implements CrashMetadataLogger, ScopeListener {
    @Override
    public final void logCrashMetadata(Throwable throwable, CrashMetadata.ErrorType errorType, CrashMetadataSink crashMetadataSink) {
        // Throws NullPointerException if errorType is null, although its value is not otherwise
        // used.
        errorType.getClass();
        CrashMetadata.Tab tab = CrashMetadata.Tab.MISC;
        crashMetadataSink.logTabEvent(tab, "lastScreenClassName", "");
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        Observable messageHub = RelayHolder2.relay;
        RxKotlinUtil.INSTANCE.collectIn(messageHub.subscribe(new MapFunction(new ScreenChangeListener(this), (byte) 21), RxFunctions.errorConsumer), scopeContext);
    }

    @Override
    public final void onExitScope() {
    }
}
