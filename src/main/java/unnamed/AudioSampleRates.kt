package unnamed

/**
 * The input sample rates probed, best first, where no device rule gives one (AppServiceFactory kind 3 reports any
 * rate below the first as reduced): the two the device rules give, 44100 and 22050.
 */
object AudioSampleRates {
  @JvmField
  val inputSampleRates = intArrayOf(44100, 22050)
}
