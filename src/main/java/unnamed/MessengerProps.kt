package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/** The props of a reader's messenger workflow: the session it serves and the reader. Written from its callers. */
data class MessengerProps(val sessionIndex: Int, val cardreaderId: CardreaderIdentifier)
