package standins;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import emvcard.TestCard;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Stand-in for the NFC controller's IsoDep link: each command goes to the test card stand-in
 * (stubs/emvcard/TestCard) that the tag stands for; a tag whose card has left the field is lost, and no
 * longer connected.
 */
@Implements(IsoDep.class)
public class ShadowCardIsoDep extends ShadowIsoDep {
    private Tag tag;

    @Override
    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Implementation
    protected Tag getTag() {
        return tag;
    }

    @Override
    @Implementation
    protected boolean isConnected() {
        return super.isConnected() && TestCard.inField(tag) != null;
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        TestCard card = TestCard.inField(tag);
        if (card == null) {
            throw new TagLostException("Tag was lost.");
        }
        return card.answer(data);
    }
}
