/*
 * Wraps a list of X.509 GeneralName values as an ASN.1 object, built from one name, from a parsed
 * sequence or through fromObject, and printed one name per line.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.util.Strings;

/**
 * An ordered array of GeneralName, encoded as a DER sequence.
 */
public final class GeneralNames extends ASN1Object {
    public final GeneralName[] names;

    public GeneralNames(GeneralName name) {
        // The single name becomes a one-element array.
        this.names = new GeneralName[]{name};
    }

    /**
     * Converts each element through GeneralName.fromObject and keeps the sequence order. An
     * empty sequence gives an empty array.
     */
    public GeneralNames(ASN1Sequence sequence) {
        this.names = new GeneralName[sequence.size()];
        for (int i = 0; i != sequence.size(); i++) {
            this.names[i] = GeneralName.getInstance(sequence.getObjectAt(i));
        }
    }

    /**
     * Returns the same object when given a GeneralNames and null when given null; anything else
     * must be readable by ASN1Sequence.getInstance.
     */
    public static GeneralNames fromObject(Object obj) {
        if (obj instanceof GeneralNames) {
            return (GeneralNames) obj;
        }
        return obj != null ? new GeneralNames(ASN1Sequence.getInstance(obj)) : null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Names are encoded in array order.
        return new DERSequence(this.names);
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("GeneralNames:");
        stringBuffer.append(Strings.lineSeparator());
        // Each name gets a four-space indent and its own line; an empty array prints only the
        // header and one separator.
        int i = 0;
        while (true) {
            GeneralName[] entries = this.names;
            if (i != entries.length) {
                stringBuffer.append("    ");
                stringBuffer.append(entries[i]);
                stringBuffer.append(Strings.lineSeparator());
                i++;
            } else {
                return stringBuffer.toString();
            }
        }
    }
}
