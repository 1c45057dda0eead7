/*
 * A no-argument supplier that returns the item at a fixed index. The item comes either from a
 * ContentSource's item list or from a plain List, chosen by kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IndexedItemSupplier implements Function0 {
    public final byte kind;
    public final Object source;
    public final int index;

    public IndexedItemSupplier(Object source, int index, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With kind 0, source must be a ContentSource. Any other kind treats source as a
                // List. A wrong type throws ClassCastException, and an index out of range throws
                // from get.
                return (ContentItem) ((ContentSource) this.source).getItems().get(this.index);
            default:
                return (ContentItem) ((List) this.source).get(this.index);
        }
    }
}
