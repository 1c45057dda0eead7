/*
 * Pairs a string key with a saved-state registry controller of its own, while borrowing its
 * lifecycle from another LifecycleOwner. getLifecycle forwards to that owner and
 * getSavedStateRegistry forwards to the controller.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public final class KeyedSavedStateRegistryOwner implements SavedStateRegistryOwner, LifecycleOwner {

  public final LifecycleOwner owner;
  public final String key;
  public final SavedStateRegistryController controller;

  public KeyedSavedStateRegistryOwner(final String key, final LifecycleOwner owner) {
    // Throws NullPointerException on a null key. The owner is assigned before the controller is
    // built from this, so getLifecycle already answers by then.
    key.getClass();
    this.owner = owner;
    this.key = key;
    // savedstate's controller, attached by adding a Recreator to this owner's lifecycle
    this.controller = SavedStateRegistryController.create(this);
  }

  @Override
  public Lifecycle getLifecycle() {
    return owner.getLifecycle();
  }

  @Override
  public SavedStateRegistry getSavedStateRegistry() {
    return controller.getSavedStateRegistry();
  }

  @Override
  public String toString() {
    return "KeyedSavedStateRegistryOwner(key='" + key + "', controller=" + controller + ")";
  }
}
