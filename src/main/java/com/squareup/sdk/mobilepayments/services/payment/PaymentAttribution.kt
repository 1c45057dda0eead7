/*
 * Flattens payment attribution data (checkout and application IDs, revenue tags, auxiliary info,
 * device credential, context token, healthcare details) into an Android Parcel and rebuilds it.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and with
 * matching types.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.HealthcareDetails

data class PaymentAttribution(
    val terminalCheckoutId: String?,
    val applicationId: String?,
    val revenueAssociationTags: List<String>,
    val auxiliaryInfo: List<AuxiliaryInfo>,
    val deviceCredential: DeviceCredential?,
    val requestContextToken: String?,
    val healthcareDetails: HealthcareDetails?
) :
    Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(terminalCheckoutId)
      writeString(applicationId)
      writeStringList(revenueAssociationTags)
      // Writes a count before the elements because each item goes in through writeParcelable; the
      // reader uses this count to size its List, so two entries become 2 followed by two
      // parcelables.
      writeInt(auxiliaryInfo.size)
      auxiliaryInfo.forEach { writeParcelable(it, flags) }
      writeParcelable(deviceCredential, flags)
      writeString(requestContextToken)
      writeParcelable(healthcareDetails, flags)
    }
  }

  companion object {
    const val FIRST_PARTY_REVENUE_ASSOCIATION = "REGISTER_POS"

    const val TERMINAL_API_THIRD_PARTY_REVENUE_ASSOCIATION = "CONNECTED_T2_WITH_3RD_PARTY_DEVELOPER"

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentAttribution> = Creator()
  }

  class Creator : Parcelable.Creator<PaymentAttribution> {
    override fun createFromParcel(parcel: Parcel): PaymentAttribution {
      with(parcel) {
        return PaymentAttribution(
            terminalCheckoutId = readString(),
            applicationId = readString(),
            revenueAssociationTags = createStringArrayList()!!,
            auxiliaryInfo = List(readInt()) {
              // Every element was written from a non-null list, so the !! assertion matches what
              // writeToParcel produced.
              readParcelable<AuxiliaryInfo>(
                  PaymentAttribution::class.java
                      .classLoader
              )!!
            },
            deviceCredential = readParcelable(PaymentAttribution::class.java.classLoader),
            requestContextToken = readString(),
            healthcareDetails = readParcelable(PaymentAttribution::class.java.classLoader)
        )
      }
    }

    override fun newArray(size: Int): Array<PaymentAttribution?> {
      return arrayOfNulls(
          size
      )
    }
  }
}
