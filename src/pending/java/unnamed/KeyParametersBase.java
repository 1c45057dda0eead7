/*
 * Base for asymmetric key parameters that keep a single parameters object, passing the boolean
 * flag on to AsymmetricParameters.
 */
package unnamed;

public abstract class KeyParametersBase extends AsymmetricParameters {
    public final Object parameters;

    public KeyParametersBase(boolean z, Object obj) {
        super(z);
        this.parameters = obj;
    }

    public KeyParametersBase(RequestContext3 rainbowParameters) {
        // This form always passes true to the superclass.
        super(true);
        this.parameters = rainbowParameters;
    }

    public KeyParametersBase(boolean z, org.bouncycastle.pqc.crypto.rainbow.a modifiableRainbowKey) {
        super(z);
        this.parameters = modifiableRainbowKey;
        int i = modifiableRainbowKey.e;
    }
}
