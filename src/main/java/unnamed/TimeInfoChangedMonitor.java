/*
 * Registers itself for the system's time-set and time-zone broadcasts when the SDK's scope is
 * entered, and unregisters when it is left. Each broadcast becomes one non-blocking emission on a
 * shared flow.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Watches the device's clock and time zone while the SDK's scope lives: each change of either is
 * emitted on timeInfoChanged.
 */
public final class TimeInfoChangedMonitor extends BroadcastReceiver implements ScopeListener {
    public final Application application;
    /**
     * The flow has no replay and a one-slot buffer that drops the oldest value. tryEmit never
     * suspends, and a burst of changes during a slow collection leaves only one pending signal.
     * With no collector, signals are lost.
     */
    public final MutableSharedFlow<Unit> timeInfoChanged = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public TimeInfoChangedMonitor(Application application) {
        this.application = application;
    }

    @Override
    public void onEnterScope(ScopeContext scope) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        this.application.registerReceiver(this, filter);
    }

    @Override
    public void onExitScope() {
        // Android throws IllegalArgumentException when a receiver that is not registered is
        // unregistered. Because of that, each exit must follow a matching enter.
        this.application.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.timeInfoChanged.tryEmit(Unit.INSTANCE);
    }
}
