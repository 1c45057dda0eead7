/*
 * When its scope is entered, collects every value from the identifier state flow and passes each
 * one to crashSink through CrashUserIdentifierOnEach. The collection runs in a coroutine scope
 * created from the ScopeContext; onExitScope itself does no work.
 */
package com.squareup.log;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ScopeContext;
import unnamed.ScopeContextKt;
import unnamed.ScopeListener;
import unnamed.ScopeListener2;
import unnamed.StateFlowHolder;

public final class CrashUserIdentifierLogger implements ScopeListener {
    public final StateFlowHolder identifierRelay;
    public final ScopeListener2 crashSink;

    public CrashUserIdentifierLogger(StateFlowHolder stateFlowHolder, ScopeListener2 crashUserIdentifierSink) {
        this.identifierRelay = stateFlowHolder;
        this.crashSink = crashUserIdentifierSink;
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        FlowKt.launchIn(FlowKt.onEach(this.identifierRelay.state, new CrashUserIdentifierOnEach(this.crashSink)), ScopeContextKt.createScope(scopeContext, EmptyCoroutineContext.INSTANCE));
    }

    @Override
    public final void onExitScope() {
    }
}
