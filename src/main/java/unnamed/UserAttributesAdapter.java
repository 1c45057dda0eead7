package unnamed;

import com.squareup.protos.feature.relay.common.Attribute;
import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class UserAttributesAdapter extends ProtoAdapter {
   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      ArrayList user_attributes = ExceptionFactory.newArrayList(reader);
      long token = reader.beginMessage();
      while (true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            break;
         }
         if (tag == 1) {
            user_attributes.add(Attribute.ADAPTER.decode(reader));
            continue;
         }
         reader.readUnknownField(tag);
      }
      ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
      return new UserAttributes(user_attributes, unknownFields);
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
      UserAttributes value = (UserAttributes) o;
      writer.writeBytes(value.unknownFields());
      Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_attributes);
   }

   @Override
   public final void encode(ProtoWriter writer, Object o) throws IOException {
      UserAttributes value = (UserAttributes) o;
      Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_attributes);
      writer.writeBytes(value.unknownFields());
   }

   @Override
   public final int encodedSize(Object o) {
      UserAttributes value = (UserAttributes) o;
      int size = value.unknownFields().size();
      return Attribute.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_attributes) + size;
   }

   @Override
   public final Object redact(Object o) {
      UserAttributes value = (UserAttributes) o;
      ArrayList<Attribute> user_attributes = new ArrayList<>(value.user_attributes);
      Internal.redactElements(user_attributes, Attribute.ADAPTER);
      return value.copy(user_attributes, ByteString.EMPTY);
   }

   public UserAttributesAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax,
         Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
