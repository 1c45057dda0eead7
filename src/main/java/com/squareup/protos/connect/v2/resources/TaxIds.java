/*
 * Holds an immutable protocol-buffer message of five optional string tax identifiers, any of which
 * may be null. The static ADAPTER encodes and decodes it. The constructors store the fields along
 * with unknown wire bytes, and newBuilder copies both back into a TaxIdsBuilder for editing.
 * equals and hashCode cover the five fields plus the unknown bytes, while toString prints only the
 * non-null fields and masks the two redacted ones.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.TaxIdsBuilder;
import unnamed.TaxIdsAdapter;
import unnamed.ToStringHelper;

/**
 * A location's tax IDs.
 */
public final class TaxIds extends Message<TaxIds, TaxIdsBuilder> {
  /**
   * The adapter is built with length-delimited encoding, the message's type URL, proto2 syntax and
   * the path of the schema file that declares it.
   */
  public static final ProtoAdapter<TaxIds> ADAPTER = new TaxIdsAdapter(FieldEncoding.LENGTH_DELIMITED, TaxIds.class,
      "type.googleapis.com/squareup.connect.v2.resources.TaxIds", Syntax.PROTO_2, null,
      "squareup/connect/v2/resources/location.proto");

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors below: a field passed as null stays
   * null.
   */
  public static final String DEFAULT_EU_VAT = "";

  public static final String DEFAULT_FR_SIRET = "";

  public static final String DEFAULT_FR_NAF = "";

  public static final String DEFAULT_ES_NIF = "";

  public static final String DEFAULT_JP_QII = "";

  /**
   * The location's EU VAT identification number. Redacted.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String eu_vat;

  /**
   * The location's SIRET identification number in France. Redacted.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String fr_siret;

  /**
   * The location's NAF activity code in France.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fr_naf;

  /**
   * The location's NIF identification number in Spain.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String es_nif;

  /**
   * The location's QII identification number in Japan.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jp_qii;

  public TaxIds(String eu_vat, String fr_siret, String fr_naf, String es_nif, String jp_qii) {
    // Unknown fields default to ByteString.EMPTY, so a message made this way carries no unknown
    // wire data.
    this(eu_vat, fr_siret, fr_naf, es_nif, jp_qii, ByteString.EMPTY);
  }

  public TaxIds(String eu_vat, String fr_siret, String fr_naf, String es_nif, String jp_qii,
      ByteString unknownFields) {
    // The base constructor must run first; it records the adapter and the unknown bytes returned
    // later by unknownFields().
    super(ADAPTER, unknownFields);
    this.eu_vat = eu_vat;
    this.fr_siret = fr_siret;
    this.fr_naf = fr_naf;
    this.es_nif = es_nif;
    this.jp_qii = jp_qii;
  }

  @Override
  public TaxIdsBuilder newBuilder() {
    TaxIdsBuilder builder = new TaxIdsBuilder();
    builder.eu_vat = eu_vat;
    builder.fr_siret = fr_siret;
    builder.fr_naf = fr_naf;
    builder.es_nif = es_nif;
    builder.jp_qii = jp_qii;
    // Carrying the unknown bytes into the builder lets a decoded message be edited and rebuilt
    // without dropping fields this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaxIds)) return false;
    TaxIds o = (TaxIds) other;
    // Internal.equals treats two nulls as equal, so messages that leave the same fields unset
    // still compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(eu_vat, o.eu_vat)
        && Internal.equals(fr_siret, o.fr_siret)
        && Internal.equals(fr_naf, o.fr_naf)
        && Internal.equals(es_nif, o.es_nif)
        && Internal.equals(jp_qii, o.jp_qii);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed. A
    // hash that truly comes out as 0 is simply recomputed on each call, giving the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (eu_vat != null ? eu_vat.hashCode() : 0);
      result = result * 37 + (fr_siret != null ? fr_siret.hashCode() : 0);
      result = result * 37 + (fr_naf != null ? fr_naf.hashCode() : 0);
      result = result * 37 + (es_nif != null ? es_nif.hashCode() : 0);
      result = result * 37 + (jp_qii != null ? jp_qii.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For the two fields marked redacted, only a fixed mask is printed, so their values never
    // reach logs through toString.
    if (eu_vat != null) builder.append(", eu_vat=██");
    if (fr_siret != null) builder.append(", fr_siret=██");
    if (fr_naf != null) builder.append(", fr_naf=").append(Internal.sanitize(fr_naf));
    if (es_nif != null) builder.append(", es_nif=").append(Internal.sanitize(es_nif));
    if (jp_qii != null) builder.append(", jp_qii=").append(Internal.sanitize(jp_qii));
    // Every entry begins with a two-character ", " separator; offsets 0 and 2 mark the span of the
    // first separator, handed to the helper along with the "TaxIds{" prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "TaxIds{", '}');
  }
}
