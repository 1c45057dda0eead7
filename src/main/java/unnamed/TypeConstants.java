package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * The qualifiers that kotlin-reflect's predefined Java signature enhancements give (its private
 * NOT_PLATFORM, NULLABLE and NOT_NULLABLE), as the lambdas of FrameDispatcher and ClassWriterAction pass them.
 */
public final class TypeConstants {
    /** Not null. */
    public static final JavaTypeQualifiers PARAM_TYPE = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false);
    /** Nullable. */
    public static final JavaTypeQualifiers RETURN_TYPE = new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false);
    /** Not null, a type parameter's too (definitely not null). */
    public static final JavaTypeQualifiers SECOND_PARAM_TYPE = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false);

    private TypeConstants() {
    }
}
