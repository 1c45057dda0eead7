package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WeakReferenceRegistry {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set registry = Collections.synchronizedSet(new HashSet());
}
