/*
 * Implements an Evaluator whose stream comes from a callbackFlow that ExternalMonitorProducer
 * drives, using the display manager stored here. The name is the class's simple name, and the id
 * is supplied by the caller.
 */
package com.squareup.secure.realtime.rules;

import android.hardware.display.DisplayManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Evaluator;

public final class ExternalMonitorRule implements Evaluator {
    public final DisplayManager displayManager;
    public final String name;
    public final int id;

    public ExternalMonitorRule(DisplayManager displayManager, int id) {
        String simpleName = ExternalMonitorRule.class.getSimpleName();
        this.displayManager = displayManager;
        name = simpleName;
        this.id = id;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Flow evaluate() {
        // Each call returns a new cold flow. Every collection starts its own producer and drops
        // repeated equal values.
        return FlowKt.distinctUntilChanged(FlowKt.callbackFlow((scope, continuation) -> new ExternalMonitorProducer(this).produce(scope, continuation)));
    }
}
