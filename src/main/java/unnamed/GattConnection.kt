package unnamed

/**
 * An open GATT connection to a reader, as the connection steps take it. Its one implementation is
 * com.squareup.blecoroutines.GattClient, which the steps cast it to.
 */
interface GattConnection
