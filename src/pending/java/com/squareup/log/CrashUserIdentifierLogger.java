package com.squareup.log;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.CrashUserIdentifierSink;
import unnamed.ScopeContext;
import unnamed.ScopeListener;
import unnamed.StateFlowHolder;

/**
 * Wires identifierRelay's state to crashSink through onEach when the scope is entered. onExitScope
 * does nothing.
 */
public final class CrashUserIdentifierLogger implements ScopeListener {
    public final StateFlowHolder identifierRelay;
    public final CrashUserIdentifierSink crashSink;

    public CrashUserIdentifierLogger(StateFlowHolder stateFlowHolder, CrashUserIdentifierSink crashUserIdentifierSink) {
        this.identifierRelay = stateFlowHolder;
        this.crashSink = crashUserIdentifierSink;
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        FlowKt.onEach(this.identifierRelay.state, new LogModule$Companion$crashUserIdentifierRelay$1$onEnterScope$1(this.crashSink, null));
    }

    @Override
    public final void onExitScope() {
    }
}
