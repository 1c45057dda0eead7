package unnamed

import android.app.Application
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * What the Bluetooth helpers share: the application whose permissions they check, and whether the
 * Bluetooth permission is granted, as the SDK's bootstrap and reader manager last found it (no value
 * before their first check). Written from its callers (RealBluetoothUtils, RealCardreaders, BootstrapHelper,
 * RealReaderManager, the SDK's component).
 */
class BluetoothDependencies(val context: Application) {
  val bluetoothPermissionGranted: BehaviorRelay<Boolean> = BehaviorRelay.create()
}
