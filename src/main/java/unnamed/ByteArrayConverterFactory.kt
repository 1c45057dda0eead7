package unnamed

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads a response body of type `ByteArray` as its raw bytes (the reader's secure session answer, which
 * `ReaderService` hands on to the reader untouched); other types are left to the next converter.
 */
class ByteArrayConverterFactory : Converter.Factory() {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? =
    if (type == ByteArray::class.java) Converter<ResponseBody, ByteArray> { it.use(ResponseBody::bytes) } else null
}
