/*
 * Looks up a ViewModel in an owner's store and picks the factory in priority order: an explicit
 * factory first, then the owner's default factory, then the plain ViewModelProvider constructor.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.Composer;

import kotlin.reflect.KClass;

public abstract class ViewModelFactoryHelper {
    public static final ViewModel obtainViewModel(KClass vmClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras, Composer composer) {
        ViewModelProvider provider;
        // The creation extras reach the provider only in the first two branches; an owner without
        // a default factory gets a provider built without them.
        if (factory != null) {
            ViewModelStore viewModelStore = owner.getViewModelStore();
            provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelStore viewModelStore2 = owner.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            provider = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory, creationExtras);
        } else {
            provider = new ViewModelProvider(owner);
        }
        // A non-null key stores the instance under that key, so different keys give separate
        // instances of one class; without a key, the class's default key is used.
        return key != null ? provider.get(key, vmClass) : provider.get(vmClass);
    }
}
