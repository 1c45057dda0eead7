/*
 * No-argument function over a FileFacadeClass: variant 0 builds FacadeMembers from it, and any
 * other variant reads the Kotlin metadata of its klass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final byte variant;
    public final FileFacadeClass facade;

    public SwitchingSupplier(FileFacadeClass fileFacadeClass, byte b) {
        this.variant = b;
        this.facade = fileFacadeClass;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new FacadeMembers(this.facade);
            default:
                return ViewUtils.readKotlinMetadata(this.facade.klass);
        }
    }
}
