package unnamed;

import com.squareup.logging.BtScanAnalytics.BluetoothEventValue;
import com.squareup.logging.BtScanAnalytics.ScanType;

/**
 * Bluetooth scan analytics event. The scan details are accepted, but only the event value
 * is handed to the base event.
 */
public final class BluetoothScanEvent extends BtScanEventBase {
  public BluetoothScanEvent(
    BluetoothEventValue event,
    ScanType scanType,
    String scanId
  ) {
    super(event);
  }

  /**
   * The manufacturer and model are dropped as well. All three constructors give the same base
   * state for the same event.
   */
  public BluetoothScanEvent(
    BluetoothEventValue event,
    ScanType scanType,
    String scanId,
    String scannerManufacturer,
    String scannerModel
  ) {
    super(event);
  }

  public BluetoothScanEvent(BluetoothEventValue event) {
    super(event);
  }
}
