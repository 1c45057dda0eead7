package unnamed

/** Reports that something was loaded (PooledHolder traces the load of a named item). */
interface LoadReporter {
  fun reportOnLoad()
}
