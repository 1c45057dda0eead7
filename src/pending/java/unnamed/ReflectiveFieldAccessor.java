package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAccessor extends FieldAccessorBase implements MethodCallable {
    public ReflectiveFieldAccessor(Field field, boolean z) {
        super(field, z);
    }
}
