package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class KeyedSavedStateRegistryOwner implements SavedStateOwner, LifecycleOwner {

  public final LifecycleOwner owner;
  public final String key;
  public final SavedStateController controller;

  public KeyedSavedStateRegistryOwner(final String key, final LifecycleOwner owner) {
    // This is a null check: a null key throws NullPointerException before any field is set.
    key.getClass();
    this.owner = owner;
    this.key = key;
    SavedStateHolder holder = new SavedStateHolder(this, new SwitchThunk((byte) 24, this));
    this.controller = new SavedStateController(holder);
  }

  @Override
  public Lifecycle getLifecycle() {
    return owner.getLifecycle();
  }

  @Override
  public SavedStateRegistry getSavedStateRegistry() {
    return controller.registry;
  }

  @Override
  public String toString() {
    return "KeyedSavedStateRegistryOwner(key='" + key + "', controller=" + controller + ")";
  }
}
