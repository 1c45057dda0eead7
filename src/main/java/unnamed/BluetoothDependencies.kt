package unnamed

import kotlin.coroutines.CoroutineContext

/** What the Bluetooth helpers run on. Written from its callers (RealBluetoothUtils). */
class BluetoothDependencies(val ioDispatcher: CoroutineContext)
