/*
 * Keeps a list made from a class's declared methods and a ComparatorByKind. descriptor() turns
 * that list into text using the "<init>(" and ")V" affixes and the RETURN_TYPE transform.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ReflectedMethods extends DpSize {
    public final List methods;

    public ReflectedMethods(Class clazz) {
        // getDeclaredMethods excludes inherited methods and returns them in no particular order.
        Method[] declaredMethods = clazz.getDeclaredMethods();
        ComparatorByKind comparator = new ComparatorByKind((byte) 0);
        this.methods = ArraysKt.W(comparator, declaredMethods);
    }

    @Override
    public final String descriptor() {
        KindedFunction1 transform = KindedFunction1.RETURN_TYPE;
        return CollectionsKt.J(this.methods, "", "<init>(", ")V", 0, null, transform, 24);
    }
}
