/*
 * Holds a source and a target ResolvedNameWrapper, stored as given; sourceKey reads only the
 * source's name.
 */
package unnamed;

/**
 * Pairs a source and a target entry.
 */

public final class PairedRequest extends AsnUtils {

    public final ResolvedNameWrapper source;

    public final ResolvedNameWrapper target;

    public PairedRequest(ResolvedNameWrapper source, ResolvedNameWrapper target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final String sourceKey() {
        return this.source.name;
    }
}
