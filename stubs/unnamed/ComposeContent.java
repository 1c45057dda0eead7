// Stand-in for papa's entry of a screen shown at app start (papa is not served); the startup time event only
// takes the first one from the start data.
package unnamed;

public final class ComposeContent {
}
