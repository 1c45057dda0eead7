package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class TypeInferenceAnnotations {
    /**
     * Holds the two fully qualified annotation names as PackageFqName values.
     */
    public static final Set<PackageFqName> NO_INFER_OR_EXACT = SetsKt.setOf(new PackageFqName[]{new PackageFqName("kotlin.internal.NoInfer"), new PackageFqName("kotlin.internal.Exact")});
}
