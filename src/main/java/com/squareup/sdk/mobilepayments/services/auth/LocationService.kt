/*
 * Declares a Retrofit GET on the v2 locations endpoint, with a wrapper type that decides success
 * from the decoded list response.
 */
package com.squareup.sdk.mobilepayments.services.auth

import com.squareup.protos.roster.frontend.external.location.ListLocationsResponse
import com.squareup.server.StandardResponse
import unnamed.MoshiInstance
import retrofit2.http.GET

interface LocationService {

  @GET("/v2/locations")
  fun locations(): LocationsStandardResponse

  class LocationsStandardResponse(factory: MoshiInstance<ListLocationsResponse>) :
    StandardResponse<ListLocationsResponse>(factory) {
    /**
     * A response counts as successful only when its errors list is empty.
     */
    override fun isSuccessful(response: ListLocationsResponse): Boolean = response.errors.isEmpty()
  }
}
