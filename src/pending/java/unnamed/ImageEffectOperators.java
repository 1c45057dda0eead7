package unnamed;

public final class ImageEffectOperators implements InteractorHolder {
    public static final ImageEffectOperators INSTANCE = new ImageEffectOperators();

    @Override // unnamed.InteractorHolder
    public final Modifier2 applyFlag(Modifier2 modifier, boolean flag) {
        return modifier.then(new WeightElement(1.0f, flag));
    }

    @Override // unnamed.InteractorHolder
    public final Modifier2 applyDelegate(Modifier2 modifier, ModifierDelegate delegate) {
        return modifier.then(new WrappedValueDelegate(delegate));
    }
}
