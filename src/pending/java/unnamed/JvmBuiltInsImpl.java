/*
 * Extends DefaultType with a customizer that is read through a delegate, plus one extra class
 * factory. The constructor builds that delegate from the storage manager and a DispatchingThunk
 * over this instance. Depending on the kind, it then calls createModule with false or true, or not
 * at all. getClassIdProvider and getValueFilter both return the same object that getCustomizer2
 * reads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns$Kind;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public final class JvmBuiltInsImpl extends DefaultType {
    /**
     * Property metadata for the customizer, used as the key when getCustomizer2 reads the
     * delegate.
     */
    public static final KProperty[] PROPERTIES = {ca.dalrerix.agnos.impl.ola.types.a.p(JvmBuiltInsImpl.class, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0)};
    public ModuleContentFactory customizerSource;
    public final BooleanFlag2 customizerDelegate;

    public JvmBuiltInsImpl(EntryFactoryBase storageManager, JvmBuiltIns$Kind kind) {
        super(storageManager);
        DispatchingThunk dispatchingThunk = new DispatchingThunk(this, storageManager, (byte) 9);
        this.customizerDelegate = new BooleanFlag2(storageManager, dispatchingThunk);
        // FROM_DEPENDENCIES creates no module here. FROM_CLASS_LOADER and FALLBACK differ only in
        // the boolean passed to createModule, and any other kind ends in noWhenBranchMatched.
        switch (kind) {
            case FROM_DEPENDENCIES:
                break;
            case FROM_CLASS_LOADER:
                createModule(false);
                break;
            case FALLBACK:
                createModule(true);
                return;
            default:
                Unreachable.noWhenBranchMatched();
                throw null;
        }
    }

    public final JvmBuiltInsCustomizer getCustomizer2() {
        return (JvmBuiltInsCustomizer) EventUtils.readProperty(this.customizerDelegate, PROPERTIES[0]);
    }

    @Override
    public final ClassId getClassIdProvider() {
        return getCustomizer2();
    }

    @Override
    public final Iterable getClassFactories() {
        // The inherited factories keep their order, and a ModuleClassFactory for the current
        // module is added after them.
        return CollectionsKt.plus(super.getClassFactories(), new ModuleClassFactory(this.storageManager, getModule()));
    }

    @Override
    public final AnnotationOrArrayValue getValueFilter() {
        return getCustomizer2();
    }
}
