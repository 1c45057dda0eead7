package unnamed;

import org.bouncycastle.util.Pack;

/** An XMSS L-tree address: the L-tree, the height and the index of the node in it. */
public final class LeafTreeAddress extends NodeAddress {
    public final int ltreeAddress;
    public final int treeHeight;
    public final int treeIndex;

    public LeafTreeAddress(CounterState builder) {
        super(builder);
        this.ltreeAddress = builder.firstCount;
        this.treeHeight = builder.secondCount;
        this.treeIndex = builder.thirdCount;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = super.toBytes();
        Pack.intToBigEndian(ltreeAddress, bytes, 16);
        Pack.intToBigEndian(treeHeight, bytes, 20);
        Pack.intToBigEndian(treeIndex, bytes, 24);
        return bytes;
    }
}
