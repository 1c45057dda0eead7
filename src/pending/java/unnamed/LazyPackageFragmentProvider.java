/*
 * Hands out a package fragment per NameFilterKey by routing every request through
 * getOrCreatePackageFragment. That method wraps the key, builds a deferred creator bound to this
 * provider, and asks the cache to produce the fragment from a supplier. collectPackageFragments
 * and getSubPackagesOf both depend on that path. isEmpty answers false for every key, so no
 * package is reported as empty in advance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.InitializedLazyImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {
    public final PackageFragmentCache fragmentCache;
    public final ModuleInfo2 javaResolver;

    public LazyPackageFragmentProvider(ComponentContainer componentContainer) {
        this.javaResolver = new ModuleInfo2(componentContainer, ActionConsumer.DEFAULT, new InitializedLazyImpl(null));
        // The backing ConcurrentHashMap starts with initial capacity 3, load factor 1.0 and
        // concurrency level 2.
        this.fragmentCache = new PackageFragmentCache((CacheStorage) componentContainer.entryFactory, new ConcurrentHashMap(3, 1.0f, 2), new PredicateFunction((byte) 28), (byte) 0);
    }

    public final ClassMappingOwner getOrCreatePackageFragment(NameFilterKey nameFilterKey) {
        nameFilterKey.getClass();
        NameFilterKeyHolder keyHolder = new NameFilterKeyHolder(nameFilterKey);
        DispatchingThunk thunk = new DispatchingThunk(this, false, keyHolder, (byte) 15);
        PackageFragmentSupplier supplier = new PackageFragmentSupplier(thunk, nameFilterKey);
        Object fragment = this.fragmentCache.invoke(supplier);
        // A null from the cache is passed to reportNull, and then throw null raises
        // NullPointerException, so callers never receive null.
        if (fragment == null) {
            PackageFragmentCache.reportNull(3);
            throw null;
        }
        return (ClassMappingOwner) fragment;
    }

    @Override
    public void collectPackageFragments(NameFilterKey nameFilterKey, ArrayList arrayList) {
        nameFilterKey.getClass();
        arrayList.add(getOrCreatePackageFragment(nameFilterKey));
    }

    @Override
    public Collection getSubPackagesOf(NameFilterKey nameFilterKey, Function1 function1) {
        nameFilterKey.getClass();
        List list = (List) getOrCreatePackageFragment(nameFilterKey).subPackages.invoke();
        // A null sub-package list becomes an empty list, so callers can iterate the result without
        // a null check.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    public boolean isEmpty(NameFilterKey nameFilterKey) {
        nameFilterKey.getClass();
        return false;
    }

    public String toString() {
        return "LazyJavaPackageFragmentProvider of module " + (ModuleContext) ((ComponentContainer) this.javaResolver.container).moduleContext;
    }
}
