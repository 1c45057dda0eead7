/*
 * Back stack entry state built from a ComposeScope. It copies the scope's destination, saved
 * state, current state, owner, id and default arguments, and creates a saved-state controller and
 * the lifecycleRegistry object. The first call to updateState attaches and restores the saved
 * state once, and every call passes the lower of currentState and maxState to lifecycleRegistry.i.
 * toBundle copies the saved state into a new Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

public final class NavBackStackEntry {
    public final ComposeScope navArgs;
    public final Destination2 destination;
    public final Bundle savedState;
    public Lifecycle.State currentState;
    public final ViewModelStoreOwner viewModelStoreOwner;
    public final String id;
    public final Bundle defaultArgs;
    public final SavedStateController savedStateController;
    public final Lazy viewModelStoreLazy;
    public final androidx.lifecycle.t lifecycleRegistry;
    public Lifecycle.State maxState;
    public final androidx.lifecycle.i0 viewModelStore;
    public final Lazy viewModelFactoryLazy;
    public boolean initialized;

    public NavBackStackEntry(ComposeScope composeScope) {
        this.navArgs = composeScope;
        this.destination = composeScope.destination;
        this.savedState = composeScope.savedState;
        this.currentState = composeScope.currentState;
        this.viewModelStoreOwner = composeScope.viewModelStoreOwner;
        this.id = composeScope.id;
        this.defaultArgs = composeScope.defaultArgs;
        SavedStateHolder savedStateHolder = new SavedStateHolder(composeScope, new SwitchThunk((byte) 24, composeScope));
        this.savedStateController = new SavedStateController(savedStateHolder);
        this.viewModelStoreLazy = LazyKt.lazy(new ViewModelFactory2((byte) 24));
        this.lifecycleRegistry = new androidx.lifecycle.t(composeScope, true);
        // maxState starts at INITIALIZED, so until it is raised updateState passes INITIALIZED
        // unless currentState is DESTROYED.
        this.maxState = Lifecycle.State.INITIALIZED;
        // The lazy is read at once, so viewModelStore is computed during construction rather than
        // on first access.
        this.viewModelStore = (androidx.lifecycle.i0) this.viewModelStoreLazy.getValue();
        this.viewModelFactoryLazy = LazyKt.lazy(new ViewModelFactory2((byte) 25));
    }

    public final Bundle toBundle() {
        Bundle bundle = this.savedState;
        // With no saved state the result is null, not an empty Bundle.
        if (bundle == null) {
            return null;
        }
        Map map = MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                BundlePairs.addPair(entry, (String) entry.getKey(), arrayList);
            }
            pairs = (Pair[]) arrayList.toArray(new Pair[0]);
        }
        // The new Bundle receives every entry of savedState through putAll, so savedState itself
        // is neither returned nor modified.
        Bundle create = BundleFactory.create((Pair[]) Arrays.copyOf(pairs, pairs.length));
        create.putAll(bundle);
        return create;
    }

    public final void updateState() {
        // Attach must come before restore. The initialized flag limits both to the first call, so
        // later calls only update the lifecycle.
        if (!this.initialized) {
            SavedStateController savedStateController = this.savedStateController;
            savedStateController.savedStateRegistry.performAttach();
            this.initialized = true;
            if (this.viewModelStoreOwner != null) {
                androidx.lifecycle.h0.b(this.navArgs);
            }
            savedStateController.performRestore(this.defaultArgs);
        }
        // For example, currentState RESUMED with maxState STARTED passes STARTED, and currentState
        // CREATED with maxState RESUMED passes CREATED. Equal ordinals take the maxState branch,
        // which gives the same value.
        if (this.currentState.ordinal() < this.maxState.ordinal()) {
            this.lifecycleRegistry.i(this.currentState);
        } else {
            this.lifecycleRegistry.i(this.maxState);
        }
    }

    @Override
    public final String toString() {
        // The printed name is ComposeScope's simple name, not the name of this class.
        String simpleName = Reflection.getOrCreateKotlinClass(ComposeScope.class).getSimpleName();
        return simpleName + "(" + this.id + ") destination=" + this.destination;
    }
}
