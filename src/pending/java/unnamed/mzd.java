/*
 * Distinguished-name-style ASN.1 value built from a sequence of wr9 entries, kept both as an array
 * and as an encoded sequence that e() returns. Equality first compares encodings, then falls back
 * to FutureChain.matches on a converted copy. Hashing and toString walk the entries in the same
 * way, expanding multi-valued entries into their type and value pairs.
 */
package unnamed;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1Primitive;

public final class mzd extends ASN1Base implements s {
    public static final OidRegistry DEFAULT_STYLE = OidRegistry.DEFAULT;

    /**
     * Returns the argument unchanged if it is already an mzd, and null for null. Any other input
     * is read through j0.s, and every element that is not already a wr9 is wrapped in a new wr9
     * around EncodableSet.from(element).
     */
    public static mzd h(Object source) {
        if (source instanceof mzd) {
            return (mzd)source;
        } else if (source != null) {
            j0 sequence = j0.s(source);
            mzd name = new mzd();
            int size = sequence.size();
            name.style = DEFAULT_STYLE;
            name.rdns = new wr9[size];
            boolean unchanged = true;

            for(int index = 0; index < size; ++index) {
                ASN1Convertible element = sequence.t(index);
                wr9 rdn;
                if (element instanceof wr9) {
                    rdn = (wr9)element;
                } else if (element != null) {
                    EncodableSet set = EncodableSet.from(element);
                    rdn = new wr9();
                    rdn.a = set;
                } else {
                    rdn = null;
                }
                // Stays true only while every entry is the original element. A null element maps
                // to null, which also counts as unchanged.
                unchanged &= rdn == element;
                name.rdns[index] = rdn;
            }

            // If nothing was wrapped, the parsed sequence is reused; otherwise the sequence is
            // rebuilt from the entries. For example, 3 elements where the second needed wrapping
            // give a new DERSequenceBuilder over all 3.
            if (unchanged) {
                name.rdnSequence = (DERSequenceBuilder)sequence.n();
            } else {
                name.rdnSequence = new DERSequenceBuilder(name.rdns, (byte) 0);
            }
            return name;
        } else {
            return null;
        }
    }

    @Override
    public ASN1Primitive e() {
        return this.rdnSequence;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof mzd) && !(other instanceof j0)) {
            return false;
        } else {
            ASN1Primitive primitive = ((ASN1Convertible)other).e();
            if (this.rdnSequence.sameAs(primitive)) {
                return true;
            } else {
// When the encodings differ, the other object is converted with h and compared with
// FutureChain.matches. Any exception from that conversion or comparison counts as not equal.
try {
                return FutureChain.matches(this, h(other));
            } catch (Exception e) {
                return false;
            }
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached after the first call through hashCalculated and hashCodeValue.
        if (this.hashCalculated) {
            return this.hashCodeValue;
        } else {
            this.hashCalculated = true;
            wr9[] rdnsCopy = (wr9[])this.rdns.clone();
            int hash = 0;

            // Combines every type hash and normalized-value hash with XOR, so reordering the
            // entries gives the same hash.
            for(int index = 0; index != rdnsCopy.length; ++index) {
                wr9 rdn = rdnsCopy[index];
                // An entry with more than one element contributes each of its type and value
                // pairs. A single-valued entry contributes only the pair returned by h().
                if (rdn.a.elements.length > 1) {
                    j30[] typesAndValues = rdn.i();

                    for(int valueIndex = 0; valueIndex != typesAndValues.length; ++valueIndex) {
                        hash = hash ^ HashHelper.hashOf(typesAndValues[valueIndex].a.a) ^ X500NameHelper.normalizedValue(typesAndValues[valueIndex].b).hashCode();
                    }
                } else {
                    hash = hash ^ HashHelper.hashOf(rdn.h().a.a) ^ X500NameHelper.normalizedValue(rdnsCopy[index].h().b).hashCode();
                }
            }

            this.hashCodeValue = hash;
            return hash;
        }
    }

    @Override
    public String toString() {
        // Assumes style is an OidRegistry, which h sets through DEFAULT_STYLE; its symbolNames
        // table supplies the names used for attribute types.
        OidRegistry registry = (OidRegistry)this.style;
        StringBuffer buffer = new StringBuffer();
        wr9[] rdnsCopy = (wr9[])this.rdns.clone();
        boolean first = true;

        // Entries are separated by ',' and values within a multi-valued entry by '+'. For example,
        // two entries, the second with two values, print as "A,B+C".
        for(int index = 0; index < rdnsCopy.length; ++index) {
            if (first) {
                first = false;
            } else {
                buffer.append(',');
            }

            wr9 rdn = rdnsCopy[index];
            Hashtable symbols = registry.symbolNames;
            if (rdn.a.elements.length > 1) {
                j30[] typesAndValues = rdn.i();
                boolean firstValue = true;

                for(int valueIndex = 0; valueIndex != typesAndValues.length; ++valueIndex) {
                    if (firstValue) {
                        firstValue = false;
                    } else {
                        buffer.append('+');
                    }

                    X500NameHelper.appendAttribute(buffer, typesAndValues[valueIndex], symbols);
                }
            } else if (rdn.h() != null) {
                X500NameHelper.appendAttribute(buffer, rdn.h(), symbols);
            }
        }

        return buffer.toString();
    }

    /**
     * The style must be an OidRegistry for toString to work. rdnSequence is the encoding returned
     * by e() and compared in equals.
     */
    public FutureChain style;
    public wr9[] rdns;
    public DERSequenceBuilder rdnSequence;
    public boolean hashCalculated;
    public int hashCodeValue;
}
