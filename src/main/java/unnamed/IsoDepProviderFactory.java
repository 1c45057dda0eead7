package unnamed;

/**
 * What the ECR NFC comm workflow is given for the tag's reader (the component's factoryProvider2):
 * the tag communication dependency, behind its provider.
 */
public final class IsoDepProviderFactory implements IsoDepProviderHolder {
    public final ProviderHolder3 factory;

    public IsoDepProviderFactory(ProviderHolder3 factory) {
        this.factory = factory;
    }
}
