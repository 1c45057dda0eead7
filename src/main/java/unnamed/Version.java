/*
 * Immutable major.minor.patch version triple with equality by value and a dotted toString.
 */
package unnamed;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Two versions are equal only when all three numbers match; Version(1, 2, 3) equals another
     * Version(1, 2, 3).
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        Version version = (Version) o;
        if (major != version.major) {
            return false;
        }
        if (minor != version.minor) {
            return false;
        }
        return patch == version.patch;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes all three fields, so versions equal under equals share a hash code.
        return Integer.hashCode(this.patch) + FloatHashHelper.mixHash(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    /**
     * Version(1, 2, 3) prints as 1.2.3.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append(".");
        sb.append(this.minor);
        sb.append(".");
        sb.append(this.patch);
        return sb.toString();
    }
}
