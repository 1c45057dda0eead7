package unnamed

/**
 * What one server call through a StandardResponse gave. Written from its callers
 * (StandardResponseCallAdapter, ResponseHandler, the payment and refund services' result mappers).
 */
sealed class ApiResult<out T>

/** A 2xx response whose body the StandardResponse accepts. */
class SuccessResponse<out T>(val value: T) : ApiResult<T>()

/** A response the call refuses, with its body when it could be read and its HTTP status (-1 where none is known): a 3xx, or see the subclasses. */
open class HttpFailure<out T>(val response: T?, val code: Int = -1) : ApiResult<T>()

/** A 2xx response whose body the StandardResponse's isSuccessful refuses. */
class InvalidSuccess<out T>(val value: T) : HttpFailure<T>(value)

/** A 4xx response other than 401. */
class ClientFailure<out T>(response: T?, code: Int = -1) : HttpFailure<T>(response, code)

/** A 401: the session is no longer valid. */
class SessionExpired<out T>(val response: T?) : ApiResult<T>()

/** A 5xx response. */
class ServerError(val code: Int) : ApiResult<Nothing>()

/** No response arrived (an IOException on the way). */
object NetworkError : ApiResult<Nothing>()
