/*
 * Serves as a lazily evaluated function over package data, with mode picking one of two results.
 * The constructor taking data first sets mode 0. That mode reads the class file header, and when
 * it describes a multifile class part with a non-empty facade name, loads that class through the
 * container's class loader; otherwise it returns null. The constructor taking the container first
 * sets mode 1, which returns the members the container declares in the package's member scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl$MemberBelonginess;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

public final class LazyClassMember implements Function0 {
    public final byte mode;
    public final PackageContainer container;
    public final PackageData data;

    public LazyClassMember(PackageContainer container, PackageData data) {
        this.mode = 1;
        this.container = container;
        this.data = data;
    }

    public LazyClassMember(PackageData data, PackageContainer container) {
        this.mode = 0;
        this.data = data;
        this.container = container;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PackageData packageData = this.data;
                LazyValue classFileValue = packageData.classFile;
                KProperty kProperty = PackageData.PROPERTIES[0];
                ClassFileContent classFileContent = (ClassFileContent) classFileValue.invoke();
                String className;
                if (classFileContent != null) {
                    ClassHeader classHeader = classFileContent.header;
                    // The facade name is read first and then discarded unless the header kind is
                    // MULTIFILE_CLASS_PART, so other kinds of class file lead to null.
                    className = classHeader.multifileClassName;
                    if (classHeader.kind != KotlinClassHeader$Kind.MULTIFILE_CLASS_PART) {
                        className = null;
                    }
                } else {
                    className = null;
                }
                if (className == null || className.length() <= 0) {
                    return null;
                }
                try {
                    // Header names use '/' as the package separator; replacing it gives the dotted
                    // form loadClass expects, so a/b/CKt becomes a.b.CKt.
                    return this.container.jClass.getClassLoader().loadClass(className.replace('/', '.'));
                } catch (ClassNotFoundException e) {
                    throw sneakyThrow(e);
                }
            // Every mode other than 0 takes this branch, and the constructors set only 0 or 1.
            default:
                PackageData packageData2 = this.data;
                LazyValue scopeValue = packageData2.scope;
                KProperty kProperty2 = PackageData.PROPERTIES[1];
                MemberScope memberScope = (MemberScope) scopeValue.invoke();
                return this.container.getMembers(memberScope, KDeclarationContainerImpl$MemberBelonginess.DECLARED);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
