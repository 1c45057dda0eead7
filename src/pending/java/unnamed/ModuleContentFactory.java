/*
 * Computes one piece of a module's content on demand, chosen by kind: 0 gives a new content view,
 * 1 combines the content providers of the module's dependencies, and any other kind returns the
 * fragments of the root package view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ModuleContentFactory implements Function0 {
    public final ModuleContext module;
    public final byte kind;

    public ModuleContentFactory(ModuleContext context, byte kind) {
        this.kind = kind;
        this.module = context;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ModuleContext module = this.module;
        switch (kind) {
            case 0:
                return new ModuleContentView(module);
            case 1:
                ScopeCollector2 scopeCollector2;
                SchedulerHelper schedulerHelper = module.dependencies;
                // Dependencies must be set first; otherwise report is called and, if it returns,
                // null is the result.
                if (schedulerHelper != null) {
                    List dependencyList = (List) schedulerHelper.primary;
                    module.assertValid();
                    dependencyList.contains(module);
                    Iterator it = dependencyList.iterator();
                    // getClass on each entry throws NullPointerException at the first null
                    // dependency, before any provider is collected.
                    while (it.hasNext()) {
                        ModuleContext dep = (ModuleContext) it.next();
                        dep.getClass();
                    }
                    List arrayList2 = new ArrayList(CollectionsKt.w(dependencyList));
                    Iterator it2 = dependencyList.iterator();
                    while (it2.hasNext()) {
                        // Providers are gathered in dependency order, each checked for null the
                        // same way.
                        FragmentProvider provider = ((ModuleContext) it2.next()).contentProvider;
                        provider.getClass();
                        arrayList2.add(provider);
                    }
                    // The composite is labeled with this module's name after the fixed prefix.
                    scopeCollector2 = new ScopeCollector2(arrayList2, "CompositeProvider@ModuleDescriptor for " + module.getName());
                } else {
                    String moduleName = module.getName().identifier;
                    Preconditions2.report("Dependencies of module " + moduleName + " were not set before querying module content");
                    scopeCollector2 = null;
                }
                return scopeCollector2;
            default:
                return module.getPackageView(PackagePaths.ROOT).fragments;
        }
    }
}
