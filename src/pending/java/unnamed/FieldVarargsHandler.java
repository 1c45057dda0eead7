/*
 * Reflective field accessor whose argument check depends on a mode byte: mode 1 runs the base
 * check and then checkVarargs on a value derived from the args, every other mode runs only the
 * base check.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.collections.ArraysKt;

public final class FieldVarargsHandler extends ReflectiveCallable {

    public final byte mode;

    public FieldVarargsHandler(Field field, boolean isGetter, boolean isStatic, byte mode) {
        super(field, isGetter, isStatic);
        this.mode = mode;
    }

    @Override
    public void checkArgs(Object[] args) {
        byte mode = this.mode;
        switch (mode) {
            case 1: {
                super.checkArgs(args);
                checkVarargs(ArraysKt.C(args));
                return;
            }
            default: {
                super.checkArgs(args);
                return;
            }
        }
    }
}
