/*
 * An okio Timeout that forwards every overridden query and setter to a delegate and returns the
 * delegate's own results, so callers see the delegate's state. The delegate field is public and
 * non-final, so reassigning it redirects all later calls.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class ForwardingTimeout extends Timeout {

  public Timeout delegate;

  public ForwardingTimeout(Timeout delegate) {
    // Rejects a null delegate with a NullPointerException at construction.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public Timeout clearDeadline() {
    // Returns whatever the delegate returns, normally the delegate itself rather than this
    // wrapper, so chained calls continue on the delegate.
    return this.delegate.clearDeadline();
  }

  @Override
  public Timeout clearTimeout() {
    return this.delegate.clearTimeout();
  }

  @Override
  public long deadlineNanoTime() {
    return this.delegate.deadlineNanoTime();
  }

  @Override
  public Timeout deadlineNanoTime(long timeout) {
    return this.delegate.deadlineNanoTime(timeout);
  }

  @Override
  public boolean hasDeadline() {
    return this.delegate.hasDeadline();
  }

  @Override
  public void throwIfReached() throws IOException {
    this.delegate.throwIfReached();
  }

  @Override
  public Timeout timeout(long timeout, TimeUnit unit) {
    unit.getClass();
    return this.delegate.timeout(timeout, unit);
  }

  @Override
  public long timeoutNanos() {
    return this.delegate.timeoutNanos();
  }
}
