/*
 * Collects the six nullable tokens of a Subject as mutable fields and assembles the message in
 * build(). Each field starts null, meaning unset, which the adapter encodes as absent. build()
 * also attaches any unknown fields added to the builder, through buildUnknownFields().
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [Subject]: the fields that newBuilder() hands over, built back through the constructor. */
public class SubjectBuilder : Message.Builder<Subject, SubjectBuilder>() {
  @JvmField
  var person_token: String? = null

  @JvmField
  var merchant_token: String? = null

  @JvmField
  var unit_token: String? = null

  @JvmField
  var anonymous_token: String? = null

  @JvmField
  var employment_token: String? = null

  @JvmField
  var credential_token: String? = null

  override fun build(): Subject = Subject(
      person_token = person_token,
      merchant_token = merchant_token,
      unit_token = unit_token,
      anonymous_token = anonymous_token,
      employment_token = employment_token,
      credential_token = credential_token,
      unknownFields = buildUnknownFields(),
  )
}
