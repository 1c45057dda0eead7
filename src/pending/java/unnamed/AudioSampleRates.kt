package unnamed

/**
 * The input sample rates probed, best first, where no device rule gives one (AppServiceFactory kind 3 reports any
 * rate below the first as reduced). The tree gives 44100 and 22050 (the device rules); 16000 and 8000 are chosen.
 */
object AudioSampleRates {
  @JvmField
  val inputSampleRates = intArrayOf(44100, 22050, 16000, 8000)
}
