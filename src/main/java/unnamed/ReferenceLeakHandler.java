package unnamed;

import com.facebook.common.references.SharedReference;

/** Told of a shared reference that was finalized without being closed (Fresco's leak report). */
public interface ReferenceLeakHandler {
    void reportLeak(SharedReference reference, Throwable th);
}
