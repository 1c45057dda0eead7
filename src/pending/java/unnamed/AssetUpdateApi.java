package unnamed;

import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;

public interface AssetUpdateApi {
   /**
    * Each call posts request as the payload to this fixed path.
    */
   @PostPath("/1.0/reader/asset-update")
   ApiCall<AssetUpdateResponse> updateAssets(@RequestPayload AssetUpdateRequest request);
}
