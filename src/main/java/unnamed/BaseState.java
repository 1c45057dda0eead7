package unnamed;

/** Builder of an XMSS hash address (RFC 8391): the layer, tree, type and key-and-mask words its subclasses share. */
public abstract class BaseState {
    public final int type;
    public int layerAddress = 0;
    public long treeAddress = 0L;
    public int keyAndMask = 0;

    protected BaseState(int type) {
        this.type = type;
    }
}
