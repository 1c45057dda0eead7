/*
 * Answers type-system queries by forwarding almost every one to AsnUtils, passing this context
 * along where the helper takes one. The members with their own logic build on each other:
 * lowerBound and upperBound unwrap a flexible type or fall back to the simple type. The
 * bound-comparison checks, constructorOfType and isDenotableAndNotNullable sit on top of them.
 * intersectTypes is the one method with real branching. The argument-list accessors accept two
 * list shapes and report any other.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * The type-system part of TypeSystemBridge as the tree gives it: a renamed copy of kotlin-reflect's
 * SimpleClassicTypeSystemContext (its bridges into ClassicTypeSystemContext's default methods), which the
 * served kotlin-reflect holds. No file of the tree calls it (kotlin-reflect's own code takes the served
 * object), so it stays in pending as a second copy and TypeSystemBridge no longer implements it.
 */
abstract class TypeSystemBridgeTypeContext : TypeSystemContext {

    /**
     * Compares the constructors of the two bounds. For a non-flexible type both bounds come from
     * the same simple type, so the two constructors are taken from one type.
     */
    override fun hasDifferentBoundConstructors(si: SimpleType): Boolean =
        AsnUtils.typeConstructor(lowerBound(si)) != AsnUtils.typeConstructor(upperBound(si))

    /**
     * Strips a not-null wrapper through originalIfNotNull before asking for a captured type. A
     * marker that is not a simple type gives false.
     */
    override fun hasCapturedType(mra1: Marker): Boolean =
        AsnUtils.asSimpleType(mra1)?.let { AsnUtils.asCapturedType(this, originalIfNotNull(it)) } != null

    override fun isNotNullWrapper(mra1: Marker): Boolean = AsnUtils.asNotNullWrapper(mra1) != null

    override fun hasNotNullWrapper(si: SimpleType): Boolean =
        AsnUtils.asSimpleType(si)?.let { AsnUtils.asNotNullWrapper(it) } != null

    override fun lowerBoundOf(jm: DelegatingType): AnnotatedType? = AsnUtils.lowerBound(jm)

    override fun upperBoundOf(jm: DelegatingType): AnnotatedType? = AsnUtils.upperBound(jm)

    /**
     * Zero types is reported and gives null, and a single type comes back unchanged. Otherwise
     * each type contributes one lower-side entry: a simple type itself, a flexible type its lower
     * bound. Any other kind stops the method with null.
     */
    override fun intersectTypes(list: ArrayList<ResolvedType>): ResolvedType? {
        val size = list.size
        if (size == 0) {
            Logger6.fail("Expected some types")
            return null
        } else if (size == 1) {
            return list.i0()
        }
        var error = false
        var shouldDefinitelyNotBeFlexible = false
        val myTypeConstructors = ArrayList<AnnotatedType>(list.w())
        for (type in list) {
            // Short-circuits, so isError is skipped after the first error type, but the loop still
            // runs to the end and the kind check covers every type.
            error = error || ErrorTypes.isError(type)
            val typeConstructor: AnnotatedType
            if (type !is AnnotatedType) {
                if (type !is DelegatingType) {
                    Unreachable.fail()
                    return null
                }
                // A single flexible input is enough to make the result flexible.
                shouldDefinitelyNotBeFlexible = true
                typeConstructor = type.lowerBound
            } else {
                typeConstructor = type
            }
            myTypeConstructors.add(typeConstructor)
        }
        // Errors take precedence over intersecting: for example, inputs [A, an error type] give an
        // INTERSECTION_OF_ERROR_TYPES error whose text is the list's toString.
        if (error) {
            return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
        }
        val minimize = kotlin.reflect.jvm.internal.impl.types.checker.b.a
        if (!shouldDefinitelyNotBeFlexible) {
            return minimize.b(myTypeConstructors)
        }
        // Flexible case: the upper list takes upperIfFlexible of each input. For inputs [A, F]
        // with F flexible, the lower list is [A, F's lower bound] and the upper list is
        // [upperIfFlexible(A), upperIfFlexible(F)]. Both lists go through the same call, and the
        // two results become the lower and upper bound of the flexible type.
        val types = ArrayList<AnnotatedType>(list.w())
        for (type2 in list) {
            types.add(FlexibleTypes.upperIfFlexible(type2))
        }
        return TypeFactory.flexibleType(minimize.b(myTypeConstructors), minimize.b(types))
    }

    override fun hasRecursiveBounds(h4d: ModifierLayoutNode, w3d: TypeParameterMarker): Boolean =
        AsnUtils.hasRecursiveBounds(h4d, w3d)

    /**
     * True when exactly one of the bounds is marked nullable, for instance a flexible type whose
     * lower bound is not nullable but whose upper bound is.
     */
    override fun hasDifferentBoundNullability(f9d1: ResolvedType): Boolean =
        AsnUtils.isMarkedNullable(lowerBound(f9d1)) != AsnUtils.isMarkedNullable(upperBound(f9d1))

    override fun asDynamicType(si: SimpleType): DynamicTypeMarker? = AsnUtils.asDynamicType(si)

    override fun isStarProjection(r3d: TypeArgument): Boolean = AsnUtils.isStarProjection(r3d)

    override fun argumentType(r3d: TypeArgument): ResolvedType? = AsnUtils.argumentType(this, r3d)

    override fun projectionOf(w: CapturedType): ProjectionMarker? = AsnUtils.projectionOf(w)

    override fun isStandardCaptured(w: CapturedType): Boolean = w is StandardCapturedType

    override fun lowerType(w: CapturedType): ResolvedType? = AsnUtils.lowerType(w)

    override fun asCapturedType(hnb: AnnotatedType): CapturedType? = AsnUtils.asCapturedType(this, hnb)

    override fun captureStatus(w: CapturedType): CaptureStatus? = AsnUtils.captureStatus(w)

    override fun varianceOf(r3d: TypeArgument): TypeVariance? = AsnUtils.variance(r3d)

    /**
     * Like hasCapturedType, unwraps a not-null wrapper first, so the captured form is looked up on
     * the wrapped original.
     */
    override fun capturedTypeOf(mra1: Marker): CapturedType? = AsnUtils.asCapturedType(this, originalIfNotNull(mra1))

    override fun isClassType(mra1: Marker): Boolean = AsnUtils.isClassLike(AsnUtils.typeConstructor(mra1))

    override fun areEqualConstructors(w3d1: TypeParameterMarker, w3d2: TypeParameterMarker): Boolean =
        AsnUtils.areEqualConstructors(w3d1, w3d2)

    override fun isMarkedNullable(si: SimpleType): Boolean = AsnUtils.isMarkedNullable(si)

    override fun isIntegerLiteralType(mra1: Marker): Boolean = AsnUtils.isIntegerLiteral(AsnUtils.typeConstructor(mra1))

    override fun isFinalClassConstructor(w3d: TypeParameterMarker): Boolean = AsnUtils.isFinalClassConstructor(w3d)

    override fun isLocalConstructor(w3d: TypeParameterMarker): Boolean = AsnUtils.isLocalConstructor(w3d)

    override fun isErrorType(si: SimpleType): Boolean = AsnUtils.isErrorType(si)

    override fun isClassLike(w3d: TypeParameterMarker): Boolean = AsnUtils.isClassLike(w3d)

    override fun isIntegerLiteral(w3d: TypeParameterMarker): Boolean = AsnUtils.isIntegerLiteral(w3d)

    override fun isDenotable(w3d: TypeParameterMarker): Boolean = AsnUtils.isDenotable(w3d)

    override fun isAnyConstructor(w3d: TypeParameterMarker): Boolean = AsnUtils.isAnyConstructor(w3d)

    override fun makeNullable(mra1: Marker): AnnotatedType? = AsnUtils.withNullability(mra1, true)

    override fun makeNotNullable(mra1: Marker): AnnotatedType? = AsnUtils.withNullability(mra1, false)

    override fun approximate(si: SimpleType): SimpleType = AsnUtils.approximate(this, si)

    override fun captureFromArguments(mra1: Marker, abstractTypeApproximator: CaptureStatus): AnnotatedType? =
        AsnUtils.captureFromArguments(mra1, abstractTypeApproximator)

    override fun simpleTypeOf(oi: TypeReference): AnnotatedType? = AsnUtils.asSimpleType(oi)

    override fun probeFlexibleType(si: SimpleType) {
        AsnUtils.asFlexibleType(si)
    }

    override fun createFlexibleType(jnb: TypeMarker, jnb2: TypeMarker): ResolvedType? =
        AsnUtils.createFlexibleType(this, jnb, jnb2)

    override fun checkMarker(someMarkers: Marker) {
        AsnUtils.checkMarker(someMarkers)
    }

    override fun validateMarker(mra1: Marker) {
        AsnUtils.validateMarker(mra1)
    }

    override fun isIntersection(w3d: TypeParameterMarker): Boolean = AsnUtils.isIntersection(w3d)

    override fun argumentsOf(mra1: Marker): TypeArgumentList? = AsnUtils.arguments(mra1)

    /**
     * Uses the type itself when it is simple, otherwise its lower bound, so a flexible type
     * reports its lower bound's constructor.
     */
    override fun constructorOfType(si: SimpleType): ConstructorMarker? =
        AsnUtils.typeConstructor(AsnUtils.asSimpleType(si) ?: lowerBound(si))

    override fun argumentOf(si: SimpleType, i: Int): TypeArgument? = AsnUtils.argumentAt(si, i)

    /**
     * Range-checked form: with 2 arguments, i = 2 or i = -1 returns null instead of calling
     * argumentAt.
     */
    override fun argumentOrNull(mra1: Marker, i: Int): TypeArgument? =
        if (i >= 0 && i < AsnUtils.argumentsCount(mra1)) AsnUtils.argumentAt(mra1, i) else null

    override fun recordConstructor(mra1: Marker, w3d: TypeParameterMarker) {}

    override fun parameterVariance(h4d: ModifierLayoutNode): TypeVariance? =
        Assertions.toTypeVariance(h4d.variance())

    override fun asSimpleType(si: SimpleType): AnnotatedType? = AsnUtils.asSimpleType(si)

    override fun parameterAt(w3d: TypeParameterMarker, i: Int): ModifierLayoutNode? = AsnUtils.parameterAt(w3d, i)

    override fun isSpecialType(si: SimpleType): Boolean = si is SpecialType

    override fun argumentsCount(si: SimpleType): Int = AsnUtils.argumentsCount(si)

    /**
     * Returns the input unchanged when it is not a simple type, otherwise its nullable form.
     */
    fun makeNullableOrSelf(si: SimpleType): SimpleType =
        AsnUtils.asSimpleType(si)?.let { AsnUtils.withNullability(it, true) } ?: si

    /**
     * Unwraps a not-null wrapper to its original. Anything else is cast to TypeMarker, which
     * throws ClassCastException for a marker that is not one.
     */
    fun originalIfNotNull(mra1: Marker): TypeMarker =
        AsnUtils.asNotNullWrapper(mra1)?.original ?: mra1 as TypeMarker

    /**
     * Throws NullPointerException through the !! when the argument is neither flexible nor simple.
     * The bound checks above and constructorOfType rely on this method and on lowerBound.
     */
    override fun upperBound(si: SimpleType): AnnotatedType =
        AsnUtils.asFlexibleType(si)?.let { AsnUtils.upperBound(it) } ?: AsnUtils.asSimpleType(si)!!

    override fun lowerBound(si: SimpleType): AnnotatedType =
        AsnUtils.asFlexibleType(si)?.let { AsnUtils.lowerBound(it) } ?: AsnUtils.asSimpleType(si)!!

    override fun constructorOf(mra1: Marker): ConstructorMarker? = AsnUtils.typeConstructor(mra1)

    override fun identicalArguments(mra1: Marker, mra2: Marker): Boolean = AsnUtils.identicalArguments(mra1, mra2)

    override fun parameterCount(w3d: TypeParameterMarker): Int = AsnUtils.parameterCount(w3d)

    override fun flexibleLowerBound(jm: DelegatingType): AnnotatedType? = AsnUtils.lowerBound(jm)

    override fun supertypes(w3d: TypeParameterMarker): Collection<Any?>? = AsnUtils.supertypes(w3d)

    override fun possibleIntegerTypes(mra1: Marker): Collection<Any?>? = AsnUtils.possibleIntegerTypes(this, mra1)

    override fun flexibleUpperBound(jm: DelegatingType): AnnotatedType? = AsnUtils.upperBound(jm)

    override fun unwrap(si: SimpleType): ResolvedType? = AsnUtils.unwrap(si)

    override fun isProjectionNotNull(w: CapturedType): Boolean = AsnUtils.isProjectionNotNull(w)

    override fun captureSubstitution(mra1: Marker): TypeSubstitutionCapture? = AsnUtils.captureSubstitution(this, mra1)

    override fun projectionOfConstructor(t: CapturedConstructor): ProjectionHolder? = AsnUtils.projectionOfConstructor(t)

    override fun asFlexibleType(si: SimpleType): DelegatingType? = AsnUtils.asFlexibleType(si)

    /**
     * Goes through constructorOfType, so a flexible type is judged by its lower bound's
     * constructor, and nullability is checked on the whole marker.
     */
    override fun isDenotableAndNotNullable(mra1: Marker): Boolean =
        AsnUtils.isDenotable(constructorOfType(mra1)) && !AsnUtils.isNullableType(mra1)

    /**
     * A type marker counts its type arguments, and an ArgumentList gives its size. Any other
     * object is reported together with its Kotlin class and counts as 0.
     */
    override fun argumentListSize(q3d1: TypeArgumentList): Int =
        when (q3d1) {
            is Marker -> AsnUtils.argumentsCount(q3d1)
            is ArgumentList -> q3d1.size
            else -> {
                ErrorReporter3.report(
                    StringBuilder("unknown type argument list type: ").append(q3d1),
                    ", ",
                    Reflection.getOrCreateKotlinClass(q3d1.javaClass)
                )
                0
            }
        }

    /**
     * Mirrors argumentListSize, except that the TypeMarker branch casts to SimpleType and an
     * unknown kind gives null after the report.
     */
    override fun argumentAtIndex(q3d1: TypeArgumentList, i: Int): TypeArgument? =
        when (q3d1) {
            is TypeMarker -> AsnUtils.argumentAt(q3d1 as SimpleType, i)
            is ArgumentList -> q3d1[i]
            else -> {
                ErrorReporter3.report(
                    StringBuilder("unknown type argument list type: ").append(q3d1),
                    ", ",
                    Reflection.getOrCreateKotlinClass(q3d1.javaClass)
                )
                null
            }
        }
}
