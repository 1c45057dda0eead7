/*
 * Immutable frame holding a one-byte type code and a non-null ByteString payload.
 */
package unnamed;

import okio.ByteString;

public final class MessageFrame {
    public final byte type;
    public final ByteString data;

    public MessageFrame(int i, ByteString data) {
        data.getClass();
        // Narrowing keeps the low 8 bits, so 258 is stored as 2.
        this.type = (byte)i;
        this.data = data;
    }
}
