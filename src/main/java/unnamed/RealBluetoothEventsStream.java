/*
 * A broadcast receiver that, while its scope is active, listens for bluetooth device broadcasts
 * and republishes bond changes and discoveries as BondEvent items on a publish relay. Entering the
 * scope registers the receiver on the application for four actions, and exiting unregisters it, so
 * onExitScope must follow a matching onEnterScope. Key-missing and encryption-change broadcasts
 * end processing without publishing. Any other broadcast that carries a device extra is wrapped in
 * a BluetoothDeviceHolder and sorted by action.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jakewharton.rxrelay2.PublishRelay;

import logcat.LogPriority;
import logcat.LogcatLogger;

public final class RealBluetoothEventsStream extends BroadcastReceiver implements ScopeListener {
    public final Application application;
    /**
     * Subscribers receive only events published after they subscribe; earlier events are not
     * replayed.
     */
    public final PublishRelay relay;

    public RealBluetoothEventsStream(Application application) {
        this.application = application;
        this.relay = PublishRelay.create();
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.device.action.KEY_MISSING");
        intentFilter.addAction("android.bluetooth.device.action.ENCRYPTION_CHANGE");
        // The same application instance unregisters this receiver in onExitScope.
        ContextUtils.registerReceiverCompat(this.application, this, intentFilter);
    }

    @Override
    public final void onExitScope() {
        this.application.unregisterReceiver(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int intExtra;
        int intExtra2;
        // A null context or intent fails here with NullPointerException.
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (action != null) {
            // A branch is taken only when the hash matches and equals confirms the action string.
            int hashCode = action.hashCode();
            if (hashCode != 236687053) {
                if (hashCode == 1695159015 && action.equals("android.bluetooth.device.action.KEY_MISSING")) {
                    // The device is read and a log priority is chosen, but this branch returns
                    // before anything is published to the relay.
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    LogPriority logPriority = LogPriority.VERBOSE;
                    LogcatLogger.Companion.getClass();
                    return;
                }
            } else if (action.equals("android.bluetooth.device.action.ENCRYPTION_CHANGE")) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                LogPriority logPriority = LogPriority.VERBOSE;
                LogcatLogger.Companion.getClass();
                return;
            }
        }
        // Reached for a null action and for any action other than the two above. Broadcasts
        // without a device extra are ignored.
        BluetoothDevice bluetoothDevice2 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        if (bluetoothDevice2 != null) {
            BluetoothDeviceHolder bluetoothDeviceHolder = new BluetoothDeviceHolder(bluetoothDevice2);
            String action2 = intent.getAction();
            if (action2 != null) {
                int hashCode2 = action2.hashCode();
                PublishRelay relay = this.relay;
                if (hashCode2 != 1167529923) {
                    // A missing extra defaults to Integer.MIN_VALUE, and a broadcast whose
                    // previous and new states are equal publishes nothing.
                    if (hashCode2 == 2116862345 && action2.equals("android.bluetooth.device.action.BOND_STATE_CHANGED") && (intExtra = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE)) != (intExtra2 = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE))) {
                        // 12 is the platform's BOND_BONDED value. Moving into it publishes
                        // BondedEvent, and leaving it publishes UnbondedState, for example 12 to
                        // 10. A change between two states that are both unbonded is dropped.
                        if (intExtra2 == 12) {
                            relay.accept(new BondEvent(bluetoothDeviceHolder, BondedEvent.INSTANCE));
                            return;
                        } else if (intExtra == 12) {
                            relay.accept(new BondEvent(bluetoothDeviceHolder, UnbondedState.INSTANCE));
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                } else if (action2.equals("android.bluetooth.device.action.FOUND")) {
                    relay.accept(new BondEvent(bluetoothDeviceHolder, DiscoveredEvent.INSTANCE));
                    return;
                } else {
                    return;
                }
            }
            return;
        }
    }
}
