package unnamed

import android.app.Application

/**
 * The initializer the first BootstrapHelper of the process publishes in
 * [InitializerHolder.initializer], for [application]. Written from its caller.
 */
class ApplicationInitializer(@JvmField val application: Application)
