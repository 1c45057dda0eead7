package unnamed

/** A device location as the latest-location store writes it to its file (through the store's JSON adapter). */
data class StoredLocation(
  val latitude: Double,
  val longitude: Double,
  val accuracy: Float,
  val provider: String?,
  val time: Long,
)
