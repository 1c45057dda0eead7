package unnamed

import android.app.Application

/** The application whose settings give the device's name; written from its caller (`DeviceNameResolver`). */
class AppContextHolder(@JvmField val context: Application)
