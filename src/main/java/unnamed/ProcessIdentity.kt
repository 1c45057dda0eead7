package unnamed

import java.util.UUID

/**
 * An id drawn once per process, so that the crash metadata of one run can be told from another's.
 */
object ProcessIdentity {
    @JvmField
    val uniqueId: String = UUID.randomUUID().toString()
}
