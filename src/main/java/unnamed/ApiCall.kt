package unnamed

import com.squareup.server.StandardResponse

/**
 * A service call typed by its response message alone (QueuebertService, PaymentHealthStatusService): a
 * [StandardResponse] of that message. Written from its callers.
 */
open class ApiCall<T : Any>(factory: MoshiInstance<T>) : StandardResponse<T>(factory)
