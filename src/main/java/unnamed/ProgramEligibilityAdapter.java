/*
 * Wire ProtoAdapter for ProgramEligibility, a message of two enum fields: field 1 a
 * CatalogProgramType and field 2 a CatalogProgramEligibilityStatus. Encoding writes field 1, field
 * 2, then any preserved unknown fields; decoding fills ProgramEligibilityBuilder, whose
 * program_type and eligibility_status become the message's two fields. Enum numbers with no
 * matching constant are kept as unknown fields rather than dropped, so re-encoding passes them on.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramEligibilityStatus;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ProgramEligibilityAdapter extends ProtoAdapter {

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      ProgramEligibility eligibility = (ProgramEligibility) value;
      // The reverse writer prepends, so these calls run opposite to the forward encode below to
      // produce identical bytes.
      writer.writeBytes(eligibility.unknownFields());
      CatalogProgramEligibilityStatus.ADAPTER.encodeWithTag(writer, 2, eligibility.eligibility);
      CatalogProgramType.ADAPTER.encodeWithTag(writer, 1, eligibility.program);
   }


   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      ProgramEligibilityBuilder builder = new ProgramEligibilityBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // -1 means no fields remain; the unknown fields collected while reading are attached
         // before the message is built.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new ProgramEligibility(builder.program_type, builder.eligibility_status, builder.buildUnknownFields());
         }

         if(tag != 1) {
            if(tag != 2) {
               reader.readUnknownField(tag);
            } else {
               try {
                  builder.eligibility_status = CatalogProgramEligibilityStatus.ADAPTER.decode(reader);
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Example: status number 99 with no matching constant is stored as unknown field
                  // 2 with varint 99, and eligibility_status keeps its earlier value, null if
                  // none.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
               }
            }
         } else {
            try {
               builder.program_type = CatalogProgramType.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
         }
      }
   }


   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      ProgramEligibility eligibility = (ProgramEligibility) value;
      CatalogProgramType.ADAPTER.encodeWithTag(writer, 1, eligibility.program);
      CatalogProgramEligibilityStatus.ADAPTER.encodeWithTag(writer, 2, eligibility.eligibility);
      writer.writeBytes(eligibility.unknownFields());
   }


   @Override
   public final int encodedSize(Object value) {
      ProgramEligibility eligibility = (ProgramEligibility) value;
      int programSize = CatalogProgramType.ADAPTER.encodedSizeWithTag(1, eligibility.program);
      int size = CatalogProgramEligibilityStatus.ADAPTER.encodedSizeWithTag(2, eligibility.eligibility) + programSize;
      // The sum must match what the encode methods write: both enum fields with tags plus the raw
      // unknown-field bytes.
      return eligibility.unknownFields().size() + size;
   }


   @Override
   public final Object redact(Object value) {
      ProgramEligibilityBuilder builder = ((ProgramEligibility) value).newBuilder();
      // Redaction only drops unknown fields; both enum values pass through unchanged.
      builder.clearUnknownFields();
      return new ProgramEligibility(builder.program_type, builder.eligibility_status, builder.buildUnknownFields());
   }


   public ProgramEligibilityAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
