// Stand-in for shaded Bugsnag's Plugin (Bugsnag is not served): what a configuration's plugin set holds.
package shadow.com.bugsnag.android

interface Plugin
