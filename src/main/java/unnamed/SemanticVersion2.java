/*
 * Version type whose CURRENT instance has the parts 1, 0 and 7. Each instance passes a copied part
 * array to BinaryVersion, so the local arrays are never shared.
 */
package unnamed;

import java.util.Arrays;

public final class SemanticVersion2 extends BinaryVersion {
	public static final SemanticVersion2 CURRENT;

	static {
		int[] currentParts = new int[]{1, 0, 7};
		int currentLength = currentParts.length;
		CURRENT = new SemanticVersion2(Arrays.copyOf(currentParts, currentLength));
		int[] emptyParts = new int[0];
		int emptyLength = emptyParts.length;
		new SemanticVersion2(Arrays.copyOf(emptyParts, emptyLength));
	}

	public SemanticVersion2(int[] parts) {
		super(parts);
	}
}
