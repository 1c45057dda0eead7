/*
 * Wraps BouncyCastle BIKE parameter sets as JCA AlgorithmParameterSpec objects; a table built at
 * class load maps each of the three names to a ready-made spec.
 */
package unnamed;


import org.bouncycastle.pqc.crypto.bike.BIKEParameters;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

/**
 * BIKE parameter specs, registered under the names:
 * <p></p>
 * - bike128
 * - bike192
 * - bike256
 */
public final class BikeParameterSpec
        implements AlgorithmParameterSpec {
    /**
     * Raw-typed map filled only by the static block; a get with any other name returns null.
     */
    public static final HashMap PARAMETER_SETS;

    static {
        BikeParameterSpec bike128 = new BikeParameterSpec(BIKEParameters.bike128);
        BikeParameterSpec bike192 = new BikeParameterSpec(BIKEParameters.bike192);
        BikeParameterSpec bike256 = new BikeParameterSpec(BIKEParameters.bike256);
        PARAMETER_SETS = new HashMap();
        PARAMETER_SETS.put("bike128", bike128);
        PARAMETER_SETS.put("bike192", bike192);
        PARAMETER_SETS.put("bike256", bike256);
    }

    private final String name;

    public BikeParameterSpec(BIKEParameters paramSet) {
        // Only the set's name is kept.
        this.name = paramSet.getName();
    }

    public String getName() {
        return name;
    }
}
