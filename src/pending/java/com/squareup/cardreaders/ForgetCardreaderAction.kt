package com.squareup.cardreaders

import android.companion.AssociationInfo
import android.companion.CompanionDeviceManager
import android.net.MacAddress
import android.os.Build
import java.util.ArrayList
import unnamed.CardReaderBondingFlag
import unnamed.CdmDisassociator
import unnamed.FeatureFlagClientKt
import unnamed.MetronEvent
import unnamed.MetronLogger

internal class ForgetCardreaderAction(
  private val cardreaders: RealCardreaders,
  private val cardreader: BleCardreaderIdentifier
) : Function0<Unit> {

  override fun invoke() {
    // BLE features are removed before the gate below, so they are cleared even when disassociation
    // is skipped.
    cardreaders.bleFeatures.remove(cardreader.address)

    val disassociator: CdmDisassociator = cardreaders.disassociator
    val logger: MetronLogger = disassociator.logger
    val address: String = cardreader.address

    // Companion disassociation only runs with the bonding flag enabled on API 33 or newer;
    // otherwise forgetting stops here.
    if (!FeatureFlagClientKt.isEnabled(disassociator.bondingFlag, CardReaderBondingFlag.INSTANCE) ||
        Build.VERSION.SDK_INT < 33
    ) {
      return
    }
    val systemService = disassociator.context.getSystemService("companiondevice")
    // If the service is missing or of another type, nothing is disassociated.
    if (systemService is CompanionDeviceManager) {
      // Disassociate every companion association whose MAC address matches this reader.
      try {
        val myAssociations: List<AssociationInfo> = systemService.myAssociations
        val matching = ArrayList<AssociationInfo>()
        for (association in myAssociations) {
          val deviceMacAddress: MacAddress? = association.getDeviceMacAddress()
          if (deviceMacAddress != null) {
            val mac = deviceMacAddress.toString()
            if (mac != null && mac.equals(address, ignoreCase = true)) {
              matching.add(association)
            }
          }
        }
        for (association in matching) {
          val metronEvent = MetronEvent("cdm_disassociate_started", null)
          logger.log(metronEvent)
          systemService.disassociate(association.id)
        }
      } catch (e: SecurityException) {
        logger.log(
            MetronEvent("cdm_disassociate_failed", "security_exception")
        )
      } catch (e: IllegalArgumentException) {
        logger.log(
            MetronEvent("cdm_disassociate_failed", "illegal_argument")
        )
      } catch (e: RuntimeException) {
        logger.log(
            MetronEvent("cdm_disassociate_failed", "binder_failure")
        )
      }
    }
  }
}
