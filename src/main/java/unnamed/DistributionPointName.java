/*
 * Holds a name value and a tag number, and encodes them as a context-specific ASN.1 object whose
 * tag is that number. toString prints the value as an indented, labelled block.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.util.Strings;

public final class DistributionPointName
        extends ASN1Object
        implements ASN1Encodable {

    public ASN1Encodable name;
    public int type;

    /**
     * Writes the label and a colon on a line indented four spaces, then the value on the next line
     * indented eight.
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
        // 128 is the context-specific tag class, and false selects implicit tagging, so type
        // replaces the name's own tag.
        return new DERTaggedObject(false, 128, this.type, this.name);
    }

    @Override
    public String toString() {
        final String nl = Strings.lineSeparator();
        StringBuffer sb = new StringBuffer();

        sb.append("DistributionPointName: [");
        sb.append(nl);

        // Only type 0 is labelled fullName; every other value prints as nameRelativeToCRLIssuer.
        appendField(sb, nl, (this.type == 0) ? "fullName" : "nameRelativeToCRLIssuer", this.name.toString());

        sb.append("]");
        sb.append(nl);

        return sb.toString();
    }
}
