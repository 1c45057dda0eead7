/*
 * Key that pairs an object with an int index and compares the object by reference, not by equals,
 * so two equal but distinct messages give different keys.
 */
package unnamed;

public final class IdentityKey2 {
    public final Object target;
    public final int index;

    public IdentityKey2(int index, ProtoMessage target) {
        this.target = target;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 identityKey2 = (IdentityKey2) obj;
        return this.target == identityKey2.target && this.index == identityKey2.index;
    }

    public final int hashCode() {
        // For example, identity hash 2 and index 3 give 2*65535+3 = 131073; overflow just wraps.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}
