package unnamed;

/**
 * An item ordered by its key (ComparatorByKind's default kind: compareValues on the keys, a null
 * key first). Written from that caller, which reads key and nothing else.
 */
public class SpriteItem {
    public final Comparable key;

    public SpriteItem(Comparable key) {
        this.key = key;
    }
}
