/*
 * Pool subclass that only passes its capacity to the superclass constructor.
 */
package unnamed;

public final class PooledBufferPool extends io.ktor.utils.io.pool.a {

  public PooledBufferPool(int capacity) {
    super(capacity);
  }
}
