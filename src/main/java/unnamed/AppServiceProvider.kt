package unnamed

/**
 * What serves the SDK's app-wide services by name: the SDK's `BootstrapHelper` implements it (its
 * scope services and the `AppDelegate`), and `AppContextWrapper` falls back to it. Written from
 * its callers; null when it has no such service.
 */
public interface AppServiceProvider {
  public fun getSystemService(name: String): Any?
}
