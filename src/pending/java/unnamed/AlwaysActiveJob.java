/*
 * Job that returns itself from asJob and always reports itself active; toString defers to
 * AbstractJob.
 */
package unnamed;

public final class AlwaysActiveJob extends AbstractJob implements JobHandle {
  @Override public final AlwaysActiveJob asJob() {
    return this;
  }

  @Override public final boolean isActive() {
    return true;
  }

  @Override public final String toString() {
    return super.toString();
  }
}
