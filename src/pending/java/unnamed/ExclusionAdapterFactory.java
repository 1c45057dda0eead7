package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionAdapterFactory implements ComponentFactory2, Cloneable {

    public static final ExclusionAdapterFactory EMPTY;
    public List excludedForSerialization;
    public List excludedForDeserialization;

    static {
        ExclusionAdapterFactory factory = new ExclusionAdapterFactory();
        factory.excludedForDeserialization = factory.excludedForSerialization = Collections.EMPTY_LIST;
        EMPTY = factory;
    }

    @Override
    public final TypeAdapter2 create(Gson2 gson, TypeDescriptor type) {
        boolean isList = false;
        Class rawType = type.rawType;
        boolean skipSer = isExcludedClass(rawType, true);
        boolean skipDeser = isExcludedClass(rawType, false);
        if (skipSer || skipDeser) {
            isList = true;
        }
        if (isList) {
            return new ExcludingTypeAdapter(this, skipDeser, skipSer, gson, type);
        }
        return null;
    }

    public final boolean isExcludedClass(Class rawType, boolean ser) {
        if (!ser && !Enum.class.isAssignableFrom(rawType)) {
            ReflectionAccess access = ReflectionSupport.INSTANCE;
            // Non-static anonymous and local classes are excluded
            if (!Modifier.isStatic(rawType.getModifiers()) && (rawType.isAnonymousClass() || rawType.isLocalClass())) {
                return true;
            }
        }
        Iterator iterator = (ser ? this.excludedForSerialization : this.excludedForDeserialization).iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator);
        }
        return false;
    }

    @Override
    public final Object clone() {
        try {
            return (ExclusionAdapterFactory) super.clone();
        } catch (CloneNotSupportedException fail) {
            Preconditions2.fail(fail);
            return null;
        }
    }
}
