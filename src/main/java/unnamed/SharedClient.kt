package unnamed

import android.content.Context

/** The one client of the process, on the application context. */
class SharedClient(val context: Context) {
    companion object {
        @JvmField
        var instance: SharedClient? = null
    }
}
