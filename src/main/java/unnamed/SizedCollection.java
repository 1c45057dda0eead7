package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, SizedMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
