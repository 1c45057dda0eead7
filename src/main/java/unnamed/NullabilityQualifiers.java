package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifiers {
    public static final List applicabilityTypes;
    public static final List valueParameterTypes;
    public static final Map defaultNullabilityQualifiers;
    public static final LinkedHashMap extendedQualifiers;

    static {
        applicabilityTypes = CollectionsKt.listOf(AnnotationQualifierApplicabilityType.FIELD, AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, AnnotationQualifierApplicabilityType.TYPE_USE);
        valueParameterTypes = CollectionsKt.listOf(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
        defaultNullabilityQualifiers = MapsKt.mapOf(TuplesKt.to(AnnotationNames.notNullDefault, new QualifierDefaults(new QualifierWithStatus(NullabilityQualifier.NOT_NULL, false), applicabilityTypes, false, true)), TuplesKt.to(AnnotationNames.notNullDefaultSecondary, new QualifierDefaults(new QualifierWithStatus(NullabilityQualifier.NOT_NULL, false), applicabilityTypes, false, true)), TuplesKt.to(AnnotationNames.forceFlexibilityDefault, new QualifierDefaults(new QualifierWithStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false), applicabilityTypes, 4)));
        extendedQualifiers = MapsKt.i(defaultNullabilityQualifiers, MapsKt.mapOf(TuplesKt.to(AnnotationNames.parametersNotNull, new QualifierDefaults(new QualifierWithStatus(NullabilityQualifier.NOT_NULL, false), valueParameterTypes, 12)), TuplesKt.to(AnnotationNames.parametersNullable, new QualifierDefaults(new QualifierWithStatus(NullabilityQualifier.NULLABLE, false), valueParameterTypes, 12))));
    }
}
