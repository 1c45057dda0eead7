/*
 * Holds one shared SlotPolicy built from a fixed byte argument.
 */
package unnamed;

public final class SharedBytes {
    public static final SlotPolicy bytes = new SlotPolicy((byte) 14);
}
