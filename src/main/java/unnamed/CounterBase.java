package unnamed;

/** An XMSS address builder of a given address type. */
public abstract class CounterBase extends BaseState {
    protected CounterBase(int type) {
        super(type);
    }
}
