package unnamed

import android.app.Application
import com.squareup.cardreaders.EcrAudioPlayer
import java.io.IOException

/**
 * The ECR reader's tones, read from the app's bundled assets (where the single-play brand audio
 * player reads its clips). Written from its callers: TwoProviderFactory kind 2 builds it from that
 * player and the application; the card reader feature reads [getAudioBytes]. No caller plays
 * through the player. The tree names no ECR tone file: the asset names below are assigned here.
 */
class RealEcrAudioPlayer(
  player: SinglePlayPlayerState,
  private val application: Application,
) : EcrAudioPlayer {
  override fun getAudioBytes(resource: EcrAudioPlayer.AudioResource): ByteArray? {
    val assetPath = when (resource) {
      EcrAudioPlayer.AudioResource.Success -> "ecr_success.wav"
      EcrAudioPlayer.AudioResource.Failure -> "ecr_failure.wav"
    }
    // A tone the app does not bundle is absent; the feature then installs neither.
    return try {
      application.assets.open(assetPath).use { it.readBytes() }
    } catch (e: IOException) {
      null
    }
  }
}
