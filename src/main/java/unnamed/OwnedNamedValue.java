/*
 * Pairs a name with an arbitrary value as an entry owned by Team.FOUNDATION; getName returns the
 * stored name.
 */
package unnamed;

import com.squareup.owners.Team;

public final class OwnedNamedValue extends OwnedEntry {

    public final String name;
    public final Object value;

    public OwnedNamedValue(String name, Object value) {
        super(Team.FOUNDATION);
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
