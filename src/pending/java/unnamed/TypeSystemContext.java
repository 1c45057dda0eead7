/*
 * Declares the operations a type-system context offers over marker and type objects: yes/no
 * queries, counts paired with indexed accessors, conversions between type representations,
 * nullability and annotation changes, capture handling, supertype lookup and type combination.
 * Only signatures appear here, so every result, bound and side effect is up to each
 * implementation. Values flow between methods through shared parameter and return types; for
 * example, asSimpleType yields the DelegatingType that the nullability methods accept.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext {
   /**
    * Returns nothing, so its result shows up only as a change to the argument or to the
    * implementing context; withCaptureStatus instead returns a new AnnotatedType.
    */
   void applyCapture(Marker type);

   boolean isFinalClass(ModifierLayoutNode constructor);

   /**
    * Takes the same ModifierLayoutNode as getParameterAt, whose int index this count can bound;
    * the interface itself sets no index range.
    */
   int argumentCount(ModifierLayoutNode constructor);

   boolean isCapturedStar(CapturedTypeMarker type);

   boolean areEqualTypeArguments(TypeConstructorMarker parameter, ModifierLayoutNode constructor);

   /**
    * Takes the same TypeParameterMarker as parametersCount, which can supply the index range.
    */
   TypeProjectionMarker getArgumentAt(TypeParameterMarker arguments, int index);

   AnnotatedType lowerBoundOf(SimpleTypeMarker type);

   boolean isDynamicType(SimpleTypeMarker type);

   boolean isStubType(SimpleTypeMarker type);

   AnnotatedType upperBoundOf(Marker type);

   void setTypeArgument(Marker type, ModifierLayoutNode constructor);

   SimpleType commonSuperType(TypeMarker first, TypeMarker second);

   /**
    * The raw ArrayList leaves the element type unchecked at compile time, so callers and
    * implementations must agree on what it holds.
    */
   SimpleType intersectTypes(ArrayList types);

   TypeConstructorRef typeConstructorOf(SimpleTypeMarker type);

   AnnotatedType withNullability(DelegatingType type);

   TypeConstructorMarker getParameterAt(ModifierLayoutNode constructor, int index);

   boolean isNothingType(SimpleTypeMarker type);

   /**
    * Returns nothing and acts in place, whereas withoutAnnotations returns an AnnotatedType.
    */
   void removeAnnotations(Marker type);

   AnnotatedType makeNotNullable(SimpleTypeMarker type);

   boolean isSealedClass(ModifierLayoutNode constructor);

   boolean isAbstractClass(ModifierLayoutNode constructor);

   /**
    * Takes the same SimpleTypeMarker as typeArgumentCount; getArgumentOfType is the variant that
    * accepts any Marker.
    */
   TypeProjectionMarker getArgument(SimpleTypeMarker type, int index);

   TypeParameterMarker typeConstructorOfCaptured(Marker type);

   SimpleTypeMarker lowerIfFlexible(SimpleTypeMarker type);

   boolean isCapturedType(SimpleTypeMarker type);

   int typeArgumentCount(SimpleTypeMarker type);

   boolean isStarProjection(TypeProjectionMarker projection);

   TypeVariance varianceOf(TypeProjectionMarker projection);

   CapturedTypeConstructor captureFromType(CapturedTypeMarker type);

   DefaultType getTypeSystemBuiltins();

   ArgumentList createTypeParameterArgs(ParameterList parameters);

   AnnotatedType withCaptureStatus(Marker type, CaptureStatus status);

   AnnotatedType makeSimpleType(DelegatingType type);

   AnnotatedType makeDefinitelyNotNull(SimpleTypeMarker type);

   boolean isProjectionNotNull(CapturedTypeMarker type);

   int parametersCount(TypeParameterMarker arguments);

   /**
    * Returns a raw Collection, as possibleSupertypes does, so element types are not declared.
    */
   Collection supertypesOf(ModifierLayoutNode constructor);

   void recordSupertype(SimpleTypeMarker type);

   boolean isPrimitiveType(ModifierLayoutNode constructor);

   SimpleType getTypeOfArgument(TypeProjectionMarker projection);

   NodeKey getTypeProjection(Marker type);

   boolean isInterface(ModifierLayoutNode constructor);

   TypeVariance parameterVariance(TypeConstructorMarker parameter);

   boolean isIntersection(Marker type);

   CapturedTypeMarker asCapturedType(AnnotatedType type);

   TypeSubstitutionCapture getCaptureResult(Marker type);

   boolean isUnitType(ModifierLayoutNode constructor);

   Collection possibleSupertypes(Marker type);

   boolean isNullableType(Marker type);

   SimpleType lowerTypeOf(SimpleTypeMarker type);

   boolean isDenotable(Marker type);

   AnnotatedType replaceWithNothing(Marker type);

   boolean isDefinitelyNull(SimpleType type);

   boolean areEqualTypes(Marker first, Marker second);

   TypeProjectionMarker getArgumentOfType(Marker type, int index);

   /**
    * makeNullable and withNullability take a DelegatingType, while makeNotNullable and
    * makeDefinitelyNotNull take a SimpleTypeMarker.
    */
   AnnotatedType makeNullable(DelegatingType type);

   boolean areEqualClassifiers(ModifierLayoutNode first, ModifierLayoutNode second);

   SimpleType getCapturedLowerBound(CapturedTypeMarker type);

   AnnotatedType withoutAnnotations(DelegatingType type);

   boolean isFlexible(Marker type);

   CaptureStatus getCaptureStatus(CapturedTypeMarker type);

   /**
    * The returned DelegatingType is the parameter type of withNullability, makeSimpleType,
    * makeNullable and withoutAnnotations.
    */
   DelegatingType asSimpleType(SimpleTypeMarker type);

   boolean isIntegerLiteral(SimpleTypeMarker type);

   NodeKey asTypeArgument(SimpleTypeMarker type);

   boolean isAnyType(ModifierLayoutNode constructor);

   AnnotatedType createTypeFromErrorType(AbstractKotlinType type);

   boolean hasRecursiveTypes(Marker type);

   /**
    * Takes any Marker, unlike asCapturedType, which needs an AnnotatedType; the CapturedTypeMarker
    * result is the input to isCapturedStar, getCaptureStatus, captureFromType,
    * getCapturedLowerBound and isProjectionNotNull.
    */
   CapturedTypeMarker asCapturedTypeOf(Marker type);
}
