/*
 * Declares a Retrofit GET that lists catalog objects, by default only tax and service-charge
 * types, and wraps the decoded result for a success check.
 */
package com.squareup.sdk.mobilepayments.services.catalog

import com.squareup.protos.connect.v2.merchant_catalog.service.ListCatalogResponse
import com.squareup.server.StandardResponse
import unnamed.MoshiInstance
import retrofit2.http.GET
import retrofit2.http.Query

interface CatalogService {

  @GET("v2/catalog/list")
  fun listCatalogObjects(
    @Query("types")
    types: String = CATALOG_OBJECT_TYPE_TAX + "," + CATALOG_OBJECT_TYPE_SERVICE_CHARGE
  ): ListCatalogStandardResponse

  class ListCatalogStandardResponse(factory: MoshiInstance<ListCatalogResponse>) :
    StandardResponse<ListCatalogResponse>(factory) {
    /**
     * A null errors list and an empty one both count as success.
     */
    override fun isSuccessful(response: ListCatalogResponse) = response.errors.isNullOrEmpty()
  }

  companion object {
    const val CATALOG_OBJECT_TYPE_TAX = "TAX"
    const val CATALOG_OBJECT_TYPE_SERVICE_CHARGE = "SERVICE_CHARGE"
  }
}
