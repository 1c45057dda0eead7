package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

public final class MultimapKeysView extends com.google.common.collect.f {
    public MultimapKeysView(AbstractMapBasedMultimap multimap) {
        super(multimap);
    }
}
