package unnamed

/**
 * A value that is ready at once or computed on demand (ValueProvider, LazyDeferred): get() returns
 * it or rethrows its failure, getOrNull() gives null on failure, isComplete tells whether it is done.
 */
interface CompletableValue {
  fun get(): Any?

  fun getOrNull(): Any?

  val isComplete: Boolean
}
