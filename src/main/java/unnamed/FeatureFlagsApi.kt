/*
 * Declares a Retrofit POST call that sends raw request bytes and receives raw response bytes.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface FeatureFlagsApi {

    @POST("/1.0/reader/feature-flags-spe")
    fun getFeatureFlags(@Body requestBody: ByteArray): ApiCall<ByteArray>
}
