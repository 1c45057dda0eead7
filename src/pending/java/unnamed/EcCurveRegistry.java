package unnamed;

import java.util.Hashtable;

public abstract class EcCurveRegistry {
    public static final Hashtable curveParams;
    public static final Hashtable curvesByName;

    static {
        CurveParamsHolder holder = new CurveParamsHolder((byte) 0);
        curvesByName = new Hashtable();
        curveParams = new Hashtable();
        Hashtable namesById = new Hashtable();
        ReasonFlags reasonFlags = TypeAdapter2.FRP256V1;
        // Name keys go through StringUtil.normalize, so lookups must normalize names the same way.
        curvesByName.put(StringUtil.normalize("FRP256v1"), reasonFlags);
        namesById.put(reasonFlags, "FRP256v1");
        // The same reasonFlags object keys both this table and namesById.
        curveParams.put(reasonFlags, holder);
    }
}
