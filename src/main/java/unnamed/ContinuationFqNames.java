/*
 * Holds a constant fully qualified name for the experimental coroutines Continuation class.
 */
package unnamed;


import kotlin.reflect.jvm.internal.impl.name.FqName;
public abstract class ContinuationFqNames {
    public static final FqName continuationClassId;

    static {
        continuationClassId = new FqName("kotlin.coroutines.experimental.Continuation");
    }
}
