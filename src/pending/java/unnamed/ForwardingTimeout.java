package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

/**
 * Timeout that forwards every call to delegate. The field is public and non-final, so it can be
 * replaced.
 */
public final class ForwardingTimeout extends Timeout {

  public Timeout delegate;

  public ForwardingTimeout(Timeout delegate) {
    super(0);
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public Timeout a() {
    // Returns the delegate's result, not this, so chained calls continue on the delegate.
    return this.delegate.a();
  }

  @Override
  public Timeout b() {
    return this.delegate.b();
  }

  @Override
  public long c() {
    return this.delegate.c();
  }

  @Override
  public Timeout d(long timeout) {
    return this.delegate.d(timeout);
  }

  @Override
  public boolean e() {
    return this.delegate.e();
  }

  @Override
  public void f() throws InterruptedIOException {
    this.delegate.f();
  }

  @Override
  public Timeout g(long timeout, TimeUnit unit) {
    unit.getClass();
    return this.delegate.g(timeout, unit);
  }

  @Override
  public long h() {
    return this.delegate.h();
  }
}
