package unnamed

import android.nfc.tech.IsoDep

/**
 * The NFC tag a payment talks to, as its connect, transceive and card removal steps take it
 * (`com.squareup.cardreaders.TagCommunicator*`). Written from those callers; the ECR NFC workflow
 * names it `TagCommunication` as well.
 */
class TagCommunicator(val tagReader: IsoDep)
