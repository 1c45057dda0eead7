package unnamed

import java.lang.reflect.Type
import retrofit2.Response
import retrofit2.Retrofit

/** Turns a response outside 2xx into its [ApiResult]. Written from StandardResponseCallAdapter. */
object ResponseHandler {
  /**
   * 401 is [SessionExpired], other 4xx [ClientFailure], 5xx [ServerError], the rest [HttpFailure];
   * the error body is read with the response type's converter when there is one. Reading it can
   * throw IOException.
   */
  fun <T> handleFailure(
    response: Response<T>,
    retrofit: Retrofit,
    responseType: Type,
    annotations: Array<Annotation>
  ): ApiResult<T> {
    val code = response.code()
    if (code in 500..599) return ServerError(code)
    val errorBody = response.errorBody()
    val body: T? = if (errorBody == null || errorBody.contentLength() == 0L) {
      null
    } else {
      retrofit.responseBodyConverter<T>(responseType, annotations).convert(errorBody)
    }
    return when (code) {
      401 -> SessionExpired(body)
      in 400..499 -> ClientFailure(body, code)
      else -> HttpFailure(body, code)
    }
  }
}
