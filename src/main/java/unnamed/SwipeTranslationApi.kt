/*
 * Retrofit interface that posts a swipe translation request and wraps the response in ApiCall.
 */
package unnamed

import com.squareup.protos.enigma.SwipeTranslationRequest
import com.squareup.protos.enigma.SwipeTranslationResponse
import retrofit2.http.Body as Tunnel
import retrofit2.http.POST as Rpc

/**
 * API for swipe translation
 */
interface SwipeTranslationApi {
    /**
     * Rpc and Tunnel are import aliases for Retrofit's POST and Body.
     */
    @Rpc("/1.0/enigma/swipe/translate")
    fun translateSwipe(
        @Tunnel translationRequest: SwipeTranslationRequest
    ): ApiCall<SwipeTranslationResponse>
}
