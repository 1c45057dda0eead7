/*
 * Collects ScopedBinding entries into the list it was given and fails on a conflict with a message
 * naming the owner's scopeName and both bindings.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends BitmaskUtil {
    public final ArrayList scopes;
    public final ScopeOwner owner;

    public ScopeCollector(ArrayList<ScopedBinding> scopes, ScopeOwner owner) {
        this.scopes = scopes;
        this.owner = owner;
    }

    @Override
    public final void add(ScopedBinding scope) {
        // A null binding fails here with a NullPointerException before checkBinding runs or the
        // list changes.
        scope.getClass();
        SortHelper.checkBinding(scope, null);
        this.scopes.add(scope);
    }

    @Override
    public final void onConflict(ScopedBinding first, ScopedBinding second) {
        throw new IllegalStateException(("Conflict in scope of " + this.owner.scopeName + ": " + first + " vs " + second).toString());
    }
}
