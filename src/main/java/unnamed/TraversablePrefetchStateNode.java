package unnamed;

public final class TraversablePrefetchStateNode extends KeyEventView implements ValueProvider2 {
    public PrefetchStateHolder prefetchState;

    @Override // unnamed.ValueProvider2
    public final Object getValue() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
