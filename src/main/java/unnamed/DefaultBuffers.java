package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLSet;

public abstract class DefaultBuffers {
    public static final DLSequence defaultReader;
    public static final DLSet defaultWriter;

    static {
        // every instance built here gets cachedLength -1 (the constructors set it), the two shared defaults included
        var reader = new DLSequence();
        defaultReader = reader;
        var writer = new DLSet();
        defaultWriter = writer;
    }

    public static DLSequence wrap(ASN1EncodableVector bytes) {
        // input with no elements returns the shared defaultReader, so any change made to it is
        // seen by every later empty wrap
        if (bytes.size() < 1) {
            return defaultReader;
        }
        var result = new DLSequence(bytes);
        return result;
    }
}
