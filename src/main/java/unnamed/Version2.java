/*
 * Immutable three-part version with value equality, a hash that combines all three parts, and a
 * dotted string form that leaves out a zero patch.
 */
package unnamed;

public final class Version2 {
    public static final Version2 MAX_COLOR = new Version2(256, 256, 256);
    public final int major;
    public final int minor;
    public final int patch;

    public Version2(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version2)) {
            return false;
        }
        Version2 version2 = (Version2) obj;
        if (this.major != version2.major || this.minor != version2.minor || this.patch != version2.patch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // major is scaled by 31, FloatHashHelper.mixHash then folds in minor, and patch's hash is
        // added last.
        int hash = Integer.hashCode(this.major) * 31;
        int mixed = FloatHashHelper.mixHash(this.minor, hash, 31);
        return Integer.hashCode(this.patch) + mixed;
    }

    @Override
    public final String toString() {
        int i = this.patch;
        // A zero patch is omitted, so (1, 2, 0) prints "1.2" and (1, 2, 3) prints "1.2.3".
        if (i == 0) {
            return this.major + "." + this.minor;
        }
        return this.major + "." + this.minor + "." + i;
    }
}
