package unnamed

import android.os.Parcelable

/**
 * A reader's secure session readiness while it takes payments offline, to store and forward them
 * ([OfflineStoreAndForward]). Not a secure session state ([SessionBase]): the readiness workflow
 * tells the two apart. Written from its subclass and the readiness workflows that give and read it.
 */
abstract class OfflineBase : SecureSessionReadiness, Parcelable
