/*
 * Key compared and hashed by its int alone. The null comparisons in equals always hold, so two
 * instances are equal exactly when their values match. hashCode mixes the value with fixed
 * constants, so equal keys hash alike.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class IntKey2 {
    public final int value;

    public IntKey2(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof IntKey2) {
                IntKey2 intKey2 = (IntKey2) obj;
                if (this.value == intKey2.value && Objects.equal(null, null) && Objects.equal(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.value), false, null, null);
    }
}
