package unnamed;

public final class SuspendFunctionClassId extends SerializationKind {
    public static final SuspendFunctionClassId suspendFunctionId;

    static {
        // Single shared id for "SuspendFunction" in the coroutines package.
        suspendFunctionId = new SuspendFunctionClassId(StandardPackageNames.coroutinesPackage, "SuspendFunction");
    }

    public SuspendFunctionClassId(PackageFqName packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
