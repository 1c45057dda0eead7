/*
 * Builds a public table that maps a name to a KyberParameterSpec, with one instance each for
 * kyber512, kyber768 and kyber1024, filled once when the class loads.
 */
package unnamed;


import org.bouncycastle.util.Strings;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class KyberParameterSpec implements AlgorithmParameterSpec {
    /**
     * Keys are stored in lower case, and HashMap compares keys exactly, so a lookup with any other
     * casing finds nothing.
     */
    public static final HashMap<String, KyberParameterSpec> specsByName;

    static {
        KyberParameterSpec kyberParameterSpecC = new KyberParameterSpec();
        Strings.toLowerCase("kyber512");
        KyberParameterSpec kyberParameterSpecC2 = new KyberParameterSpec();
        Strings.toLowerCase("kyber768");
        KyberParameterSpec kyberParameterSpecC3 = new KyberParameterSpec();
        Strings.toLowerCase("kyber1024");
        HashMap<String, KyberParameterSpec> map = new HashMap<>();
        specsByName = map;
        map.put("kyber512", kyberParameterSpecC);
        map.put("kyber768", kyberParameterSpecC2);
        map.put("kyber1024", kyberParameterSpecC3);
    }
}
