package unnamed;

import org.bouncycastle.math.ec.ECFieldElement;

/**
 * Adds nothing to Bouncy Castle's binary-field element base; the byte tag (R8's merge tag) has no
 * counterpart there and is dropped.
 */
abstract public class ByteTaggedBase extends ECFieldElement.AbstractF2m {
    public ByteTaggedBase(byte b) {
        super();
    }
}
