package unnamed

/**
 * TypeTaggedHandler's not-null wrapping as the tree gives it: a renamed copy of kotlin-reflect's
 * DefinitelyNotNullType.makeDefinitelyNotNull, which the served kotlin-reflect holds. No file of the tree
 * calls it, so it stays in pending as a second copy and TypeTaggedHandler no longer holds it.
 */
object TypeTaggedHandlerNotNullType {
        /** Wraps [type] as a not-null type, or returns null when that makes no sense for it. */
        @JvmStatic
        public fun toNotNullType(type: ContextElement, strict: Boolean): NotNullWrappedType? {
            // A type that is already wrapped is returned unchanged, so it is never wrapped twice.
            if (type is NotNullWrappedType) return type
            type.typeConstructor()
            val applicable: Boolean
            // Only type parameters and inference stubs can qualify. An unresolved lazy parameter
            // always qualifies. In strict mode a type parameter qualifies when it is nullable.
            // Otherwise the type qualifies when its lower bound is not a subtype of the default
            // target.
            if (type.typeConstructor().classifier() is TypeParam || type is InferenceStub) {
                val classifier = type.typeConstructor().classifier()
                val lazyParam = classifier as? LazyTypeParam
                if (lazyParam == null || lazyParam.resolved) {
                    if (strict && type.typeConstructor().classifier() is TypeParam) applicable =
                        TypeNullability.isNullable(type) else applicable =
                        !CommonUtils.isSubtypeOf(TypeCheckers.DEFAULT.context(), FlexibleTypes.lowerBoundOf(type), SubtypeTargets.defaultTarget)
                } else applicable = true
            } else {
                applicable = false
            }
            if (applicable) {
                if (type is BoundedType) {
                    val bounded = type as BoundedType
                    bounded.lowerBound.typeConstructor() == bounded.upperBound.typeConstructor()
                }
                // The wrapper holds the lower bound made non-nullable and carries the strict flag.
                return NotNullWrappedType(FlexibleTypes.lowerBoundOf(type).withNullability(false), strict)
            }
            return null
        }
}
