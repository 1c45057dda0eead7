/*
 * Maps Java annotation names to annotation descriptors: Deprecated is checked first, and Target,
 * Retention and Documented go through ANNOTATION_MAPPINGS to their Kotlin counterparts. Once a
 * Kotlin annotation instance is found, createAnnotation picks the descriptor class by comparing
 * that annotation's class id with ids built from the four Kotlin names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

public object JavaAnnotationMapper {
    val TARGET_ALLOWED_TARGETS: Name = Name.identify("allowedTargets")

    val MESSAGE_NAME : Name = Name.identify("message")

    val VALUE_NAME : Name = Name.identify("value")

    /**
     * Only these three Java names are mapped; mapAnnotation returns null at the lookup for any
     * other name.
     */
    val ANNOTATION_MAPPINGS = mapOf(
        JavaAnnotationFqNames.TARGET to KotlinAnnotationFqNames.TARGET,
        JavaAnnotationFqNames.RETENTION to KotlinAnnotationFqNames.RETENTION,
        JavaAnnotationFqNames.DOCUMENTED to KotlinAnnotationFqNames.DOCUMENTED
    )

    public fun mapAnnotation(
        annotationName: NameFilterKey,
        compositionLocalStack: AnnotationResolver,
        moduleInfo: ModuleInfo2
    ): AnnotationDescriptor? {
        // Deprecated has no entry in ANNOTATION_MAPPINGS, so it is tested on its own; when the
        // resolver finds no Kotlin Deprecated annotation, the lookup below returns null for it.
        if (annotationName == JavaAnnotationFqNames.DEPRECATED) {
            val instance = compositionLocalStack.findAnnotation(KotlinAnnotationFqNames.DEPRECATED)
            if (instance != null) return DeprecatedAnnotationDescriptor(
                instance,
                moduleInfo
            )
        }
        val xs2 = ANNOTATION_MAPPINGS[annotationName] ?: return null
        val instance2 = compositionLocalStack.findAnnotation(xs2)
        // Annotations reached through the map are always created with isTypeUse false.
        return if (instance2 != null) createAnnotation(instance2, moduleInfo, false) else null
    }

    public fun createAnnotation(
        instance: AnnotationInstance,
        moduleInfo: ModuleInfo2,
        isTypeUse: Boolean
    ): AnnotationDescriptor? {
        val invoke = ProtoLookup.classIdOf(instance.annotation.annotationClass.java)
        // Each class id is built from a Kotlin name's package and short name; a class id matching
        // Deprecated yields null, and only the general JavaAnnotationDescriptor at the end
        // receives isTypeUse.
        return if (invoke == ClassId(KotlinAnnotationFqNames.TARGET.packageName(), KotlinAnnotationFqNames.TARGET.fqName.shortName())) {
            LazyAllValueArguments(
                instance,
                moduleInfo
            )
        } else if (invoke == ClassId(KotlinAnnotationFqNames.RETENTION.packageName(), KotlinAnnotationFqNames.RETENTION.fqName.shortName())) {
            RetentionAnnotationDescriptor(
                instance,
                moduleInfo
            )
        } else if (invoke == ClassId(
                KotlinAnnotationFqNames.DOCUMENTED.packageName(),
                KotlinAnnotationFqNames.DOCUMENTED.fqName.shortName()
            )
        ) {
            DeferredTypeHolder(
                moduleInfo,
                instance,
                JavaAnnotationFqNames.DOCUMENTED
            )
        } else if (invoke == ClassId(
                KotlinAnnotationFqNames.DEPRECATED.packageName(),
                KotlinAnnotationFqNames.DEPRECATED.fqName.shortName()
            )
        ) {
            null
        } else {
            JavaAnnotationDescriptor(
                instance,
                moduleInfo,
                isTypeUse
            )
        }
    }
}
