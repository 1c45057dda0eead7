/*
 * Pairs two optional enum choices, one for creating an authorization and one for updating it, in a
 * plain Message that AuthorizationParametersAdapter encodes. Each nested enum carries its own
 * adapter, built with the constant numbered 0 as identity, and a fromValue that scans entries.
 * There is no CREATOR, so this class has no Parcelable path of its own.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * How a card payment is authorized. Tags as AuthorizationParametersAdapter writes them: 1 create_authorization_type, 2 update_authorization_type.
 */
public class AuthorizationParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.AuthorizationParameters${'$'}CreateAuthorizationType#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val create_authorization_type: CreateAuthorizationType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.AuthorizationParameters${'$'}UpdateAuthorizationType#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val update_authorization_type: UpdateAuthorizationType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuthorizationParameters, AuthorizationParametersBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): AuthorizationParametersBuilder {
    val builder = AuthorizationParametersBuilder()
    builder.createAuthorizationType = create_authorization_type
    builder.updateAuthorizationType = update_authorization_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthorizationParameters) return false
    // Stops at the first difference. The unknown bytes are compared first, so equal choices with
    // different unrecognized fields still compare unequal.
    return unknownFields == other.unknownFields &&
        create_authorization_type == other.create_authorization_type &&
        update_authorization_type == other.update_authorization_type
  }

  /**
   * Both enums hash by identity, so the cached result is stable within a process but varies
   * between runs. A null field adds 0 through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + create_authorization_type.hashCode()
      result = result * 37 + update_authorization_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Example: setting only create_authorization_type = SALE prints
   * AuthorizationParameters{create_authorization_type=SALE}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (create_authorization_type != null) result += "create_authorization_type=$create_authorization_type"
    if (update_authorization_type != null) result += "update_authorization_type=$update_authorization_type"
    return result.joinToString(prefix = "AuthorizationParameters{", separator = ", ", postfix = "}")
  }

  /**
   * The named defaults keep the current values, so copy(update_authorization_type = INC_AUTH)
   * changes only that field and keeps the unknown bytes.
   */
  public fun copy(
    create_authorization_type: CreateAuthorizationType? = this.create_authorization_type,
    update_authorization_type: UpdateAuthorizationType? = this.update_authorization_type,
    unknownFields: ByteString = this.unknownFields,
  ): AuthorizationParameters = AuthorizationParameters(create_authorization_type, update_authorization_type, unknownFields)

  /** Numbers as CreateAuthorizationTypeAdapter maps them. */
  public enum class CreateAuthorizationType(
    override val `value`: Int,
  ) : WireEnum {
    // 0 is the identity passed to CreateAuthorizationTypeAdapter; PRE_AUTH and SALE follow as 1
    // and 2.
    DO_NOT_USE_CREATE_AUTH_TYPE(0),
    PRE_AUTH(1),
    SALE(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CreateAuthorizationType> = CreateAuthorizationTypeAdapter(
        CreateAuthorizationType::class, Syntax.PROTO_2, DO_NOT_USE_CREATE_AUTH_TYPE,
      ) as ProtoAdapter<CreateAuthorizationType>

      /**
       * A linear search in declaration order: fromValue(2) returns SALE and fromValue(3) returns
       * null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): CreateAuthorizationType? = entries.firstOrNull { it.value == value }
    }
  }

  /** Numbers as UpdateAuthorizationTypeAdapter maps them. */
  public enum class UpdateAuthorizationType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * There are only two constants: fromValue(1) gives INC_AUTH, and any number other than 0 or 1
     * gives null.
     */
    DO_NOT_USE_UPDATE_AUTH_TYPE(0),
    INC_AUTH(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UpdateAuthorizationType> = UpdateAuthorizationTypeAdapter(
        UpdateAuthorizationType::class, Syntax.PROTO_2, DO_NOT_USE_UPDATE_AUTH_TYPE,
      ) as ProtoAdapter<UpdateAuthorizationType>

      @JvmStatic
      public fun fromValue(`value`: Int): UpdateAuthorizationType? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuthorizationParameters> = AuthorizationParametersAdapter(
      FieldEncoding.LENGTH_DELIMITED, AuthorizationParameters::class,
      "type.googleapis.com/squareup.connect.v2.AuthorizationParameters", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
