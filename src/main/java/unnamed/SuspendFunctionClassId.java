/*
 * Defines the function type kind for suspend function classes, using the class name prefix
 * SuspendFunction inside the standard coroutines package. A shared instance is created when the
 * class loads, and the constructor passes false, null and true as the remaining FunctionTypeKind
 * settings.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class SuspendFunctionClassId extends FunctionTypeKind {
    public static final SuspendFunctionClassId suspendFunctionId;

    static {
        suspendFunctionId = new SuspendFunctionClassId(StandardNames.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction");
    }

    public SuspendFunctionClassId(FqName packageName, String classNamePrefix) {
        super(packageName, classNamePrefix, false, null, true);
    }
}
