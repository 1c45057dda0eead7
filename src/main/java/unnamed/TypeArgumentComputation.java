/*
 * Computes, when invoked, the Java type of one type argument, chosen by index, of a reflected
 * Kotlin type. A plain array class yields its component type and any other class yields Object; a
 * generic array answers only for index 0; a parameterized type takes the argument from a lazily
 * computed list. Any other kind of type is reported as a reflection error.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KTypeImpl;

public final class TypeArgumentComputation implements Function0 {
    public final KTypeImpl type;
    public final int index;
    public final Lazy typeArguments;

    public TypeArgumentComputation(KTypeImpl reflectedType, int i, Lazy lazy) {
        this.type = reflectedType;
        this.index = i;
        this.typeArguments = lazy;
    }

    @Override
    public final Object invoke() {
        Type type = this.type.getJavaType();
        if (type instanceof Class) {
            Class cls = (Class) type;
            // A non-array class such as String has no argument to narrow, so Object is returned.
            Class<?> componentType = cls.isArray() ? cls.getComponentType() : Object.class;
            componentType.getClass();
            return componentType;
        } else if (type instanceof GenericArrayType) {
            if (this.index == 0) {
                Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
                genericComponentType.getClass();
                return genericComponentType;
            }
            ErrorReporter3.reflectionError(this.type, "Array type has been queried for a non-0th argument: ");
            return null;
        } else if (type instanceof ParameterizedType) {
            // The list is computed only on the first getValue, so it is not built for class or
            // array types.
            Type type2 = (Type) ((List) this.typeArguments.getValue()).get(this.index);
            if (!(type2 instanceof WildcardType)) {
                return type2;
            }
            WildcardType wildcardType = (WildcardType) type2;
            // Example: for List<? super Integer> the lower bound Integer is returned; for List<?
            // extends Number> there is no lower bound, so the first upper bound, Number, is
            // returned.
            Type type3 = ArraysKt.firstOrNull(wildcardType.getLowerBounds());
            if (type3 == null) {
                type3 = ArraysKt.first(wildcardType.getUpperBounds());
            }
            type3.getClass();
            return type3;
        } else {
            ErrorReporter3.reflectionError(this.type, "Non-generic type has been queried for arguments: ");
            return null;
        }
    }
}
