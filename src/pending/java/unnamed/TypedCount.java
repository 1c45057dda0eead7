/*
 * Pairs a CameraStreamConfig with an int count, both fixed at construction.
 */
package unnamed;

public final class TypedCount {
    public final CameraStreamConfig owner;
    public final int count;

    public TypedCount(CameraStreamConfig owner, int count) {
        this.owner = owner;
        this.count = count;
    }
}
