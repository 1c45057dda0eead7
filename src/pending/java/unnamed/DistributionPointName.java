package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class DistributionPointName
        extends Asn1EncodableBase
        implements ASN1Encodable {

    public Asn1EncodableBase name;
    public int type;

    /**
     * Writes the label indented four spaces and the value indented eight, each line ending with
     * nl.
     */
    public static void appendField(StringBuffer buff, String nl, String label, String value) {
        buff.append("    ");
        buff.append(label);
        buff.append(":");
        buff.append(nl);
        buff.append("    ");
        buff.append("    ");
        buff.append(value);
        buff.append(nl);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new TaggedObjectEncoding(2, 128, this.type, this.name, (byte)1);
    }

    @Override
    public String toString() {
        final String nl = SystemStrings.lineSeparator;
        StringBuffer sb = new StringBuffer();

        sb.append("DistributionPointName: [");
        sb.append(nl);

        // Type 0 is labelled fullName and any other type nameRelativeToCRLIssuer. name must be
        // non-null here.
        appendField(sb, nl, (this.type == 0) ? "fullName" : "nameRelativeToCRLIssuer", this.name.toString());

        sb.append("]");
        sb.append(nl);

        return sb.toString();
    }
}
