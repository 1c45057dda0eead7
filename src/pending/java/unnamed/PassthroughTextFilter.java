/*
 * UpdateSerializer whose process leaves the Editable and map untouched; it passes the given
 * serializer to its base and reports the priority fixed at construction.
 */
package unnamed;

import android.text.Editable;

import java.util.HashMap;

public final class PassthroughTextFilter extends UpdateSerializer {
    public final int priority;

    public PassthroughTextFilter(UpdateSerializer exclusionStrategy, int i) {
        super(exclusionStrategy);
        this.priority = i;
    }

    @Override // unnamed.UpdateSerializer
    public final void process(Editable editable, HashMap hashMap) {
    }

    @Override // unnamed.UpdateSerializer
    public final int getPriority() {
        return this.priority;
    }
}
