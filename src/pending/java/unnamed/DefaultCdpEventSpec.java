/*
 * Implements CdpEventSpec by reading both values from whatever object source currently provides,
 * on every call. The constructor also creates a state holder seeded with a wv5 built from 0 and a
 * new LockHolder.
 */
package unnamed;

public final class DefaultCdpEventSpec implements CdpEventSpec {
    public final LazyOwner source;
    /**
     * fallback is the only reassignable field; the two getters do not consult it.
     */
    public FallbackSource fallback;
    public final MutableStateFlow2 state;
    public final LockHolder lock;

    public DefaultCdpEventSpec(LazyOwner source, FallbackSource fallback) {
        this.source = source;
        this.fallback = fallback;
        this.state = BridgeUtils.createHolder(new wv5(0L));
        long[] values = LongArrayDefaults.VALUES;
        this.lock = new LockHolder();
    }

    @Override
    public final Object getFirst() {
        return source.current().getFirst();
    }

    @Override
    public final Object getSecond() {
        return source.current().getSecond();
    }
}
