// Stand-in for shaded Bugsnag's ImmutableConfig (Bugsnag is not served): the error types a client's plugins are
// loaded for.
package shadow.com.bugsnag.android.internal

import shadow.com.bugsnag.android.ErrorTypes

class ImmutableConfig(val enabledErrorTypes: ErrorTypes)
