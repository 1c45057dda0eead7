package unnamed

import com.squareup.lando.service.challenge.`Challenge$ChallengeRequest`
import com.squareup.lando.service.challenge.`Challenge$ChallengeResponse`
import retrofit2.Response

/**
 * The Play Integrity challenge service (Lando), as a Retrofit service: the tinysweeper runner reads it from its
 * service registry, the detection asks it for a challenge and reads the answer's body. Written from its callers
 * (not `PlayIntegrityRunner`, which sends Interpol's request through `IntegrityApi`); its endpoint is in no file.
 */
interface ChallengeService {
  suspend fun challenge(request: `Challenge$ChallengeRequest`): Response<`Challenge$ChallengeResponse`>
}
