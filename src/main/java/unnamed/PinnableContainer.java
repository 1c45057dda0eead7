package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinned items of a lazy layout (Compose foundation's LazyLayoutPinnedItemList): a PinnableItem
 * adds itself at its first pin and removes itself at its last release. Written from that caller.
 */
public final class PinnableContainer {
    public final List<PinnableItem> pinnedItems = new ArrayList<>();
}
