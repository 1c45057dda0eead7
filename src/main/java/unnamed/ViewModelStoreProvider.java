/*
 * Exposes a ViewModelStore so that view models can be scoped to the implementer.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {
    ViewModelStore getViewModelStore();
}
