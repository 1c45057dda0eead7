// Stand-in for shaded Bugsnag's exit-info plugin configuration (Bugsnag is not served; the tree names it
// ApplicationExitInfoConfig): whether the plugin reports the app's exit information.
package unnamed

class ApplicationExitInfoConfig(var enabled: Boolean)
