package unnamed

import com.squareup.protos.interpol.service.`Service$ChallengeRequest`
import com.squareup.protos.interpol.service.`Service$ChallengeResponse`
import retrofit2.Response

/**
 * The Play Integrity challenge service of Interpol, as a Retrofit service on the server's url (the payments
 * component's `ServiceFactory6` builds it as `IntegrityApi`): `PlayIntegrityRunner` sends it a challenge request
 * and reads the answer's body. Written from that caller; its endpoint is in no file. Not the built
 * `ChallengeService` (Lando's, which takes Lando's challenge request).
 */
interface IntegrityApi {
  suspend fun send(request: `Service$ChallengeRequest`): Response<`Service$ChallengeResponse`>
}
