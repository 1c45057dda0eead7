package unnamed

/**
 * The payment activity controller's toast factory (`ToastFactory` at its call site): StateHolder5
 * implements it, holding the activity listener the controller shows its errors on. Written from
 * its callers, which call no member of it.
 */
interface SelectionHandle
