package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.m0;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public abstract class ViewModelFactoryHelper {
    /**
     * Factory choice, in order: the explicit factory, then the owner's default factory, then the
     * m0.a fallback. A non-null key selects the keyed lookup. Otherwise only the class is passed.
     */
    public static final ViewModel obtainViewModel(KClass vmClass, ViewModelStoreHolder owner, String key, ViewModelProvider.Factory factory, CreationExtras creationExtras, ComposeContext composer) {
        ViewModelProvider provider;
        if (factory != null) {
            ViewModelStore viewModelStore = owner.getViewModelStore();
            provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelStore viewModelStore2 = owner.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            provider = new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory, creationExtras);
        } else {
            provider = m0.a(owner, null, 6);
        }
        return key != null ? provider.a.a(key, vmClass) : provider.a(vmClass);
    }
}
