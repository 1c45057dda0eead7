/*
 * A simple type holding a constructor, argument list, nullability flag and member scope, plus a
 * function that yields a refined replacement. Refinement returns that replacement, or this object
 * when the function gives null. Nullability and annotation changes return this when nothing
 * changes and otherwise wrap this object. Annotations always read as TypeAttributes.EMPTY.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleTypeImpl extends SimpleType {

  public final List arguments;
  public final SerialDescriptor constructor;
  public final MemberScope delegate;
  public final boolean nullable;
  public final Function1 replacementFunction;

  public SimpleTypeImpl(
      SerialDescriptor constructor,
      List arguments,
      boolean nullable,
      MemberScope memberScope,
      Function1 function1) {
    super();
    this.constructor = constructor;
    this.arguments = arguments;
    this.nullable = nullable;
    this.delegate = memberScope;
    this.replacementFunction = function1;
    // Fields are set before this check; construction fails for an ErrorMemberScope unless it is
    // also a ThrowingErrorScope, and the message names the scope and constructor.
    if ((memberScope instanceof ErrorMemberScope) && !(memberScope instanceof ThrowingErrorScope)) {
      throw new IllegalStateException(
          "SimpleTypeImpl should not be created for error type: "
              + memberScope
              + "\n"
              + constructor);
    }
  }

  @Override
  public final List getArguments() {
    return this.arguments;
  }

  @Override
  public final TypeAttributes getAnnotations() {
    return TypeAttributes.EMPTY;
  }

  @Override
  public final SerialDescriptor getConstructor() {
    return this.constructor;
  }

  @Override
  public final MemberScope getMemberScope() {
    return this.delegate;
  }

  @Override
  public final boolean isNullable() {
    return this.nullable;
  }

  @Override
  public final AbstractKotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
    // refine and refineUnwrapped share this logic; the function's result must be a SimpleType or
    // null, or the cast fails.
    SimpleType simpleType =
        (SimpleType) this.replacementFunction.invoke(kotlinTypeRefiner);
    return simpleType == null ? this : simpleType;
  }

  @Override
  public final UnwrappedType withNullabilityUnwrapped(boolean z) {
    return withNullability(z);
  }

  @Override
  public final UnwrappedType refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner) {
    SimpleType simpleType =
        (SimpleType) this.replacementFunction.invoke(kotlinTypeRefiner);
    return simpleType == null ? this : simpleType;
  }

  @Override
  public final UnwrappedType replaceAnnotationsUnwrapped(TypeAttributes typeAttributes) {
    return replaceAnnotations(typeAttributes);
  }

  @Override
  public final SimpleType replaceAnnotations(TypeAttributes typeAttributes) {
    return typeAttributes.isEmpty() ? this : new ProtoTypeWrapper(this, typeAttributes);
  }

  @Override
  public final SimpleType withNullability(boolean z) {
    // Byte 1 wraps as nullable and byte 0 as non-nullable; asking for the current nullability
    // returns this without allocating.
    if (z == this.nullable) {
      return this;
    }
    if (z) {
      return new NullabilityWrapper(this, (byte) 1);
    }
    return new NullabilityWrapper(this, (byte) 0);
  }
}
