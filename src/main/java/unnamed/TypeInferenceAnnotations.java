package unnamed;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class TypeInferenceAnnotations {
    /**
     * Holds the two fully qualified annotation names as FqName values.
     */
    public static final Set<FqName> NO_INFER_OR_EXACT = SetsKt.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
