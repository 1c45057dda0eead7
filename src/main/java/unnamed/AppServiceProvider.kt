package unnamed

/** Serves the SDK's scope services by name (BootstrapHelper; the SDK component is built with it). */
interface AppServiceProvider {
  fun getSystemService(name: String): Any?
}
