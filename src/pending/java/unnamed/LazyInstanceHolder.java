package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds whichever registry instance was installed first.
 */
public abstract class LazyInstanceHolder {
  public static final InstanceRegistry instance;

  static {
    AtomicReference reference = InstanceRegistry.reference;
    InstanceFactory factory = new InstanceFactory();
    // Install the default only while no instance has been set yet
    while (!reference.compareAndSet(null, factory) && reference.get() == null) {}
    // Reads the reference again, so this may be another thread's instance, not factory.
    instance = (InstanceRegistry) InstanceRegistry.reference.get();
  }
}
