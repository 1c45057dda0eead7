package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

/**
 * An ordered array of GeneralNameEntry, encoded as a DER sequence.
 */
public final class GeneralNames extends Asn1EncodableBase {
    public final GeneralNameEntry[] names;

    public GeneralNames(GeneralNameEntry name) {
        this.names = new GeneralNameEntry[]{name};
    }

    /**
     * Converts each element through GeneralNameEntry.fromObject and keeps the sequence order. An
     * empty sequence gives an empty array.
     */
    public GeneralNames(Continuation2 sequence) {
        this.names = new GeneralNameEntry[sequence.size()];
        for (int i = 0; i != sequence.size(); i++) {
            this.names[i] = GeneralNameEntry.fromObject(sequence.elementAt(i));
        }
    }

    /**
     * Returns an existing instance as is and null for null. Anything else is parsed as a sequence.
     */
    public static GeneralNames fromObject(Object obj) {
        if (obj instanceof GeneralNames) {
            return (GeneralNames) obj;
        }
        return obj != null ? new GeneralNames(Continuation2.fromObject(obj)) : null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return new DERSequenceBuilder(this.names, (byte) 0);
    }

    @Override
    public final String toString() {
        // A header line, then one entry per line indented by four spaces.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("GeneralNames:");
        stringBuffer.append(TextConstants.lineSeparator);
        int i = 0;
        while (true) {
            GeneralNameEntry[] entries = this.names;
            if (i != entries.length) {
                stringBuffer.append("    ");
                stringBuffer.append(entries[i]);
                stringBuffer.append(TextConstants.lineSeparator);
                i++;
            } else {
                return stringBuffer.toString();
            }
        }
    }
}
