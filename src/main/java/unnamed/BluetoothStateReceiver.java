/*
 * Keeps a live Boolean of whether the Bluetooth adapter is enabled, and reports every adapter
 * state change to analytics. The flow starts from the scanner's answer at construction. After that
 * it follows ACTION_STATE_CHANGED broadcasts received while the owning scope is active.
 * onEnterScope registers this receiver on the Application and onExitScope unregisters it, so the
 * two must be paired and called in that order; Android throws IllegalArgumentException when
 * unregistering a receiver that is not registered. Each broadcast first logs an analytics event
 * and only then may update the flow.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cdx.analytics.events.PeripheralEventValue;
import com.squareup.cdx.analytics.reader.BluetoothStatusChangedAnalytics;
import com.squareup.cdx.analytics.reader.CardreaderAnalytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import logcat.LogPriority;

public final class BluetoothStateReceiver extends BroadcastReceiver implements ScopeListener, SystemPermissionsEffect {
  public final RealBluetoothUtils scanner;
  public final Application application;
  public final AnalyticsContext analytics;
  /**
   * Boolean state, seeded in the constructor; onReceive sets it only for off, on and turning-off
   * broadcasts and otherwise keeps its last value.
   */
  public final MutableStateFlow enabledState;

  public BluetoothStateReceiver(RealBluetoothUtils scanner, Application application, AnalyticsContext analytics) {
    this.scanner = scanner;
    this.application = application;
    this.analytics = analytics;
    // Read once here, so a change between construction and onEnterScope is not seen until the next
    // broadcast arrives.
    enabledState = StateFlowKt.MutableStateFlow(scanner.isBluetoothEnabled());
  }

  @Override
  public final void onEnterScope(ScopeContext scope) {
    IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
    // Registered on the Application, the same object onExitScope unregisters from, so the receiver
    // is not tied to any activity context.
    ContextUtils.registerReceiverCompat(application, this, filter);
  }

  @Override
  public final void onExitScope() {
    application.unregisterReceiver(this);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // -1 is returned when the extra is missing; it matches no case, so it is logged as Unknown and
    // leaves enabledState alone.
    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
    LogPriority priority = LogPriority.VERBOSE;
    logcat.LogcatLogger.Companion.getLogger();
    String status;
    // These codes are the Android BluetoothAdapter STATE_* values; the label is used only in the
    // analytics event.
    switch (state) {
      case 10:
        status = "Off";
        break;
      case 11:
        status = "Turning On";
        break;
      case 12:
        status = "On";
        break;
      case 13:
        status = "Turning Off";
        break;
      default:
        status = "Unknown";
        break;
    }
    RealBluetoothUtils scanner = this.scanner;
    // The event pairs the label with whether the device reports BLE and classic Bluetooth hardware
    // features, checked again on every broadcast.
    BluetoothStatusChangedAnalytics event = new BluetoothStatusChangedAnalytics(status,
        scanner.hasSystemFeature("android.hardware.bluetooth_le"), scanner.hasSystemFeature("android.hardware.bluetooth"));
    AnalyticsLogger eventLogger = analytics.logger;
    PeripheralEventValue.READER_CATALOG.getValue().getClass();
    PeripheralEventValue.READER.getValue();
    // The event is serialized to JSON with the CardreaderAnalytics serializer and carried in one
    // field of the peripheral event; the other fields are empty strings or null.
    eventLogger.logEvent(new PeripheralAnalyticsEvent("Bluetooth Status Changed", "", "", "", "",
        Json.Default.encodeToString((SerializationStrategy) CardreaderAnalytics.Companion.serializer(),
        event), "", null, null, null));
    MutableStateFlow enabledState = this.enabledState;
    // 10 = off, 12 = on, 13 = turning off; other states leave the value unchanged.
    if (state != 10) {
      if (state == 12) {
        enabledState.setValue(Boolean.TRUE);
        return;
      }
      if (state != 13) {
        return;
      }
    }
    // Reached for both 10 and 13, so the flow turns false as soon as shutdown starts; state 11
    // does not turn it true, only 12 does.
    enabledState.setValue(Boolean.FALSE);
  }
}
