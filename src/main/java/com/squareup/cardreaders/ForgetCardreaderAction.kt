package com.squareup.cardreaders

import android.companion.AssociationInfo
import android.companion.CompanionDeviceManager
import android.net.MacAddress
import android.os.Build
import java.util.ArrayList
import com.squareup.cardreaders.hostid.RealHostIdController
import kotlinx.coroutines.flow.update
import unnamed.ApplicationTracker
import unnamed.CardReaderBondingFlag
import unnamed.MetronEvent
import unnamed.MetronLogger
import unnamed.isEnabled

internal class ForgetCardreaderAction(
  private val cardreaders: RealCardreaders,
  private val cardreader: BleCardreaderIdentifier
) : Function0<Unit> {

  override fun invoke() {
    // BLE features are removed before the gate below, so they are cleared even when disassociation
    // is skipped.
    // The BLE readers paired this session are the host id controller's set (PairingStateHostIdWriter
    // adds to it); its identifiers are equal by address.
    (cardreaders.featureStore as RealHostIdController).hostIds.update { it - cardreader }

    val disassociator: ApplicationTracker = cardreaders.disassociator
    val logger: MetronLogger = disassociator.metronLogger
    val address: String = cardreader.address

    // Companion disassociation only runs with the bonding flag enabled on API 33 or newer;
    // otherwise forgetting stops here.
    if (!disassociator.featureFlags.isEnabled(CardReaderBondingFlag.INSTANCE) ||
        Build.VERSION.SDK_INT < 33
    ) {
      return
    }
    val systemService = disassociator.application.getSystemService("companiondevice")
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
