package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeSubstitutionCapture extends SupportUtils {
    public final cx1 typeChecker;
    public final kotlin.reflect.jvm.internal.impl.types.b substitutor;

    public TypeSubstitutionCapture(cx1 typeChecker, kotlin.reflect.jvm.internal.impl.types.b substitutor) {
        this.typeChecker = typeChecker;
        this.substitutor = substitutor;
    }

    @Override
    public final Marker resolve(u3d parameter, KotlinTypeHandle type) {
        parameter.getClass();
        type.getClass();
        cx1 context = this.typeChecker;
        SimpleKotlinType simpleType = context.e0(type);
        Variance variance = Variance.INVARIANT;
        SimpleKotlinType result = context.y(this.substitutor.f(simpleType, variance));
        result.getClass();
        return result;
    }
}
