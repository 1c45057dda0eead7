// Stand-in for shaded Bugsnag's exit-info plugin (Bugsnag is not served): it keeps its configuration and adds nothing
// to a report.
package shadow.com.bugsnag.android

import unnamed.ApplicationExitInfoConfig

class BugsnagExitInfoPlugin(val configuration: ApplicationExitInfoConfig) : Plugin
