/*
 * Holds one immutable Wire protobuf message whose five optional fields carry an encrypted byte
 * payload, a blocking flag, a header, a nested block index table and a reboot requirement. ADAPTER
 * encodes and decodes it; the constructors store fields as given, newBuilder copies them out into
 * AssetBuilder for edits, and equals, hashCode and toString walk unknown fields and then the
 * fields in tag order. Unknown fields from the wire stay with the message, so they count in
 * equality and survive a rebuild. The nested Reboot enum maps wire numbers 0 to 4 to its
 * constants.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

public final class Asset extends Message<Asset, AssetBuilder> {
  public static final ProtoAdapter<Asset> ADAPTER = new AssetAdapter(FieldEncoding.LENGTH_DELIMITED,
      Asset.class, "type.googleapis.com/squareup.client.tarkin.Asset", Syntax.PROTO_2, null,
      "squareup/client/tarkin/tarkin.proto");

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_ constants are never applied by the constructors: an absent field stays null, and
   * callers that want the proto2 default read these constants themselves.
   */
  public static final ByteString DEFAULT_ENCRYPTED_DATA = ByteString.EMPTY;

  public static final Boolean DEFAULT_IS_BLOCKING = false;

  public static final ByteString DEFAULT_HEADER = ByteString.EMPTY;

  /**
   * An unset requires_reboot is null on the message; NO is also the default handed to the enum
   * adapter.
   */
  public static final Reboot DEFAULT_REQUIRES_REBOOT = Reboot.NO;

  /**
   * Encrypted payload; redacted in {@link #toString()}.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      redacted = true
  )
  public final ByteString encrypted_data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_blocking;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString header;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable#ADAPTER"
  )
  public final AssetEncodedBlockIndexTable block_index_table;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.tarkin.Asset$Reboot#ADAPTER"
  )
  public final Reboot requires_reboot;

  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header,
      AssetEncodedBlockIndexTable block_index_table, Reboot requires_reboot) {
    // Delegates with empty unknown fields, for messages built in code rather than decoded.
    this(encrypted_data, is_blocking, header, block_index_table, requires_reboot, ByteString.EMPTY);
  }

  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header,
      AssetEncodedBlockIndexTable block_index_table, Reboot requires_reboot,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.encrypted_data = encrypted_data;
    this.is_blocking = is_blocking;
    this.header = header;
    this.block_index_table = block_index_table;
    this.requires_reboot = requires_reboot;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Asset)) return false;
    Asset o = (Asset) other;
    // Unknown fields compare first, so equal known fields still differ if one message decoded
    // extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(encrypted_data, o.encrypted_data)
        && Internal.equals(is_blocking, o.is_blocking)
        && Internal.equals(header, o.header)
        && Internal.equals(block_index_table, o.block_index_table)
        && Internal.equals(requires_reboot, o.requires_reboot);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in Message; 0 means not yet computed, so a real hash of 0 is
    // recomputed on each call. Example: with unknown-fields hash h and only is_blocking set to b,
    // the result is ((((h*37)*37 + b.hashCode())*37)*37)*37 in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (encrypted_data != null ? encrypted_data.hashCode() : 0);
      result = result * 37 + (is_blocking != null ? is_blocking.hashCode() : 0);
      result = result * 37 + (header != null ? header.hashCode() : 0);
      result = result * 37 + (block_index_table != null ? block_index_table.hashCode() : 0);
      result = result * 37 + (requires_reboot != null ? requires_reboot.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public AssetBuilder newBuilder() {
    // Builder names differ: bytes, flag, hash, blockIndexTable and reboot receive encrypted_data,
    // is_blocking, header, block_index_table and requires_reboot.
    AssetBuilder builder = new AssetBuilder();
    builder.bytes = encrypted_data;
    builder.flag = is_blocking;
    builder.hash = header;
    builder.blockIndexTable = block_index_table;
    builder.reboot = requires_reboot;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of encrypted_data shows; the same placeholder prints whatever its length.
    if (encrypted_data != null) builder.append(", encrypted_data=\u2588\u2588");
    if (is_blocking != null) builder.append(", is_blocking=").append(is_blocking);
    if (header != null) builder.append(", header=").append(header);
    if (block_index_table != null) builder.append(", block_index_table=").append(block_index_table);
    if (requires_reboot != null) builder.append(", requires_reboot=").append(requires_reboot);
    // Each present field starts with a two-character comma-space separator, which the range 0 to 2
    // covers for the first one.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Asset{", '}');
  }

  public enum Reboot implements WireEnum {
    NO(0),

    YES(1),

    AUDIO(2),

    USB(3),

    BLE(4);

    public static final ProtoAdapter<Reboot> ADAPTER = new AssetRebootAdapter(Reboot.class, Syntax.PROTO_2, Reboot.NO);

    private final int value;

    Reboot(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 4, so callers must handle null.
     */
    public static Reboot fromValue(int value) {
      switch (value) {
        case 0: return NO;
        case 1: return YES;
        case 2: return AUDIO;
        case 3: return USB;
        case 4: return BLE;
        default: return null;
      }
    }
  }
}
