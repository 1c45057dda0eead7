/*
 * Holds an inflation context plus a mutable TypedArray and an index into it; neither is set at
 * construction.
 */
package unnamed;

import android.content.res.TypedArray;

public final class ThemedAttributes implements AttributeReader {
	public final XmlInflationContext host;

	public TypedArray attributes;
	public int attributeIndex;

	public ThemedAttributes(XmlInflationContext host) {
		this.host = host;
	}
}
