/*
 * Groups an application Context, a DensityProvider, an interval in milliseconds and a
 * KeyValueStorage into one value whose equality and hash cover all four fields.
 */
package unnamed

import android.content.Context

class SessionConfig(
    @JvmField val appContext: Context,
    @JvmField val settings: DensityProvider,
    @JvmField val intervalMillis: Long,
    @JvmField val storage: KeyValueStorage
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The runtime class must match exactly, so a subclass instance never equals a
            // SessionConfig, and a null argument fails here.
            if (SessionConfig::class.java == other?.javaClass) {
                val sessionConfig = other as SessionConfig
                if (appContext == sessionConfig.appContext && settings == sessionConfig.settings) {
                    if (intervalMillis == sessionConfig.intervalMillis &&
                        storage == sessionConfig.storage
                    ) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, in declaration order.
        var result = appContext.hashCode() * 31
        result = (settings.hashCode() + result) * 31
        result = (intervalMillis.hashCode() + result) * 31
        return storage.hashCode() + result
    }
}
