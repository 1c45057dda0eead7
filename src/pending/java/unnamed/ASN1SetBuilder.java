/*
 * ASN.1 collection subclass whose accept methods take each element and call n() and then i(this,
 * true) on it, passing this builder. Wrapped elements are first converted with toASN1Primitive.
 * getSelf returns this instance typed as the subclass.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Primitive;

public final class ASN1SetBuilder extends ASN1Collection {
	@Override
	public ASN1SetBuilder getSelf() {
		return this;
	}

	@Override
	public void acceptElements(ASN1Convertible[] elements) {
		// Elements are handled in array order; an empty array makes no calls.
		for(int index = 0; index < elements.length; ++index) {
			ASN1Convertible element = elements[index];
			element.toASN1Primitive().n().i(this, true);
		}

	}

	@Override
	public void acceptPrimitives(ASN1Primitive[] primitives) {
		for(int index = 0; index < primitives.length; ++index) {
			primitives[index].n().i(this, true);
		}

	}

	@Override
	public void acceptPrimitive(ASN1Primitive primitive) {
		primitive.n().i(this, true);
	}

	public ASN1SetBuilder(byte kind, Object value) {
		super(kind, value);
	}
}
