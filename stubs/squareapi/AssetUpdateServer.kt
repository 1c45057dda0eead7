// Stand-in for Square's reader asset update service, where the card reader runtime's firmware check sends a reader's
// asset manifest (AssetUpdateApi, POST /1.0/reader/asset-update): keeps each AssetUpdateRequest and reads its manifest
// as the reader stand-in writes it (stubs/cardreader/LibCardreader.MANIFEST: a line "asset version" per asset). A
// reader whose every asset is on the release it knows ([releases]) needs no update: an AssetUpdateResponse with no
// assets. A reader behind a release gets an asset for each asset behind: its image in the reader stand-in's own form
// (the text "asset release", header the same), not blocking, the reader to reboot into it, as firmware does
// (WireRequestServer).
package squareapi

import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

class AssetUpdateServer(val releases: MutableMap<String, String> = mutableMapOf("K21" to "5.30.0004")) :
  WireRequestServer<AssetUpdateRequest>(PATH, AssetUpdateRequest.ADAPTER) {
  override fun answer(request: AssetUpdateRequest): MockResponse {
    val behind = versions(request).filter { (asset, version) -> releases[asset] != null && releases[asset] != version }
    val assets = behind.keys.map { asset ->
      val image = "$asset ${releases[asset]}".encodeUtf8()
      Asset(image, false, image, null, Asset.Reboot.YES)
    }
    return MockResponse().setBody(Buffer().write(AssetUpdateResponse.ADAPTER.encode(AssetUpdateResponse(assets, null))))
  }

  companion object {
    const val PATH = "/1.0/reader/asset-update"

    /** The asset versions a request's manifest lists, by asset. */
    fun versions(request: AssetUpdateRequest): Map<String, String> =
      request.manifest.utf8().lines().filter { it.isNotBlank() }.associate { it.substringBefore(' ') to it.substringAfter(' ') }
  }
}
