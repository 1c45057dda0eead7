/*
 * Implements an Evaluator whose stream comes from a callbackFlow that
 * DeveloperTouchSettingProducer drives, using the content resolver stored here. The name is the
 * class's simple name, and the id comes from the caller.
 */
package com.squareup.secure.realtime.rules;

import android.content.ContentResolver;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Evaluator;

public final class DeveloperTouchSettingRule implements Evaluator {
    public final ContentResolver contentResolver;
    public final String name;
    public final int id;

    public DeveloperTouchSettingRule(ContentResolver contentResolver, int id) {
        String simpleName = DeveloperTouchSettingRule.class.getSimpleName();
        this.contentResolver = contentResolver;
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
        // callbackFlow starts the producer only when the flow is collected. distinctUntilChanged
        // then drops repeated equal values.
        return FlowKt.distinctUntilChanged(FlowKt.callbackFlow((scope, continuation) -> new DeveloperTouchSettingProducer(this).produce(scope, continuation)));
    }
}
