package unnamed

import com.squareup.cardreaders.ConnectedReader

/** The readers of this state that are connected. Written from its callers (InteractionWorkflow). */
fun CardreadersState.connectedReaders(): List<ConnectedReader> = allCardreaders.filterIsInstance<ConnectedReader>()
