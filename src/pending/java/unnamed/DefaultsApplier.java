package unnamed;

/**
 * stateless singleton; apply overwrites whatever state the builder held with DefaultState.INSTANCE
 */
public final class DefaultsApplier extends HandleBase {
    public static final DefaultsApplier INSTANCE = new DefaultsApplier();

    @Override
    public final void apply(RenderBuilder buf) {
        buf.state = DefaultState.INSTANCE;
    }
}
