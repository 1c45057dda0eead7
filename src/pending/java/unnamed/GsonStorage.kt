package unnamed

import com.google.gson.Gson
import java.io.File

/**
 * The file the journey repository saves its journeys to, and the Gson that writes and reads them.
 */
class GsonStorage(@JvmField val file: File, @JvmField val gson: Gson)
