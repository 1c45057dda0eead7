/*
 * Declares CardData, an immutable proto2 message built on the Wire library, and the nested
 * messages and enums it uses. CardData pairs a ReaderType value with sixteen optional nested
 * messages, each bound to its own numbered wire field, whose payloads are mostly redacted bytes or
 * strings. Each message class follows one pattern: final public fields set once in the
 * constructor, an equals and a lazily cached hashCode covering unknown fields plus every declared
 * field, a newBuilder that copies all of it back into a mutable builder, and a toString that lists
 * only non-null fields and masks the redacted ones. Encoding goes through each class's static
 * ADAPTER, which the WireField annotations name by class path and field.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.Preconditions2;
import unnamed.ToStringHelper;

/**
 * Nothing in this class checks that only one card field is set, or that the one set matches
 * reader_type. Any mix that arrives through CardDataBuilder is stored, compared and printed as
 * given.
 */
public final class CardData extends Message<CardData, CardDataBuilder> {
  /**
   * Wire enum for tag 1. Each constant carries its wire number explicitly, so the number, not the
   * declaration order, is what gets encoded and what fromValue matches. The numbers run 0 through
   * 18 with no gaps.
   */
  public enum ReaderType implements WireEnum {
    UNKNOWN(0),

    KEYED(1),

    UNENCRYPTED(2),

    O1(3),

    S1(4),

    R4(5),

    R6(6),

    ENCRYPTED_KEYED(7),

    A10(8),

    R12(9),

    X2(10),

    MCR(11),

    T2(12),

    SERVER_COMPLETED(13),

    S3(14),

    T3(15),

    R41(16),

    R42(17),

    K1(18);

    /**
     * Adapter for reader_type on the wire. It is constructed with UNKNOWN as its default constant,
     * the same constant as DEFAULT_READER_TYPE below, so the two should change together.
     */
    public static final ProtoAdapter<ReaderType> ADAPTER = new ReaderTypeAdapter(ReaderType.class,
        Syntax.PROTO_2, ReaderType.UNKNOWN);

    /**
     * Wire number of the constant, returned by getValue. It must stay equal to the switch case in
     * fromValue that maps back to this constant, or an encode followed by a decode would change
     * the constant.
     */
    private final int value;

    private ReaderType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReaderType fromValue(int value) {
      // Maps a wire number back to its constant. Any number outside 0 to 18, including negatives,
      // yields null rather than UNKNOWN, so callers must handle null. For example, fromValue(5)
      // returns R4 and fromValue(19) returns null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return KEYED;
        case 2: return UNENCRYPTED;
        case 3: return O1;
        case 4: return S1;
        case 5: return R4;
        case 6: return R6;
        case 7: return ENCRYPTED_KEYED;
        case 8: return A10;
        case 9: return R12;
        case 10: return X2;
        case 11: return MCR;
        case 12: return T2;
        case 13: return SERVER_COMPLETED;
        case 14: return S3;
        case 15: return T3;
        case 16: return R41;
        case 17: return R42;
        case 18: return K1;
        default: return null;
      }
    }

    /**
     * Required by WireEnum. This is the number written for the constant, so it is the value to
     * keep stable, not the constant's name or position.
     */
    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Message is Serializable, and this fixed id is what Java serialization checks when reading an
   * instance back. Changing it makes previously serialized bytes unreadable by this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Proto default for reader_type. The constructor does not apply it: a CardData built without a
   * reader type holds null in reader_type, so a caller wanting the default must substitute this
   * constant itself.
   */
  public static final ReaderType DEFAULT_READER_TYPE = ReaderType.UNKNOWN;

  /**
   * Encodes and decodes CardData. The arguments give, in order: length-delimited encoding (the
   * form a message takes when nested), the Java class, the type URL that names this message inside
   * an Any, proto2 syntax, a null identity value and the schema file path. Every constructor
   * passes this adapter to Message.
   */
  public static final ProtoAdapter<CardData> ADAPTER = new CardDataAdapter(FieldEncoding.LENGTH_DELIMITED,
      CardData.class, "type.googleapis.com/squareup.client.bills.CardData", Syntax.PROTO_2, null,
      "squareup/client/bills/card_data.proto");

  /**
   * Tag 1, null when unset. The adapter string names the static ReaderType.ADAPTER field, with $
   * separating nested classes and # before the field, so renaming the enum or its ADAPTER field
   * means editing this string too.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardData$ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  /**
   * Tag 2. Like every card field here, it is a nullable reference to an immutable nested message,
   * and its adapter string has to keep naming KeyedCard.ADAPTER exactly.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.CardData$KeyedCard#ADAPTER"
  )
  public final KeyedCard keyed_card;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.CardData$UnencryptedCard#ADAPTER"
  )
  public final UnencryptedCard unencrypted_card;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.CardData$O1Card#ADAPTER"
  )
  public final O1Card o1_card;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.CardData$S1Card#ADAPTER"
  )
  public final S1Card s1_card;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.CardData$R4Card#ADAPTER"
  )
  public final R4Card r4_card;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.CardData$R6Card#ADAPTER"
  )
  public final R6Card r6_card;

  /**
   * Tag 8 holds an already-encrypted form, unlike keyed_card at tag 2, whose cvv, postal code and
   * number are separate redacted fields.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.CardData$EncryptedKeyedCard#ADAPTER"
  )
  public final EncryptedKeyedCard encrypted_keyed_card;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.bills.CardData$A10Card#ADAPTER"
  )
  public final A10Card a10_card;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.bills.CardData$R12Card#ADAPTER"
  )
  public final R12Card r12_card;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.bills.CardData$X2Card#ADAPTER"
  )
  public final X2Card x2_card;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.bills.CardData$MCRCard#ADAPTER"
  )
  public final MCRCard mcr_card;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.bills.CardData$T2Card#ADAPTER"
  )
  public final T2Card t2_card;

  /**
   * Tag 14 holds no card bytes. ServerCompleted carries only an idempotency key and a brand enum,
   * yet it sits among the card fields and is treated like them throughout this class.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.client.bills.CardData$ServerCompleted#ADAPTER"
  )
  public final ServerCompleted server_completed;

  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.client.bills.CardData$S3Card#ADAPTER"
  )
  public final S3Card s3_card;

  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.client.bills.CardData$T3Card#ADAPTER"
  )
  public final T3Card t3_card;

  /**
   * Tag 17. From keyed_card through t3_card, each card field's tag is one above the matching
   * ReaderType number, for example R4 is 5 and r4_card is tag 6. This field breaks the pattern: K1
   * is 18 while this tag is 17, so do not derive tags from enum numbers.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.client.bills.CardData$K1Card#ADAPTER"
  )
  public final K1Card k1_card;

  /**
   * Copies each builder field straight into its final field, with no validation and no defaulting,
   * so every builder field left unset becomes null here. unknownFields holds the bytes of tags
   * this class does not declare. Message keeps them for re-encoding and equality.
   */
  public CardData(CardDataBuilder builder, ByteString unknownFields) {
    // Message records the adapter and the unknown fields. All declared fields are final, so this
    // assignment block is the only place they ever get values.
    super(ADAPTER, unknownFields);
    this.reader_type = builder.readerType;
    this.keyed_card = builder.keyedCard;
    this.unencrypted_card = builder.unencryptedCard;
    this.o1_card = builder.o1Card;
    this.s1_card = builder.s1Card;
    this.r4_card = builder.r4Card;
    this.r6_card = builder.r6Card;
    this.encrypted_keyed_card = builder.encryptedKeyedCard;
    this.a10_card = builder.a10Card;
    this.r12_card = builder.r12Card;
    this.x2_card = builder.x2Card;
    this.mcr_card = builder.mcrCard;
    this.t2_card = builder.t2Card;
    this.server_completed = builder.serverCompleted;
    this.s3_card = builder.s3Card;
    this.t3_card = builder.t3Card;
    this.k1_card = builder.k1Card;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit. After it, instanceof rejects null and every other type, and since
    // CardData is final, only another CardData reaches the field comparisons.
    if (other == this) return true;
    if (!(other instanceof CardData)) return false;
    CardData o = (CardData) other;
    // Unknown fields are compared first, so two messages with identical declared fields but
    // different unrecognized tags are unequal. Internal.equals counts two nulls as equal and null
    // against non-null as unequal. Otherwise it defers to the nested message's own equals, which
    // repeats this scheme one level down.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reader_type, o.reader_type)
        && Internal.equals(keyed_card, o.keyed_card)
        && Internal.equals(unencrypted_card, o.unencrypted_card)
        && Internal.equals(o1_card, o.o1_card)
        && Internal.equals(s1_card, o.s1_card)
        && Internal.equals(r4_card, o.r4_card)
        && Internal.equals(r6_card, o.r6_card)
        && Internal.equals(encrypted_keyed_card, o.encrypted_keyed_card)
        && Internal.equals(a10_card, o.a10_card)
        && Internal.equals(r12_card, o.r12_card)
        && Internal.equals(x2_card, o.x2_card)
        && Internal.equals(mcr_card, o.mcr_card)
        && Internal.equals(t2_card, o.t2_card)
        && Internal.equals(server_completed, o.server_completed)
        && Internal.equals(s3_card, o.s3_card)
        && Internal.equals(t3_card, o.t3_card)
        && Internal.equals(k1_card, o.k1_card);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. The hash
    // is built once and reused, but a hash that happens to come out as exactly 0 is rebuilt on
    // every call. Final fields keep the cached value valid for the instance's life.
    int result = hashCode;
    if (result == 0) {
      // Starts from the hash of the unknown-field bytes. Each field is then folded in, in
      // declaration order, as result * 37 + fieldHash, with null contributing 0. For example, with
      // unknown hash u, reader_type hash r and all sixteen card fields null, the result is u times
      // 37 to the 17th plus r times 37 to the 16th, in wrapping int arithmetic.
      result = unknownFields().hashCode();
      // An enum's hashCode is Object's identity hash. This term, and so the whole result, can
      // differ from one JVM run to the next. Equal messages still hash alike within one process,
      // which is all HashMap and HashSet rely on.
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      result = result * 37 + (keyed_card != null ? keyed_card.hashCode() : 0);
      result = result * 37 + (unencrypted_card != null ? unencrypted_card.hashCode() : 0);
      result = result * 37 + (o1_card != null ? o1_card.hashCode() : 0);
      result = result * 37 + (s1_card != null ? s1_card.hashCode() : 0);
      result = result * 37 + (r4_card != null ? r4_card.hashCode() : 0);
      result = result * 37 + (r6_card != null ? r6_card.hashCode() : 0);
      result = result * 37 + (encrypted_keyed_card != null ? encrypted_keyed_card.hashCode() : 0);
      result = result * 37 + (a10_card != null ? a10_card.hashCode() : 0);
      result = result * 37 + (r12_card != null ? r12_card.hashCode() : 0);
      result = result * 37 + (x2_card != null ? x2_card.hashCode() : 0);
      result = result * 37 + (mcr_card != null ? mcr_card.hashCode() : 0);
      result = result * 37 + (t2_card != null ? t2_card.hashCode() : 0);
      result = result * 37 + (server_completed != null ? server_completed.hashCode() : 0);
      result = result * 37 + (s3_card != null ? s3_card.hashCode() : 0);
      result = result * 37 + (t3_card != null ? t3_card.hashCode() : 0);
      result = result * 37 + (k1_card != null ? k1_card.hashCode() : 0);
      // Stored only after every field is folded in. A thread that reads the cache early sees 0 and
      // computes the same deterministic value itself, so racing threads end up writing the same
      // number.
      hashCode = result;
    }
    return result;
  }

  @Override
  public CardDataBuilder newBuilder() {
    // Produces a mutable copy that starts from this message's values. Only references are copied,
    // and the nested messages and ByteStrings are immutable, so later edits to the builder cannot
    // reach this instance. The builder uses camelCase names, each mapping one to one onto a
    // snake_case field here.
    CardDataBuilder builder = new CardDataBuilder();
    builder.readerType = reader_type;
    builder.keyedCard = keyed_card;
    builder.unencryptedCard = unencrypted_card;
    builder.o1Card = o1_card;
    builder.s1Card = s1_card;
    builder.r4Card = r4_card;
    builder.r6Card = r6_card;
    builder.encryptedKeyedCard = encrypted_keyed_card;
    builder.a10Card = a10_card;
    builder.r12Card = r12_card;
    builder.x2Card = x2_card;
    builder.mcrCard = mcr_card;
    builder.t2Card = t2_card;
    builder.serverCompleted = server_completed;
    builder.s3Card = s3_card;
    builder.t3Card = t3_card;
    builder.k1Card = k1_card;
    // Carries unrecognized tags over. A message rebuilt from this builder then encodes them again.
    // Without this call, a decode, modify and re-encode round trip would silently drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", " and null fields are skipped entirely, so
    // an all-null message leaves the buffer empty. Nested messages print through their own
    // toString, which masks their redacted fields, so no secret bytes reach this string.
    StringBuilder builder = new StringBuilder();
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    if (keyed_card != null) builder.append(", keyed_card=").append(keyed_card);
    if (unencrypted_card != null) builder.append(", unencrypted_card=").append(unencrypted_card);
    if (o1_card != null) builder.append(", o1_card=").append(o1_card);
    if (s1_card != null) builder.append(", s1_card=").append(s1_card);
    if (r4_card != null) builder.append(", r4_card=").append(r4_card);
    if (r6_card != null) builder.append(", r6_card=").append(r6_card);
    if (encrypted_keyed_card != null) {
      builder.append(", encrypted_keyed_card=").append(encrypted_keyed_card);
    }
    if (a10_card != null) builder.append(", a10_card=").append(a10_card);
    if (r12_card != null) builder.append(", r12_card=").append(r12_card);
    if (x2_card != null) builder.append(", x2_card=").append(x2_card);
    if (mcr_card != null) builder.append(", mcr_card=").append(mcr_card);
    if (t2_card != null) builder.append(", t2_card=").append(t2_card);
    if (server_completed != null) builder.append(", server_completed=").append(server_completed);
    if (s3_card != null) builder.append(", s3_card=").append(s3_card);
    if (t3_card != null) builder.append(", t3_card=").append(t3_card);
    if (k1_card != null) builder.append(", k1_card=").append(k1_card);
    // The offsets 0 and 2 span the ", " that opens the first appended entry. The class-name prefix
    // and the closing brace are passed alongside them.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CardData{", '}');
  }

  /**
   * Holds an expiry, a cvv and a postal code, plus a card number carried either as a string or as
   * raw bytes. The two number forms make up the oneof card_number_or_bytes, and every field except
   * expiry is redacted.
   */
  public static final class KeyedCard extends Message<KeyedCard, KeyedCardBuilder> {
    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults for the optional fields, together with the two below. Nothing in this class
     * applies them: an absent field stays null, and any code that wants the default must read
     * these constants.
     */
    public static final String DEFAULT_CARD_NUMBER = "";

    public static final String DEFAULT_CVV = "";

    public static final String DEFAULT_POSTAL_CODE = "";

    public static final ByteString DEFAULT_RAW_CARD_NUMBER_UTF8 = ByteString.EMPTY;

    public static final ProtoAdapter<KeyedCard> ADAPTER = new KeyedCardAdapter(FieldEncoding.LENGTH_DELIMITED,
        KeyedCard.class, "type.googleapis.com/squareup.client.bills.CardData.KeyedCard", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    /**
     * Tag 2, though declared first. Java field order here does not follow tag order: card_number
     * is tag 1 and raw_card_number_utf8 is tag 5. equals, hashCode, newBuilder and toString all
     * walk the declaration order.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardData$KeyedCard$Expiry#ADAPTER"
    )
    public final Expiry expiry;

    /**
     * redacted = true marks the field as sensitive in the schema metadata, and toString below
     * never prints its value, only a fixed mask.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String cvv;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String postal_code;

    /**
     * At most one of card_number and raw_card_number_utf8 is set.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        oneofName = "card_number_or_bytes",
        redacted = true
    )
    public final String card_number;

    /**
     * Bytes alternative to card_number in the same oneof. Leaving both null is accepted. The
     * constructor rejects only the case where both are set, so code reading a KeyedCard must check
     * both fields to find the number.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        oneofName = "card_number_or_bytes",
        redacted = true
    )
    public final ByteString raw_card_number_utf8;

    /**
     * Convenience form with no unknown fields. It delegates to the full constructor, so the oneof
     * check runs here too.
     */
    public KeyedCard(Expiry expiry, String cvv, String postal_code, String card_number,
        ByteString raw_card_number_utf8) {
      this(expiry, cvv, postal_code, card_number, raw_card_number_utf8, ByteString.EMPTY);
    }

    public KeyedCard(Expiry expiry, String cvv, String postal_code, String card_number,
        ByteString raw_card_number_utf8, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Counts how many oneof members are non-null. With card_number "x" and the bytes null the
      // count is 1 and construction continues. With both set the count is 2, and construction
      // fails before any field is assigned. Wire's countNonNull treats an empty string or empty
      // ByteString as set, since neither is null.
      if (Internal.countNonNull(card_number, raw_card_number_utf8) > 1) {
        Preconditions2.fail("at most one of card_number, raw_card_number_utf8 may be non-null");
        // not reached: the call above throws
        throw null;
      }
      this.expiry = expiry;
      this.cvv = cvv;
      this.postal_code = postal_code;
      this.card_number = card_number;
      this.raw_card_number_utf8 = raw_card_number_utf8;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof KeyedCard)) return false;
      KeyedCard o = (KeyedCard) other;
      // The two oneof members are compared separately. A number given as a String therefore never
      // equals the same digits given as a ByteString, because each message has a different member
      // set.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(expiry, o.expiry)
          && Internal.equals(cvv, o.cvv)
          && Internal.equals(postal_code, o.postal_code)
          && Internal.equals(card_number, o.card_number)
          && Internal.equals(raw_card_number_utf8, o.raw_card_number_utf8);
    }

    @Override
    public int hashCode() {
      // Same cached multiply-by-37 scheme as CardData, over five fields. Both oneof members are
      // folded in, and the unset one contributes 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (expiry != null ? expiry.hashCode() : 0);
        result = result * 37 + (cvv != null ? cvv.hashCode() : 0);
        result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
        result = result * 37 + (card_number != null ? card_number.hashCode() : 0);
        result = result * 37 + (raw_card_number_utf8 != null ? raw_card_number_utf8.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder field names differ from the message's: cvv is cvv, postalCode is
     * postal_code, cardNumber is card_number and rawCardNumberUtf8 is raw_card_number_utf8.
     * Keep this mapping in step if fields change.
     */
    @Override
    public KeyedCardBuilder newBuilder() {
      KeyedCardBuilder builder = new KeyedCardBuilder();
      builder.expiry = expiry;
      builder.cvv = cvv;
      builder.postalCode = postal_code;
      builder.cardNumber = card_number;
      builder.rawCardNumberUtf8 = raw_card_number_utf8;
      // Keeps unknown tags across a round trip through the builder. Note that the builder may not
      // run the oneof check that the constructor here performs; the check happens again only when
      // a KeyedCard is constructed from it.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      // Only expiry is printed with its value, and Expiry in turn prints month and year. The four
      // redacted fields show a fixed mask whenever they are non-null, so the output reveals which
      // fields were set but never their contents.
      StringBuilder builder = new StringBuilder();
      if (expiry != null) builder.append(", expiry=").append(expiry);
      if (cvv != null) builder.append(", cvv=██");
      if (postal_code != null) builder.append(", postal_code=██");
      if (card_number != null) builder.append(", card_number=██");
      if (raw_card_number_utf8 != null) builder.append(", raw_card_number_utf8=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "KeyedCard{", '}');
    }

    /**
     * Month and year are unredacted strings with no format or range check. Any string, including
     * an empty one, is accepted and kept exactly as given.
     */
    public static final class Expiry extends Message<Expiry, ExpiryBuilder> {
      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_MONTH = "";

      public static final String DEFAULT_YEAR = "";

      /**
       * Nested message adapter. Its type URL extends the enclosing KeyedCard's with .Expiry,
       * following the nesting of the schema.
       */
      public static final ProtoAdapter<Expiry> ADAPTER = new ExpiryAdapter(
          FieldEncoding.LENGTH_DELIMITED, Expiry.class,
          "type.googleapis.com/squareup.client.bills.CardData.KeyedCard.Expiry", Syntax.PROTO_2, null,
          "squareup/client/bills/card_data.proto");

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String month;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String year;

      /**
       * Convenience form with no unknown fields.
       */
      public Expiry(String month, String year) {
        this(month, year, ByteString.EMPTY);
      }

      public Expiry(String month, String year, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.month = month;
        this.year = year;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Expiry)) return false;
        Expiry o = (Expiry) other;
        // Unknown fields first, then month and year. Two expiries whose strings are equal but
        // whose unknown bytes differ are unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(month, o.month)
            && Internal.equals(year, o.year);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // With unknown hash u, month hash m and year null, this yields (u * 37 + m) * 37 + 0.
          result = result * 37 + (month != null ? month.hashCode() : 0);
          result = result * 37 + (year != null ? year.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public ExpiryBuilder newBuilder() {
        ExpiryBuilder builder = new ExpiryBuilder();
        // Builder field names match the message names here, unlike KeyedCard's builder.
        builder.month = month;
        builder.year = year;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Internal.sanitize escapes characters such as commas, brackets and braces, so a month or
        // year value cannot fake extra fields or close the braces early. Redacted fields elsewhere
        // skip this step because their value is never printed.
        if (month != null) builder.append(", month=").append(Internal.sanitize(month));
        if (year != null) builder.append(", year=").append(Internal.sanitize(year));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Expiry{", '}');
      }
    }
  }

  /**
   * A single redacted string field. Most other reader messages here carry ByteString payloads
   * instead.
   */
  public static final class UnencryptedCard extends Message<UnencryptedCard, UnencryptedCardBuilder> {
    private static final long serialVersionUID = 0L;

    /**
     * Proto default for track2_data. The constructor does not substitute it, so an absent value
     * stays null.
     */
    public static final String DEFAULT_TRACK2_DATA = "";

    public static final ProtoAdapter<UnencryptedCard> ADAPTER = new UnencryptedCardAdapter(
        FieldEncoding.LENGTH_DELIMITED, UnencryptedCard.class,
        "type.googleapis.com/squareup.client.bills.CardData.UnencryptedCard", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    /**
     * Tag 1, redacted. toString prints only a mask for it, though equals and hashCode still use
     * its full value.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String track2_data;

    /**
     * Convenience form with no unknown fields.
     */
    public UnencryptedCard(String track2_data) {
      this(track2_data, ByteString.EMPTY);
    }

    /**
     * Stores whatever string is given, including null or an empty string, with no parsing or
     * length check.
     */
    public UnencryptedCard(String track2_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.track2_data = track2_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UnencryptedCard)) return false;
      UnencryptedCard o = (UnencryptedCard) other;
      // Unknown fields first, then track2_data by String equality.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(track2_data, o.track2_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown hash u and track2 hash t this gives u * 37 + t; with track2_data null it is
        // u * 37.
        result = result * 37 + (track2_data != null ? track2_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public UnencryptedCardBuilder newBuilder() {
      UnencryptedCardBuilder builder = new UnencryptedCardBuilder();
      builder.track2Data = track2_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The mask is printed only when the field is non-null, so an unset field produces no entry
      // and the output is just the class name in braces.
      if (track2_data != null) builder.append(", track2_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "UnencryptedCard{", '}');
    }
  }

  /**
   * One redacted bytes field. S1Card and R4Card have the same single-field shape, each with its
   * own class, type URL and builder type.
   */
  public static final class O1Card extends Message<O1Card, O1CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<O1Card> ADAPTER = new O1CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        O1Card.class, "type.googleapis.com/squareup.client.bills.CardData.O1Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    /**
     * Declared after ADAPTER. Static fields initialize in textual order, and this one is not a
     * compile-time constant, so any code that ran inside ADAPTER's construction and read it would
     * see null.
     */
    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    /**
     * Tag 1, redacted ByteString. ByteString compares by content, so equals below matches on the
     * byte values, not on the object's identity.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Convenience form with no unknown fields.
     */
    public O1Card(ByteString encrypted_swipe_data) {
      this(encrypted_swipe_data, ByteString.EMPTY);
    }

    /**
     * Stores the given bytes without checking their length or content; an empty ByteString and
     * null are both accepted and stay distinct.
     */
    public O1Card(ByteString encrypted_swipe_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof O1Card)) return false;
      O1Card o = (O1Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public O1CardBuilder newBuilder() {
      O1CardBuilder builder = new O1CardBuilder();
      // The builder's field for this value is encryptedSwipeData. The S1Card builder below uses a
      // different name for the same role.
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // A set field is shown only as a mask, so two O1Card values with different bytes print
      // identically.
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "O1Card{", '}');
    }
  }

  /**
   * Same single redacted bytes field as O1Card under tag 1.
   */
  public static final class S1Card extends Message<S1Card, S1CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<S1Card> ADAPTER = new S1CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        S1Card.class, "type.googleapis.com/squareup.client.bills.CardData.S1Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    /**
     * Like O1Card's default, declared after ADAPTER, so it is still unassigned while ADAPTER is
     * being constructed.
     */
    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    public S1Card(ByteString encrypted_swipe_data) {
      this(encrypted_swipe_data, ByteString.EMPTY);
    }

    /**
     * Stores the bytes as given; nothing is validated.
     */
    public S1Card(ByteString encrypted_swipe_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof S1Card)) return false;
      S1Card o = (S1Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public S1CardBuilder newBuilder() {
      S1CardBuilder builder = new S1CardBuilder();
      // This builder's field is named encryptedData, not encryptedSwipeData as in the O1Card and
      // R4Card builders. A rename on either side must be made here as well.
      builder.encryptedData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Fixed mask for a set field; contents are never shown.
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "S1Card{", '}');
    }
  }

  /**
   * Same single redacted bytes field as O1Card under tag 1.
   */
  public static final class R4Card extends Message<R4Card, R4CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<R4Card> ADAPTER = new R4CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        R4Card.class, "type.googleapis.com/squareup.client.bills.CardData.R4Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Convenience form with no unknown fields.
     */
    public R4Card(ByteString encrypted_swipe_data) {
      this(encrypted_swipe_data, ByteString.EMPTY);
    }

    public R4Card(ByteString encrypted_swipe_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R4Card)) return false;
      R4Card o = (R4Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public R4CardBuilder newBuilder() {
      R4CardBuilder builder = new R4CardBuilder();
      // Builder field named encryptedSwipeData, as in O1Card.
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "R4Card{", '}');
    }
  }

  /**
   * Two redacted bytes fields, reader data at tag 1 and swipe data at tag 2. X2Card, T2Card,
   * S3Card and T3Card repeat this exact pair of names and tags, so changes to one may need
   * mirroring in the others.
   */
  public static final class R6Card extends Message<R6Card, R6CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<R6Card> ADAPTER = new R6CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        R6Card.class, "type.googleapis.com/squareup.client.bills.CardData.R6Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * The two ByteString parameters have the same type, so swapping reader and swipe data at a
     * call site compiles without complaint. Argument order must follow tags 1 then 2.
     */
    public R6Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data) {
      this(encrypted_reader_data, encrypted_swipe_data, ByteString.EMPTY);
    }

    public R6Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R6Card)) return false;
      R6Card o = (R6Card) other;
      // Each field is compared on its own, so the same bytes placed in the other field do not
      // count as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown hash u, reader hash a and swipe hash b this gives (u * 37 + a) * 37 + b.
        // Swapping the two values changes the hash, matching equals, which also tells the fields
        // apart.
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public R6CardBuilder newBuilder() {
      R6CardBuilder builder = new R6CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both fields are masked independently, so the output shows which of the two are set.
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "R6Card{", '}');
    }
  }

  /**
   * One redacted bytes field at tag 1.
   */
  public static final class EncryptedKeyedCard extends Message<EncryptedKeyedCard, EncryptedKeyedCardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<EncryptedKeyedCard> ADAPTER = new EncryptedKeyedCardAdapter(
        FieldEncoding.LENGTH_DELIMITED, EncryptedKeyedCard.class,
        "type.googleapis.com/squareup.client.bills.CardData.EncryptedKeyedCard", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_KEYED_CARD_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_keyed_card_data;

    /**
     * Convenience form with no unknown fields.
     */
    public EncryptedKeyedCard(ByteString encrypted_keyed_card_data) {
      this(encrypted_keyed_card_data, ByteString.EMPTY);
    }

    public EncryptedKeyedCard(ByteString encrypted_keyed_card_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores the bytes unchanged, with no validation.
      this.encrypted_keyed_card_data = encrypted_keyed_card_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EncryptedKeyedCard)) return false;
      EncryptedKeyedCard o = (EncryptedKeyedCard) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_keyed_card_data, o.encrypted_keyed_card_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown hash u and data hash d this yields u * 37 + d.
        result = result * 37 + (encrypted_keyed_card_data != null ? encrypted_keyed_card_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public EncryptedKeyedCardBuilder newBuilder() {
      EncryptedKeyedCardBuilder builder = new EncryptedKeyedCardBuilder();
      builder.encryptedKeyedCardData = encrypted_keyed_card_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Masked like every redacted payload here; only its presence shows.
      if (encrypted_keyed_card_data != null) {
        builder.append(", encrypted_keyed_card_data=██");
      }
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "EncryptedKeyedCard{", '}');
    }
  }

  /**
   * Redacted reader bytes at tag 1 and an entry method enum at tag 3. No field in this class uses
   * tag 2.
   */
  public static final class A10Card extends Message<A10Card, A10CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<A10Card> ADAPTER = new A10CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        A10Card.class, "type.googleapis.com/squareup.client.bills.CardData.A10Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    /**
     * DEFAULT_DO_NOT_USE is number 0 and is the adapter's default constant. The constructor does
     * not apply it, so an unset entry_method stays null.
     */
    public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.DEFAULT_DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    /**
     * Deprecated, yet still copied, compared, hashed and printed like any live field. Setting it
     * therefore still changes equality and the hash.
     */
    @Deprecated
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.CardData$A10Card$EntryMethod#ADAPTER"
    )
    public final EntryMethod entry_method;

    /**
     * Convenience form with no unknown fields; entry_method may be null.
     */
    public A10Card(ByteString encrypted_reader_data, EntryMethod entry_method) {
      this(encrypted_reader_data, entry_method, ByteString.EMPTY);
    }

    public A10Card(ByteString encrypted_reader_data, EntryMethod entry_method,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.entry_method = entry_method;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof A10Card)) return false;
      A10Card o = (A10Card) other;
      // Unknown fields first, then the reader bytes, then the enum by identity.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(entry_method, o.entry_method);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public A10CardBuilder newBuilder() {
      A10CardBuilder builder = new A10CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.entryMethod = entry_method;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      // entry_method is not redacted, so its constant name is printed as is, while the reader
      // bytes show only a mask.
      if (entry_method != null) builder.append(", entry_method=").append(entry_method);
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "A10Card{", '}');
    }

    /**
     * Wire enum for entry_method, with numbers 0 through 3 set explicitly on each constant.
     */
    public enum EntryMethod implements WireEnum {
      DEFAULT_DO_NOT_USE(0),

      CONTACT(1),

      CONTACTLESS(2),

      SWIPED(3);

      /**
       * Built with DEFAULT_DO_NOT_USE as its default constant, matching DEFAULT_ENTRY_METHOD
       * above.
       */
      public static final ProtoAdapter<EntryMethod> ADAPTER = new EntryMethodAdapter(
          EntryMethod.class, Syntax.PROTO_2, EntryMethod.DEFAULT_DO_NOT_USE);

      private final int value;

      private EntryMethod(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static EntryMethod fromValue(int value) {
        // Any number other than 0 to 3 returns null, for example fromValue(4). Callers must treat
        // null separately from DEFAULT_DO_NOT_USE.
        switch (value) {
          case 0: return DEFAULT_DO_NOT_USE;
          case 1: return CONTACT;
          case 2: return CONTACTLESS;
          case 3: return SWIPED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }
  }

  /**
   * Redacted reader bytes at tag 1 and a redacted second payload at tag 2. The second field's name
   * differs from the swipe-data pair used by R6Card and its kin.
   */
  public static final class R12Card extends Message<R12Card, R12CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<R12Card> ADAPTER = new R12CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        R12Card.class, "type.googleapis.com/squareup.client.bills.CardData.R12Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_FELICA_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_felica_data;

    /**
     * Two ByteString parameters of the same type, so the order at call sites must follow tags 1
     * then 2.
     */
    public R12Card(ByteString encrypted_reader_data, ByteString encrypted_felica_data) {
      this(encrypted_reader_data, encrypted_felica_data, ByteString.EMPTY);
    }

    public R12Card(ByteString encrypted_reader_data, ByteString encrypted_felica_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_felica_data = encrypted_felica_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R12Card)) return false;
      R12Card o = (R12Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_felica_data, o.encrypted_felica_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        // Folds in the second payload after the reader data, giving (u * 37 + a) * 37 + f.
        result = result * 37 + (encrypted_felica_data != null ? encrypted_felica_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public R12CardBuilder newBuilder() {
      R12CardBuilder builder = new R12CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedFelicaData = encrypted_felica_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_felica_data != null) builder.append(", encrypted_felica_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "R12Card{", '}');
    }
  }

  /**
   * Same reader and swipe pair as R6Card, under the same tags.
   */
  public static final class X2Card extends Message<X2Card, X2CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<X2Card> ADAPTER = new X2CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        X2Card.class, "type.googleapis.com/squareup.client.bills.CardData.X2Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Argument order follows tags 1 then 2; both parameters have the same type, so the compiler
     * will not catch a swap.
     */
    public X2Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data) {
      this(encrypted_reader_data, encrypted_swipe_data, ByteString.EMPTY);
    }

    public X2Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof X2Card)) return false;
      X2Card o = (X2Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public X2CardBuilder newBuilder() {
      X2CardBuilder builder = new X2CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "X2Card{", '}');
    }
  }

  /**
   * Eleven fields, every one of them redacted except the source enum. All are optional, and
   * equality and hashing cover all eleven plus unknown fields.
   */
  public static final class MCRCard extends Message<MCRCard, MCRCardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<MCRCard> ADAPTER = new MCRCardAdapter(FieldEncoding.LENGTH_DELIMITED,
        MCRCard.class, "type.googleapis.com/squareup.client.bills.CardData.MCRCard", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_PLAINTEXT_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_PIN_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA_IV = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_PIN_DATA_IV = ByteString.EMPTY;

    /**
     * Source.MCR, number 0, is also the Source adapter's default constant. As with the other
     * defaults, it is not applied when source is null.
     */
    public static final Source DEFAULT_SOURCE = Source.MCR;

    public static final ByteString DEFAULT_PSEUDOPAN = ByteString.EMPTY;

    public static final ByteString DEFAULT_HMAC_PIN = ByteString.EMPTY;

    public static final ByteString DEFAULT_HMAC_PAN = ByteString.EMPTY;

    public static final ByteString DEFAULT_FLIPPER_TICKET = ByteString.EMPTY;

    /**
     * Boxed default for the INT64 nonce. Holding it as a Long means a present value of 0 and an
     * absent value, null, stay distinguishable.
     */
    public static final Long DEFAULT_MS_NONCE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString plaintext_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_pin_data;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data_iv;

    /**
     * Deprecated, but still a full participant in equals, hashCode and newBuilder like the other
     * ten fields.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    @Deprecated
    public final ByteString encrypted_pin_data_iv;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.CardData$MCRCard$Source#ADAPTER"
    )
    public final Source source;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString pseudopan;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString hmac_pin;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString hmac_pan;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString flipper_ticket;

    /**
     * INT64 on the wire, held as a nullable Long. Internal.equals compares two Longs by value, not
     * identity, so equal nonces outside the small boxed cache still match.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        redacted = true
    )
    public final Long ms_nonce;

    /**
     * Eleven positional parameters, ten of them ByteString. A swapped argument compiles silently,
     * so callers must follow this exact order, which is tag order 1 through 11 with source sixth.
     */
    public MCRCard(ByteString plaintext_reader_data, ByteString encrypted_reader_data,
        ByteString encrypted_pin_data, ByteString encrypted_reader_data_iv,
        ByteString encrypted_pin_data_iv, Source source, ByteString pseudopan, ByteString hmac_pin,
        ByteString hmac_pan, ByteString flipper_ticket, Long ms_nonce) {
      this(plaintext_reader_data, encrypted_reader_data, encrypted_pin_data, encrypted_reader_data_iv, encrypted_pin_data_iv, source, pseudopan, hmac_pin, hmac_pan, flipper_ticket, ms_nonce, ByteString.EMPTY);
    }

    public MCRCard(ByteString plaintext_reader_data, ByteString encrypted_reader_data,
        ByteString encrypted_pin_data, ByteString encrypted_reader_data_iv,
        ByteString encrypted_pin_data_iv, Source source, ByteString pseudopan, ByteString hmac_pin,
        ByteString hmac_pan, ByteString flipper_ticket, Long ms_nonce, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.plaintext_reader_data = plaintext_reader_data;
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_pin_data = encrypted_pin_data;
      this.encrypted_reader_data_iv = encrypted_reader_data_iv;
      this.encrypted_pin_data_iv = encrypted_pin_data_iv;
      this.source = source;
      this.pseudopan = pseudopan;
      this.hmac_pin = hmac_pin;
      this.hmac_pan = hmac_pan;
      this.flipper_ticket = flipper_ticket;
      this.ms_nonce = ms_nonce;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MCRCard)) return false;
      MCRCard o = (MCRCard) other;
      // Every field takes part in equality, including the deprecated IV. Two cards differing only
      // in that field are unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(plaintext_reader_data, o.plaintext_reader_data)
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_pin_data, o.encrypted_pin_data)
          && Internal.equals(encrypted_reader_data_iv, o.encrypted_reader_data_iv)
          && Internal.equals(encrypted_pin_data_iv, o.encrypted_pin_data_iv)
          && Internal.equals(source, o.source)
          && Internal.equals(pseudopan, o.pseudopan)
          && Internal.equals(hmac_pin, o.hmac_pin)
          && Internal.equals(hmac_pan, o.hmac_pan)
          && Internal.equals(flipper_ticket, o.flipper_ticket)
          && Internal.equals(ms_nonce, o.ms_nonce);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Folds the eleven fields in tag order. Each step multiplies the running total by 37
        // before adding the next field's hash, so the first field ends up scaled by 37 to the
        // 11th.
        result = result * 37 + (plaintext_reader_data != null ? plaintext_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_pin_data != null ? encrypted_pin_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data_iv != null ? encrypted_reader_data_iv.hashCode() : 0);
        result = result * 37 + (encrypted_pin_data_iv != null ? encrypted_pin_data_iv.hashCode() : 0);
        result = result * 37 + (source != null ? source.hashCode() : 0);
        result = result * 37 + (pseudopan != null ? pseudopan.hashCode() : 0);
        result = result * 37 + (hmac_pin != null ? hmac_pin.hashCode() : 0);
        result = result * 37 + (hmac_pan != null ? hmac_pan.hashCode() : 0);
        result = result * 37 + (flipper_ticket != null ? flipper_ticket.hashCode() : 0);
        result = result * 37 + (ms_nonce != null ? ms_nonce.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public MCRCardBuilder newBuilder() {
      MCRCardBuilder builder = new MCRCardBuilder();
      builder.plaintextReaderData = plaintext_reader_data;
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedPinData = encrypted_pin_data;
      builder.encryptedReaderDataIv = encrypted_reader_data_iv;
      builder.encryptedPinDataIv = encrypted_pin_data_iv;
      builder.source = source;
      builder.pseudopan = pseudopan;
      builder.hmacPin = hmac_pin;
      builder.hmacPan = hmac_pan;
      builder.flipperTicket = flipper_ticket;
      builder.msNonce = ms_nonce;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (plaintext_reader_data != null) builder.append(", plaintext_reader_data=██");
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_pin_data != null) builder.append(", encrypted_pin_data=██");
      if (encrypted_reader_data_iv != null) builder.append(", encrypted_reader_data_iv=██");
      if (encrypted_pin_data_iv != null) builder.append(", encrypted_pin_data_iv=██");
      if (source != null) builder.append(", source=").append(source);
      if (pseudopan != null) builder.append(", pseudopan=██");
      if (hmac_pin != null) builder.append(", hmac_pin=██");
      if (hmac_pan != null) builder.append(", hmac_pan=██");
      if (flipper_ticket != null) builder.append(", flipper_ticket=██");
      // The nonce is masked too, even though it is numeric, because the field is marked redacted.
      if (ms_nonce != null) builder.append(", ms_nonce=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "MCRCard{", '}');
    }

    /**
     * Wire enum for source, with MCR at 0 and VCR at 1.
     */
    public enum Source implements WireEnum {
      MCR(0),

      VCR(1);

      /**
       * Built with MCR as its default constant, matching DEFAULT_SOURCE.
       */
      public static final ProtoAdapter<Source> ADAPTER = new MCRCardSourceAdapter(Source.class,
          Syntax.PROTO_2, Source.MCR);

      private final int value;

      private Source(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Source fromValue(int value) {
        // Only 0 and 1 map to constants; any other number, such as 2, returns null.
        switch (value) {
          case 0: return MCR;
          case 1: return VCR;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }
  }

  /**
   * Same reader and swipe pair as R6Card under tags 1 and 2.
   */
  public static final class T2Card extends Message<T2Card, T2CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<T2Card> ADAPTER = new T2CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        T2Card.class, "type.googleapis.com/squareup.client.bills.CardData.T2Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Convenience form with no unknown fields; the order of the two same-typed arguments must
     * follow tags 1 then 2.
     */
    public T2Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data) {
      this(encrypted_reader_data, encrypted_swipe_data, ByteString.EMPTY);
    }

    public T2Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof T2Card)) return false;
      T2Card o = (T2Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public T2CardBuilder newBuilder() {
      T2CardBuilder builder = new T2CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "T2Card{", '}');
    }
  }

  /**
   * Carries no card bytes: an unredacted idempotency key string at tag 1 and a brand enum at tag
   * 2.
   */
  public static final class ServerCompleted extends Message<ServerCompleted, ServerCompletedBuilder> {
    /**
     * Wire enum for brand, with numbers 0 through 9 set explicitly; number 0 is the unknown brand
     * and also the adapter's default constant.
     */
    public enum ServerCompletedBrand implements WireEnum {
      UNKNOWN_SERVER_COMPLETED_BRAND(0),

      ALIPAY(1),

      CASH_APP(2),

      PAYPAY(3),

      AFTERPAY(4),

      RAKUTEN_PAY(5),

      AU_PAY(6),

      D_BARAI(7),

      MERPAY(8),

      WECHAT_PAY(9);

      public static final ProtoAdapter<ServerCompletedBrand> ADAPTER =
          new ServerCompletedBrandAdapter(ServerCompletedBrand.class, Syntax.PROTO_2,
              ServerCompletedBrand.UNKNOWN_SERVER_COMPLETED_BRAND);

      private final int value;

      private ServerCompletedBrand(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ServerCompletedBrand fromValue(int value) {
        // Numbers outside 0 to 9 return null, not the unknown-brand constant, so callers must
        // handle both.
        switch (value) {
          case 0: return UNKNOWN_SERVER_COMPLETED_BRAND;
          case 1: return ALIPAY;
          case 2: return CASH_APP;
          case 3: return PAYPAY;
          case 4: return AFTERPAY;
          case 5: return RAKUTEN_PAY;
          case 6: return AU_PAY;
          case 7: return D_BARAI;
          case 8: return MERPAY;
          case 9: return WECHAT_PAY;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }
    }

    /**
     * Declared after the nested enum. The placement has no effect on serialization or static
     * initialization of the enum.
     */
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PREAUTH_IDEMPOTENCY_KEY = "";

    public static final ProtoAdapter<ServerCompleted> ADAPTER = new ServerCompletedAdapter(
        FieldEncoding.LENGTH_DELIMITED, ServerCompleted.class,
        "type.googleapis.com/squareup.client.bills.CardData.ServerCompleted", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    /**
     * Declared after ADAPTER, like the defaults in the swipe-data classes, and not applied to a
     * null brand.
     */
    public static final ServerCompletedBrand DEFAULT_BRAND = ServerCompletedBrand.UNKNOWN_SERVER_COMPLETED_BRAND;

    /**
     * Not redacted, so toString prints the key's value, after passing it through
     * Internal.sanitize.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String preauth_idempotency_key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardData$ServerCompleted$ServerCompletedBrand#ADAPTER"
    )
    public final ServerCompletedBrand brand;

    /**
     * Convenience form with no unknown fields; the key and brand may each be null.
     */
    public ServerCompleted(String preauth_idempotency_key, ServerCompletedBrand brand) {
      this(preauth_idempotency_key, brand, ByteString.EMPTY);
    }

    public ServerCompleted(String preauth_idempotency_key, ServerCompletedBrand brand,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.preauth_idempotency_key = preauth_idempotency_key;
      this.brand = brand;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ServerCompleted)) return false;
      ServerCompleted o = (ServerCompleted) other;
      // Unknown fields first, then the key by String equality and the brand by identity.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(preauth_idempotency_key, o.preauth_idempotency_key)
          && Internal.equals(brand, o.brand);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (preauth_idempotency_key != null ? preauth_idempotency_key.hashCode() : 0);
        result = result * 37 + (brand != null ? brand.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public ServerCompletedBuilder newBuilder() {
      ServerCompletedBuilder builder = new ServerCompletedBuilder();
      builder.preauthIdempotencyKey = preauth_idempotency_key;
      builder.brand = brand;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The key is printed but escaped by sanitize, so commas or braces inside it cannot break the
      // brace-and-comma layout of the output.
      if (preauth_idempotency_key != null) {
        builder.append(", preauth_idempotency_key=").append(Internal.sanitize(preauth_idempotency_key));
      }
      // The brand prints by constant name, since enums need no escaping.
      if (brand != null) builder.append(", brand=").append(brand);
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ServerCompleted{", '}');
    }
  }

  /**
   * Same reader and swipe pair as R6Card under tags 1 and 2.
   */
  public static final class S3Card extends Message<S3Card, S3CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<S3Card> ADAPTER = new S3CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        S3Card.class, "type.googleapis.com/squareup.client.bills.CardData.S3Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Argument order follows tags 1 then 2.
     */
    public S3Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data) {
      this(encrypted_reader_data, encrypted_swipe_data, ByteString.EMPTY);
    }

    public S3Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof S3Card)) return false;
      S3Card o = (S3Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public S3CardBuilder newBuilder() {
      S3CardBuilder builder = new S3CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "S3Card{", '}');
    }
  }

  /**
   * Same reader and swipe pair as R6Card under tags 1 and 2.
   */
  public static final class T3Card extends Message<T3Card, T3CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<T3Card> ADAPTER = new T3CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        T3Card.class, "type.googleapis.com/squareup.client.bills.CardData.T3Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_ENCRYPTED_SWIPE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Argument order follows tags 1 then 2.
     */
    public T3Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data) {
      this(encrypted_reader_data, encrypted_swipe_data, ByteString.EMPTY);
    }

    public T3Card(ByteString encrypted_reader_data, ByteString encrypted_swipe_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof T3Card)) return false;
      T3Card o = (T3Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public T3CardBuilder newBuilder() {
      T3CardBuilder builder = new T3CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.encryptedSwipeData = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "T3Card{", '}');
    }
  }

  /**
   * Only the redacted reader bytes at tag 1; there is no swipe field in this class.
   */
  public static final class K1Card extends Message<K1Card, K1CardBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<K1Card> ADAPTER = new K1CardAdapter(FieldEncoding.LENGTH_DELIMITED,
        K1Card.class, "type.googleapis.com/squareup.client.bills.CardData.K1Card", Syntax.PROTO_2, null,
        "squareup/client/bills/card_data.proto");

    public static final ByteString DEFAULT_ENCRYPTED_READER_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString encrypted_reader_data;

    /**
     * Convenience form with no unknown fields.
     */
    public K1Card(ByteString encrypted_reader_data) {
      this(encrypted_reader_data, ByteString.EMPTY);
    }

    public K1Card(ByteString encrypted_reader_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores the bytes as given, including null or an empty ByteString.
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof K1Card)) return false;
      K1Card o = (K1Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknown hash u and reader hash a this yields u * 37 + a.
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public K1CardBuilder newBuilder() {
      K1CardBuilder builder = new K1CardBuilder();
      builder.encryptedReaderData = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Fixed mask whenever the bytes are set; with the field null the output holds only the class
      // name and braces.
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=██");
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "K1Card{", '}');
    }
  }
}
