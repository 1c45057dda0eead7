/*
 * Static registry holding one ANSSI named curve, FRP256v1, where the lower-case name maps to its
 * OID and the OID maps to a parameters holder.
 */
package unnamed;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.anssi.ANSSINamedCurves;
import org.bouncycastle.asn1.anssi.ANSSIObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.util.Strings;

public abstract class EcCurveRegistry {
    public static final Hashtable curveParams;
    public static final Hashtable curvesByName;

    static {
        // getByOIDLazy returns a holder that builds the curve parameters on first use, so loading
        // this class does not construct them.
        X9ECParametersHolder holder = ANSSINamedCurves.getByOIDLazy(ANSSIObjectIdentifiers.FRP256v1);
        curvesByName = new Hashtable();
        curveParams = new Hashtable();
        Hashtable namesById = new Hashtable();
        ASN1ObjectIdentifier reasonFlags = ANSSIObjectIdentifiers.FRP256v1;
        // Keys are lower-cased with Strings.toLowerCase, so a lookup must use "frp256v1".
        curvesByName.put(Strings.toLowerCase("FRP256v1"), reasonFlags);
        namesById.put(reasonFlags, "FRP256v1");
        curveParams.put(reasonFlags, holder);
    }
}
