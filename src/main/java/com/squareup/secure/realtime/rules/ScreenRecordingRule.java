/*
 * Implements an Evaluator that watches screen recording on API level 35 or above through a
 * callbackFlow driven by ScreenRecordingProducer. On older devices it emits a single
 * EmptyFlowSource value. The window manager is looked up once at construction, and the name is the
 * class's simple name.
 */
package com.squareup.secure.realtime.rules;

import android.app.Application;
import android.os.Build;
import android.view.WindowManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.EmptyFlowSource;
import unnamed.Evaluator;

public final class ScreenRecordingRule implements Evaluator {
    public final Application application;
    public final String name;
    public final int id;
    public final WindowManager windowManager;

    public ScreenRecordingRule(Application application, int id) {
        String simpleName = ScreenRecordingRule.class.getSimpleName();
        this.application = application;
        name = simpleName;
        this.id = id;
        // The string is the window service name, the same value as Context.WINDOW_SERVICE.
        windowManager = (WindowManager) application.getSystemService("window");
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
        // Screen recording detection is only available from API level 35.
        if (Build.VERSION.SDK_INT < 35) {
            // flowOf emits EmptyFlowSource.INSTANCE once and completes. On API 34, for example,
            // the rule reports that fixed value and does not watch anything.
            return FlowKt.flowOf(EmptyFlowSource.INSTANCE);
        }
        // The producer starts only when collected, and repeated equal values are dropped.
        return FlowKt.distinctUntilChanged(FlowKt.callbackFlow((scope, continuation) -> new ScreenRecordingProducer(this).produce(scope, continuation)));
    }
}
