/*
 * Holds a CDP entity's type, id, anonymity flag and traits map, and hands the traits map to
 * CdpJsonConverter.requireValidCdpMap during construction. Equality and hash code use all four
 * fields, so entities built from equal values behave as the same key in sets and maps.
 */
package unnamed

import com.squareup.logdriver.converters.cdp.CdpJsonConverter

/** CDP entity. */
class CdpEntity(
  /** Entity type. */
  val type: kotlin.String,
  /** Entity id. */
  val id: kotlin.String,
  /** Whether entity is anonymous. */
  val isAnonymous: kotlin.Boolean,
  /** Entity traits, validated on construction. */
  val traits: kotlin.collections.Map<kotlin.Any?, kotlin.Any?>,
) {
  init {
    CdpJsonConverter.requireValidCdpMap(traits)
  }

  override fun equals(other: Any?)
  = (this === other)
    || ((other is CdpEntity)
       && type == other.type
       && id == other.id
       && isAnonymous == other.isAnonymous
       && traits == other.traits)

  override fun hashCode()
  : kotlin.Int {
      // Fields are combined with multiplier 31 in the order equals compares them, and traits add
      // the map's own hash.
      var result = type.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + isAnonymous.hashCode()
      result = 31 * result + traits.hashCode()
      return result
  }

  override fun toString()
: kotlin.String = "CdpEntity(type=$type, id=$id, isAnonymous=$isAnonymous, traits=$traits)"
}
