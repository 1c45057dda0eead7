package unnamed;

/**
 * An instruction EventBuffer.push receives with its timestamp (written from EventBuffer). Written empty: no file calls a member of it.
 */
public interface BufferedInstruction {}
