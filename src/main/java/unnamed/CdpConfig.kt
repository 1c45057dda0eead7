package unnamed

/** The CDP write key a log batch is sent with, and the region it belongs to. */
class CdpConfig(val ingestId: String, val region: CdpRegion)

enum class CdpRegion {
  PRODUCTION,
  STAGING
}
