// Stand-in for Square's reader asset update service, where the card reader runtime's firmware check sends a reader's
// asset manifest (AssetUpdateApi, POST /1.0/reader/asset-update); Square's servers can't be reached here. A local
// MockWebServer that decodes each Wire AssetUpdateRequest into [received] and reads its manifest as the reader
// stand-in writes it (stubs/cardreader/LibCardreader.MANIFEST: a line "asset version" per asset). A reader whose every
// asset is on the release it knows ([releases]) needs no update: an AssetUpdateResponse with no assets. A reader behind
// a release gets an asset for each asset behind: its image in the reader stand-in's own form (the text "asset release",
// header the same), not blocking, the reader to reboot into it (as firmware does). A body it can't decode gets a 400,
// another path a 404.
// The program reaches it through SquareHosts.
package squareapi

import com.squareup.http.Server
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

class AssetUpdateServer(val releases: MutableMap<String, String> = mutableMapOf("K21" to "5.30.0004")) : Closeable {
  val received = CopyOnWriteArrayList<AssetUpdateRequest>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start() = apply {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != PATH) return MockResponse().setResponseCode(404)
        val update = try {
          AssetUpdateRequest.ADAPTER.decode(request.body.readByteArray())
        } catch (e: IOException) {
          return MockResponse().setResponseCode(400)
        }
        received += update
        val behind = versions(update).filter { (asset, version) -> releases[asset] != null && releases[asset] != version }
        val assets = behind.keys.map { asset ->
          val image = "$asset ${releases[asset]}".encodeUtf8()
          Asset(image, false, image, null, Asset.Reboot.YES)
        }
        return MockResponse().setBody(Buffer().write(AssetUpdateResponse.ADAPTER.encode(AssetUpdateResponse(assets, null))))
      }
    }
    web.start()
  }

  override fun close() = web.shutdown()

  companion object {
    const val PATH = "/1.0/reader/asset-update"

    /** The asset versions a request's manifest lists, by asset. */
    fun versions(request: AssetUpdateRequest): Map<String, String> =
      request.manifest.utf8().lines().filter { it.isNotBlank() }.associate { it.substringBefore(' ') to it.substringAfter(' ') }
  }
}
