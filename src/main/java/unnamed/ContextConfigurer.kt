package unnamed

import android.content.Context

/** Handed the context, and the client configuration with it. */
interface ContextConfigurer {
    fun attachContext(context: Context)
    fun configureWith(configuration: ClientConfiguration, context: Context)
}
