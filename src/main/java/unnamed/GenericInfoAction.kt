/*
 * Holds one action's id, label and optional icon, both parcelable and serializable.
 */
package unnamed

import android.os.Parcelable

import com.stripe.android.financialconnections.model.Image

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class GenericInfoAction(
  val id: String,
  val label: String,
  val icon: Image? = null
) : Parcelable
