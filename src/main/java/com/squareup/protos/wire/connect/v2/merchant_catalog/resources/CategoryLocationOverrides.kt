/*
 * Models per-location overrides for a catalog category as an immutable proto2 message whose scalar
 * fields are all nullable, with null meaning the field was absent. The repeated
 * channel_integrations list arrives as a constructor parameter and is frozen into a property, so
 * the instance never shares a mutable list with its caller. Encoding and Parcelable support go
 * through the companion ADAPTER, and newBuilder and copy are the routes to a modified instance.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CategoryLocationOverridesAdapter
import unnamed.CategoryLocationOverridesBuilder

class CategoryLocationOverrides(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    @JvmField
    val location_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.StraightFireType#ADAPTER",
        schemaIndex = 1
    )
    @JvmField
    val straightfire: StraightFireType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2
    )
    @JvmField
    val ordinal: Int? = null,
    channel_integrations: List<ChannelIntegration> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CategoryLocationOverrides, CategoryLocationOverridesBuilder>(ADAPTER,
    unknownFields) {
    /**
     * The wire annotation sits on this property because the constructor parameter is only an
     * input. immutableCopyOf stores a read-only copy, so later changes to the caller's list do not
     * show here, and its name argument labels the error raised if the list holds a null.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    @JvmField
    val channel_integrations: List<ChannelIntegration> = immutableCopyOf("channel_integrations", channel_integrations)

    /**
     * Maps each field onto a builder property one to one: location_id into categoryName,
     * straightfire into straightFireType, ordinal into sortOrder and channel_integrations into
     * locationIds. Code reading the builder must use those property names.
     */
    override fun newBuilder(): CategoryLocationOverridesBuilder {
        val builder = CategoryLocationOverridesBuilder()
        builder.categoryName = location_id
        builder.straightFireType = straightfire
        builder.sortOrder = ordinal
        builder.locationIds = channel_integrations
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * channel_integrations is compared with List equality, so order matters: the same integrations
     * in a different order make two overrides unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CategoryLocationOverrides) return false
        if (unknownFields != other.unknownFields) return false
        if (location_id != other.location_id) return false
        if (straightfire != other.straightfire) return false
        if (ordinal != other.ordinal) return false
        if (channel_integrations != other.channel_integrations) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field. Null scalars add 0 and an empty list adds its fixed
     * list hash, so two all-default instances always hash the same.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + location_id.hashCode()
            result = result * 37 + straightfire.hashCode()
            result = result * 37 + ordinal.hashCode()
            result = result * 37 + channel_integrations.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty list is omitted just like a null scalar, so a default instance prints
     * CategoryLocationOverrides{}.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (location_id != null) result += "location_id=${sanitize(location_id)}"
        if (straightfire != null) result += "straightfire=$straightfire"
        if (ordinal != null) result += "ordinal=$ordinal"
        if (channel_integrations.isNotEmpty()) result += "channel_integrations=$channel_integrations"
        return result.joinToString(", ", "CategoryLocationOverrides{", "}")
    }

    /**
     * The list passes back through the constructor and immutableCopyOf, so the result stays
     * read-only even if a mutable list is supplied here.
     */
    fun copy(
        location_id: String? = this.location_id,
        straightfire: StraightFireType? = this.straightfire,
        ordinal: Int? = this.ordinal,
        channel_integrations: List<ChannelIntegration> = this.channel_integrations,
        unknownFields: ByteString = this.unknownFields
    ): CategoryLocationOverrides = CategoryLocationOverrides(
        location_id,
        straightfire,
        ordinal,
        channel_integrations,
        unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        // Marked proto2, so field presence depends on nullability rather than on comparing against
        // default values.
        @JvmField
        val ADAPTER: ProtoAdapter<CategoryLocationOverrides> = CategoryLocationOverridesAdapter(
            FieldEncoding.LENGTH_DELIMITED, CategoryLocationOverrides::class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CategoryLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryLocationOverrides> = AndroidMessage.newCreator(ADAPTER)
    }
}
