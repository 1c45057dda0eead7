package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class JavaFieldSetter extends ReflectiveCallable implements MethodCallable {
    public JavaFieldSetter(Field member, final boolean isStatic, final boolean forceValueClassUnboxInCallMethod) {
        super(member, isStatic, forceValueClassUnboxInCallMethod);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArgs(args);
        ((Field) member).set((Object) null, ArraysKt.N(args));
        return Unit.INSTANCE;
    }
}
