package unnamed

/** What starts a QR code fetch: Deferred2 (the Deferred trigger) waits until its refresh time. */
interface Trigger
