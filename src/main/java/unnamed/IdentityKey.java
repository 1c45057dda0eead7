/*
 * Hash key that matches on the exact object reference plus an int index, ignoring the object's own
 * equals.
 */
package unnamed;

public final class IdentityKey {
    public final int index;
    public final Object identity;

    public IdentityKey(Object identity, int index) {
        this.index = index;
        this.identity = identity;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return identity == identityKey.identity && index == identityKey.index;
    }

    public int hashCode() {
        // Uses identityHashCode, consistent with the == test in equals; keys for one object at
        // indexes 0 and 1 hash 1 apart.
        return (System.identityHashCode(identity) * 65535) + index;
    }
}
