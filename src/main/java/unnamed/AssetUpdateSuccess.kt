/*
 * Successful asset-update result: updated asset, reboot flag, remaining assets.
 */
package unnamed

import com.squareup.protos.client.tarkin.Asset

public data class AssetUpdateSuccess(
  public val updatedAsset: Asset,
  public val requiresReboot: Boolean,
  public val remainingAssets: List<Asset>,
) : AssetUpdateResult()
