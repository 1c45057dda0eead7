package unnamed;

import org.bouncycastle.util.Pack;

/** An XMSS hash tree address: a padding word of zero, the height and the index of the node. */
public final class HashTreeAddress extends NodeAddress {
    public final int treeHeight;
    public final int treeIndex;

    public HashTreeAddress(RetryCounters builder) {
        super(builder);
        this.treeHeight = builder.retryCount;
        this.treeIndex = builder.failureCount;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = super.toBytes();
        Pack.intToBigEndian(treeHeight, bytes, 20);
        Pack.intToBigEndian(treeIndex, bytes, 24);
        return bytes;
    }
}
