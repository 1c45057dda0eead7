package unnamed;

public final class PayloadHolder extends ModifierNode3 implements Transformer3 {
    public Object payload;

    @Override
    public final Object transform(final DensityConverter density, final Object obj) {
        return this;
    }
}
