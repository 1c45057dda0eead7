package unnamed;

/**
 * An entry ordered by its rank (ComparatorByKind kind 13: ascending rank). Written from that
 * caller, which reads rank and nothing else.
 */
public class RankedEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
