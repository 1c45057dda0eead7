/*
 * Retrofit interface with one call. It POSTs an asset update request as the body and returns a
 * call that yields the response.
 */
package unnamed;

import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AssetUpdateApi {
   @POST("/1.0/reader/asset-update")
   ApiCall<AssetUpdateResponse> updateAssets(@Body AssetUpdateRequest request);
}
