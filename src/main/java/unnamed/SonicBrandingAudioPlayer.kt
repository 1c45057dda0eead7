package unnamed

/** The player of the brand's sounds, as the SDK's sonic branding module binds it. Written from its callers, which call no member of it; the real brand audio player, BrandAudioPlayerState, is bound as it. */
interface SonicBrandingAudioPlayer
