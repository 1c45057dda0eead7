/*
 * Builds encoder profiles for a quality level from the ConstantQuality entries. Candidate sizes
 * are kept only if they appear in supportedSizes and pass the AVC codec check. hasProfile and
 * getProfile both call findProfile, which saves each result, including null, in cache under its
 * quality. Later calls for the same quality return the saved value without rebuilding it.
 */
package unnamed

import android.util.Size

class VideoEncoderProfiles(
    val config: CameraConfig,
    val profiles: List<ConstantQuality>,
    codecLookup: CodecLookup
) : EncoderProfilesProvider {

    /**
     * Loaded lazily, so it is computed only when a matching ConstantQuality entry's sizes are
     * first checked.
     */
    val supportedSizes: Lazy<List<Size>> = lazy(SupportedSizesLoader(1.toByte(), this))
    /**
     * Also stores null, and containsKey tells a saved null apart from a quality not yet looked up.
     */
    val cache = LinkedHashMap<Int, EncoderProfiles2?>()

    override fun hasProfile(quality: Int): Boolean {
        return this.findProfile(quality) != null
    }

    override fun getProfile(quality: Int): EncoderProfiles2? {
        return this.findProfile(quality)
    }

    /**
     * Takes the first ConstantQuality whose quality matches, then walks its sizes in order. The
     * first size that is supported and produces a profile wins. For example, with sizes [A, B],
     * where A is unsupported and B passes, B's profile is used.
     */
    fun findProfile(quality: Int): EncoderProfiles2? {
        if (cache.containsKey(quality)) {
            return cache[quality]
        }

        val constantQuality = profiles.find { it.quality == quality }
        val videoProfile = if (constantQuality != null) {
            constantQuality.sizes.firstNotNullOfOrNull { size ->
                if (supportedSizes.value.contains(size)) {
                    // Target bitrate in bits per second for each quality
                    val bitrate = when (constantQuality) {
                        ConstantQuality.UHD -> 40000000
                        ConstantQuality.FHD -> 10000000
                        ConstantQuality.HD -> 4000000
                        ConstantQuality.SD -> 2000000
                        else -> {
                            // If Checks.fail returns, this return exits findProfile itself, so
                            // nothing is saved in cache for this quality.
                            Checks.fail(constantQuality, "Undefined bitrate for quality: ")
                            return null
                        }
                    }
                    findSupportedSize(size, bitrate)
                } else {
                    null
                }
            }
        } else null

        // Pairs the single video profile with one audio profile of MIME type "audio/mp4a-latm".
        val encoderProfiles = if (videoProfile != null) {
            EncoderProfiles3.create(
                60,
                2,
                listOf(AudioProfile(3, 96000, "audio/mp4a-latm", 44100, 1, 2)),
                listOf(videoProfile)
            )
        } else {
            null
        }
        // A null result is saved as well, so a quality with no usable size is not searched again.
        cache[quality] = encoderProfiles
        return encoderProfiles
    }

    /**
     * Returns null if no "video/avc" codec exists or it rejects the size. Otherwise the bitrate is
     * clamped to the encoder's range and the profile is rebuilt only if the value changed. For
     * example, asking for 40000000 when the range tops out at 20000000 gives a profile at
     * 20000000.
     */
    private fun findSupportedSize(size: Size, bitrate: Int): VideoProfile? {
        var profile: VideoProfile? = buildVideoProfile(this, size.width, size.height, bitrate)
        val codecInfo = CodecLookup.findCodecInfo("video/avc")
        if (codecInfo == null || !codecInfo.supportsSize(size.width, size.height)) {
            profile = null
        } else {
            // Keep the bitrate within the range the AVC encoder supports
            val clampedBitrate: Int = codecInfo.capabilities.videoCapabilities.getBitrateRange().clamp(bitrate)
            if (clampedBitrate != bitrate) {
                profile = buildVideoProfile(this, size.width, size.height, clampedBitrate)
            }
        }
        return profile
    }

    companion object {
        @JvmStatic
        fun buildVideoProfile(thisRef: VideoEncoderProfiles, width: Int, height: Int, bitrateBps: Int): VideoProfile {
            return VideoProfile(
                2,
                "video/avc",
                bitrateBps,
                30,
                width,
                height,
                -1,
                8,
                0,
                0
            )
        }
    }
}
