/*
 * Registers six parameter-spec instances in a static map keyed by NTRU parameter-set name. The
 * instances carry no fields, so only their identity and the key each is stored under tell them
 * apart.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class NtruParameterSpec implements AlgorithmParameterSpec {
    public static final HashMap parametersByName;

    static {
        final NtruParameterSpec ntruhps2048509;
        final NtruParameterSpec ntruhps2048677;
        final NtruParameterSpec ntruhps4096821;
        final NtruParameterSpec ntruhps40961229;
        final NtruParameterSpec ntruhrss701;
        final NtruParameterSpec ntruhrss1373;

        ntruhps2048509 = new NtruParameterSpec();
        ntruhps2048677 = new NtruParameterSpec();
        ntruhps4096821 = new NtruParameterSpec();
        ntruhps40961229 = new NtruParameterSpec();
        ntruhrss701 = new NtruParameterSpec();
        ntruhrss1373 = new NtruParameterSpec();

        HashMap parameters = new HashMap();
        // The map is published before it is filled, but all puts finish inside class
        // initialization, which completes before any other class can read the field.
        parametersByName = parameters;
        parameters.put("ntruhps2048509", ntruhps2048509);
        parameters.put("ntruhps2048677", ntruhps2048677);
        parameters.put("ntruhps4096821", ntruhps4096821);
        parameters.put("ntruhps40961229", ntruhps40961229);
        parameters.put("ntruhrss701", ntruhrss701);
        parameters.put("ntruhrss1373", ntruhrss1373);

    }
}
