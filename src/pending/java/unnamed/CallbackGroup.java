/*
 * Lifecycle callback that, on start, walks its entry vector and starts each entry's callback after
 * removing that callback from the shared disposables set. Stop and destroy do nothing.
 */
package unnamed;

import java.util.Set;

public final class CallbackGroup implements LifecycleCallbacks3 {
    public final MutableNodeVector disposableList;
    public final Set disposables;

    public CallbackGroup(Set disposables) {
        this.disposables = disposables;
        this.disposableList = new MutableNodeVector(new LifecycleEntry[16]);
    }

    @Override
    public final void onStart() {
        // elements and size are read once, so entries appended during the loop are not visited.
        // Each callback leaves disposables before its onStart runs, so it stays removed even if
        // that onStart throws.
        MutableNodeVector vector = this.disposableList;
        Object[] elements = vector.elements;
        int count = vector.size;
        for (int index = 0; index < count; index++) {
            LifecycleCallbacks3 callback = ((LifecycleEntry) elements[index]).callback;
            this.disposables.remove(callback);
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
