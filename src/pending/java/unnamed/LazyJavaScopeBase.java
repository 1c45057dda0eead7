/*
 * Abstract base that adds nothing and passes both constructor arguments straight to LazyJavaBase.
 */
package unnamed;

public abstract class LazyJavaScopeBase extends LazyJavaBase {
    public LazyJavaScopeBase(
            ModuleInfo2 c,
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a parent
    ) {
        super(c, parent);
    }
}
