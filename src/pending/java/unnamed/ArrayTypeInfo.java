/*
 * Describes an array type, either an array Class or a GenericArrayType, as a TypeToken2. The
 * constructor finds the component type and wraps it in the matching TypeToken2 subclass:
 * primitive, nested array, wildcard, or simple for anything else. A nested array builds another
 * ArrayTypeInfo, so the nesting recurses down to the innermost component. Annotations are always
 * an empty list, and a type that is not an array is rejected.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayTypeInfo extends TypeToken2 {
    public final TypeToken2 componentInfo;
    public final List<? extends Annotation> _annotations;


    public final Type type;

    @Override
    public final Type getJavaType() {
        return this.type;
    }


    @Override
    public final Collection getAnnotations() {
        return this._annotations;
    }

    public ArrayTypeInfo(Type type) {
        this.type = type;
        Type type2 = this.type;
        if (type2 instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type2).getGenericComponentType();
            // A primitive Class component gets PrimitiveTypeInfo; otherwise both arms test array,
            // then wildcard, then fall back to simple. For example, List<String>[] has a
            // parameterized component and gets SimpleTypeInfo, while T[][] has component T[] and
            // gets ArrayTypeInfo.
            this.componentInfo = genericComponentType instanceof Class ? ((Class) genericComponentType).isPrimitive() ? new PrimitiveTypeInfo((Class) genericComponentType) : (genericComponentType instanceof GenericArrayType) || ((genericComponentType instanceof Class) && ((Class) genericComponentType).isArray()) ? new ArrayTypeInfo(genericComponentType) : genericComponentType instanceof WildcardType ? new WildcardTypeInfo((WildcardType) genericComponentType) : new SimpleTypeInfo(genericComponentType) : (genericComponentType instanceof GenericArrayType) || ((genericComponentType instanceof Class) && ((Class) genericComponentType).isArray()) ? new ArrayTypeInfo(genericComponentType) : genericComponentType instanceof WildcardType ? new WildcardTypeInfo((WildcardType) genericComponentType) : new SimpleTypeInfo(genericComponentType);
        } else {
            if ((type2 instanceof Class) && ((Class) type2).isArray()) {
                Class<?> componentType = ((Class) this.type).getComponentType();
                // For example, int[][] has component int[], which is an array and gets
                // ArrayTypeInfo; that instance's component int then gets PrimitiveTypeInfo.
                this.componentInfo = componentType.isPrimitive() ? new PrimitiveTypeInfo(componentType) : ((Object) componentType instanceof GenericArrayType) || componentType.isArray() ? new ArrayTypeInfo(componentType) : (Object) componentType instanceof WildcardType ? new WildcardTypeInfo((WildcardType) (Object) componentType) : new SimpleTypeInfo(componentType);
            } else {
                // Any other type, such as String.class or a parameterized type, is rejected here,
                // with both the type's class and the type in the message.
                Failures.fail("Not an array type (", this.type.getClass(), "): ", this.type);
                throw null;
            }
        }
        // Annotations are never gathered, so callers always get an empty list.
        this._annotations = CollectionsKt.emptyList();
    }
}
