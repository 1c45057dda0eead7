package unnamed;

import org.bouncycastle.util.Pack;

/** An XMSS hash address (RFC 8391): eight 32-bit words, the last three set by the address type. */
public abstract class NodeAddress {
    public final int layerAddress;
    public final long treeAddress;
    public final int type;
    public final int keyAndMask;

    protected NodeAddress(BaseState builder) {
        this.layerAddress = builder.layerAddress;
        this.treeAddress = builder.treeAddress;
        this.type = builder.type;
        this.keyAndMask = builder.keyAndMask;
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[32];
        Pack.intToBigEndian(layerAddress, bytes, 0);
        Pack.longToBigEndian(treeAddress, bytes, 4);
        Pack.intToBigEndian(type, bytes, 12);
        Pack.intToBigEndian(keyAndMask, bytes, 28);
        return bytes;
    }
}
