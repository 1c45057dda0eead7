package unnamed

/**
 * Why a key fetch failed: ServerDenied (the server's denial, with its hint and texts) extends it.
 * Written from its callers.
 */
internal abstract class FetchFailure
