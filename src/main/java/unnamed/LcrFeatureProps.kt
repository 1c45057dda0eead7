package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * The props of the reader's LCR feature workflow and of its LCR initialization child: the reader
 * being brought up. Written from their callers.
 */
data class LcrFeatureProps(val identifier: CardreaderIdentifier)
