/*
 * Lazily run computation for a package view, where kind picks one of three results from the owning
 * context. Kind 0 collects matching entries from the module's lazy scope collector into a new
 * list. Kind 1 returns EventUtils.matches over the same collector and key. Any other kind builds
 * the member scope. Kinds 0 and 1 call assertValid on the module before they touch the collector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class LazyPackageScope
implements Function0 {
    public final byte kind;
    public final PackageViewContext owner;

    @Override
    public final Object invoke() {
        PackageViewContext packageViewContext = this.owner;
        switch (this.kind) {
            case 0: {
                ModuleContext moduleContext = packageViewContext.module;
                moduleContext.assertValid();
                ScopeCollector2 scopeCollector2 = (ScopeCollector2)moduleContext.lazyScopeCollector.getValue();
                NameFilterKey nameFilterKey = packageViewContext.key;
                // The getClass calls throw NullPointerException early if the collector or the key
                // is null.
                scopeCollector2.getClass();
                nameFilterKey.getClass();
                ArrayList arrayList = new ArrayList();
                scopeCollector2.collect(nameFilterKey, arrayList);
                return arrayList;
            }
            case 1: {
                ModuleContext moduleContext = packageViewContext.module;
                moduleContext.assertValid();
                return EventUtils.matches((ScopeCollector2)moduleContext.lazyScopeCollector.getValue(), packageViewContext.key);
            }
            default: {
                KProperty[] properties = PackageViewContext.delegatedProperties;
                // Delegated properties are read through their metadata: index 1 for empty and
                // index 0 for fragments.
                boolean empty = (Boolean)EventUtils.readProperty(packageViewContext.empty, properties[1]);
                NameFilterKey nameFilterKey = packageViewContext.key;
                ModuleContext module2 = packageViewContext.module;
                MemberScope scope;
                if (empty) {
                    // An empty package view gets the shared empty scope without reading its
                    // fragments.
                    scope = EmptyMemberScope.INSTANCE;
                } else {
                    List list = (List)EventUtils.readProperty(packageViewContext.fragments, properties[0]);
                    // Gathers each fragment's member scope, passes them with a
                    // DescriptorComparator for this module and key to CollectionsKt.W, and chains
                    // the result under a debug name of the form "package view scope for <key> in
                    // <module name>".
                    ArrayList arrayList = new ArrayList(CollectionsKt.w(list));
                    for (StateProvider provider : (Iterable<StateProvider>)list) {
                        arrayList.add(provider.getMemberScope());
                    }
                    ArrayList arrayList2 = CollectionsKt.W(arrayList, new DescriptorComparator(module2, nameFilterKey));
                    scope = BaseViewModel.createChained("package view scope for " + nameFilterKey + " in " + module2.getName(), arrayList2);
                }
                return scope;
            }
        }
    }

    public LazyPackageScope(PackageViewContext packageViewContext, byte by) {
        this.kind = by;
        this.owner = packageViewContext;
    }
}
