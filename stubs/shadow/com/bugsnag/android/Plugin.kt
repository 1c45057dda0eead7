// Stand-in for shaded Bugsnag's Plugin (Bugsnag is not served): what a configuration's plugin set holds; loading one
// into a client does nothing unless an implementation says otherwise.
package shadow.com.bugsnag.android

interface Plugin {
  fun load(client: Client) {}
}
