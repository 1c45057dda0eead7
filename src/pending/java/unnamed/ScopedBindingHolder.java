package unnamed;

/**
 * The release certificate pinner, over the Square truststore factory. Written from its callers
 * (the component's switching factory kind 15, the configured HTTP factory).
 */
public final class ScopedBindingHolder {
    public final TypedHolder2 truststoreFactory;

    public ScopedBindingHolder(TypedHolder2 truststoreFactory) {
        this.truststoreFactory = truststoreFactory;
    }
}
