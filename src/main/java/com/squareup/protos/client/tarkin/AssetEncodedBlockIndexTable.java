/*
 * Wraps the repeated list of AssetEncodedBlockIndexEntry messages that Asset carries in its
 * block_index_table field. The constructor passes the list through Internal.immutableCopyOf, and
 * equals, hashCode and toString then call methods on it with no null check. newBuilder gives
 * AssetEncodedBlockIndexTableBuilder the result of Internal.copyOf instead of the message's own
 * list.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.AssetEncodedBlockIndexTableAdapter;
import unnamed.AssetEncodedBlockIndexTableBuilder;
import unnamed.ToStringHelper;

public final class AssetEncodedBlockIndexTable extends Message<AssetEncodedBlockIndexTable, AssetEncodedBlockIndexTableBuilder> {
  public static final ProtoAdapter<AssetEncodedBlockIndexTable> ADAPTER = new AssetEncodedBlockIndexTableAdapter(
      FieldEncoding.LENGTH_DELIMITED, AssetEncodedBlockIndexTable.class,
      "type.googleapis.com/squareup.client.tarkin.AssetEncodedBlockIndexTable", Syntax.PROTO_2, null,
      "squareup/client/tarkin/tarkin.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Order matters: equals and hashCode go through List, so the same entries in another order make
   * a different table.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.tarkin.AssetEncodedBlockIndexEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AssetEncodedBlockIndexEntry> entry;

  public AssetEncodedBlockIndexTable(List<AssetEncodedBlockIndexEntry> entry) {
    // Delegates with empty unknown fields, for tables built in code.
    this(entry, ByteString.EMPTY);
  }

  public AssetEncodedBlockIndexTable(List<AssetEncodedBlockIndexEntry> entry,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.entry = Internal.immutableCopyOf("entry", entry);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetEncodedBlockIndexTable)) return false;
    AssetEncodedBlockIndexTable o = (AssetEncodedBlockIndexTable) other;
    return unknownFields().equals(o.unknownFields())
        && entry.equals(o.entry);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The List hash combines each entry's hash in order; an empty list hashes to 1, so a table
      // with no entries and unknown-fields hash h hashes to h*37 + 1.
      result = result * 37 + entry.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public AssetEncodedBlockIndexTableBuilder newBuilder() {
    AssetEncodedBlockIndexTableBuilder builder = new AssetEncodedBlockIndexTableBuilder();
    builder.entries = Internal.copyOf(entry);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, leaving only the prefix and closing brace around an empty body.
    if (!entry.isEmpty()) builder.append(", entry=").append(entry);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "AssetEncodedBlockIndexTable{", '}');
  }
}
