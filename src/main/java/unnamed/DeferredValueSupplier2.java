/*
 * Defers one of two values behind a Supplier; caseId chooses which one, and value holds its input.
 */
package unnamed;

import com.fasterxml.jackson.core.util.JsonRecyclerPools;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.function.Supplier;

import org.sqlite.util.OSInfo;

public final class DeferredValueSupplier2 implements Supplier {
    public final byte caseId;
    public final Serializable value;

    public DeferredValueSupplier2(Serializable serializable, byte b) {
        this.caseId = b;
        this.value = serializable;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // value must be a BoundedPool here, and the result is a new pool built with the
                // same capacity.
                return JsonRecyclerPools.BoundedPool.construct(((JsonRecyclerPools.BoundedPool) this.value).capacity());
            default:
                String libraryName = (String) this.value;
                // {0} takes the library name, and {1} the OS name and architecture joined by a
                // slash.
                return MessageFormat.format("Failed to load native library: {0}. osinfo: {1}", libraryName, OSInfo.getOSName() + "/" + OSInfo.getArchName());
        }
    }
}
