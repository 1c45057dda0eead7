/*
 * FlowLayout variant that builds a single PairedTableWriter at construction, from a Logger4 made
 * with crossAxisAlignment and selector 7 plus zq1.h, and returns that same instance from every
 * createArrangement call.
 */
package unnamed;

public final class ValueSourceProvider extends FlowLayout {
    public final PairedTableWriter writer;

    public ValueSourceProvider(int crossAxisAlignment, nf7 mainAxisArrangement, MeasureState crossAxisArrangement, int maxItemsInMainAxis) {
        super(crossAxisAlignment, mainAxisArrangement, crossAxisArrangement, maxItemsInMainAxis);
        this.writer = new PairedTableWriter(new Logger4(crossAxisAlignment, (byte) 7), zq1.h);
    }

    @Override
    public final PairedTableWriter createArrangement() {
        return this.writer;
    }
}
