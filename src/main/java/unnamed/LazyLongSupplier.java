/*
 * A NamedTask whose long value comes from running a stored block, with behaviour chosen by a
 * variant fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyLongSupplier extends NamedTask {

    // 0 runs the block and returns -1; otherwise the block's result is returned.
    public final byte variant;

    public final Function0 block;

    /**
     * Variant 0 with the given cancelable flag: the block runs and -1 is returned.
     */
    public LazyLongSupplier(boolean cancelable, Function0 function0, String name) {
        super(name, cancelable);
        this.variant = (byte) 0;
        this.block = function0;
    }

    @Override // unnamed.NamedTask
    public final long getValue() {
        switch (this.variant) {
            case 0:
                this.block.invoke();
                return -1L;
            default:
                return ((Number) this.block.invoke()).longValue();
        }
    }

    /**
     * Variant 1, always cancelable: the block's result must be a Number, which is returned as a
     * long.
     */
    public LazyLongSupplier(String name, Function0 function0) {
        super(name, true);
        this.variant = (byte) 1;
        this.block = function0;
    }
}
