/*
 * Wire protocol buffer adapter that encodes, decodes, sizes and redacts DeviceContextFlags
 * messages with three fields: square_mobile_device at tag 1, flag_groups at tag 2 and
 * square_browser at tag 3. Each field is handed to its own message adapter. Unknown fields met
 * while decoding are kept and written back out, and redaction drops them. flag_groups is required,
 * so decoding fails when it is absent.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.SquareBrowser;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class DeviceContextFlagsAdapter extends ProtoAdapter {
   public DeviceContextFlagsAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      DeviceContextFlags flags = (DeviceContextFlags)value;
      // A ReverseProtoWriter builds its output from the end backwards, so writing unknown fields
      // first here puts them last in the bytes, the same order the forward encoder produces.
      writer.writeBytes(flags.unknownFields());
      SquareBrowser.ADAPTER.encodeWithTag(writer, 3, flags.square_browser);
      SquareMobileDevice.ADAPTER.encodeWithTag(writer, 1, flags.square_mobile_device);
      FlagGroups.ADAPTER.encodeWithTag(writer, 2, flags.flag_groups);
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();
      SquareMobileDevice device = null;
      SquareBrowser browser = null;
      FlagGroups groups = null;

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 at the end of this message.
         if (tag == -1) {
            break;
         } else if (tag != 1) {
            if (tag != 2) {
               if (tag != 3) {
                  // Unrecognised tags are kept by the reader so that endMessageAndGetUnknownFields
                  // can return them.
                  reader.readUnknownField(tag);
               } else {
                  browser = SquareBrowser.ADAPTER.decode(reader);
               }
            } else {
               groups = FlagGroups.ADAPTER.decode(reader);
            }
         } else {
            device = SquareMobileDevice.ADAPTER.decode(reader);
         }
      }

      ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
      DeviceContextFlags.Companion companion = DeviceContextFlags.Companion;
      // Only flag_groups is required: a message without tag 2 throws here, while an absent device
      // or browser stays null.
      if (groups == null) {
         throw Internal.missingRequiredFields(groups, "flag_groups");
      }

      return new DeviceContextFlags(device, browser, groups, unknownFields);
   }

   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      DeviceContextFlags flags = (DeviceContextFlags)value;
      FlagGroups.ADAPTER.encodeWithTag(writer, 2, flags.flag_groups);
      SquareMobileDevice.ADAPTER.encodeWithTag(writer, 1, flags.square_mobile_device);
      SquareBrowser.ADAPTER.encodeWithTag(writer, 3, flags.square_browser);
      writer.writeBytes(flags.unknownFields());
   }

   @Override
   public int encodedSize(Object value) {
      DeviceContextFlags flags = (DeviceContextFlags)value;
      // The size is the raw unknown bytes plus each field's tagged size, and a null optional field
      // adds nothing.
      return flags.unknownFields().size() + SquareMobileDevice.ADAPTER.encodedSizeWithTag(1, flags.square_mobile_device) + SquareBrowser.ADAPTER.encodedSizeWithTag(3, flags.square_browser) + FlagGroups.ADAPTER.encodedSizeWithTag(2, flags.flag_groups);
   }

   @Override
   public Object redact(Object value) {
      DeviceContextFlags flags = (DeviceContextFlags)value;
      SquareMobileDevice squareMobileDevice = flags.square_mobile_device;
      SquareMobileDevice redactedDevice;
      if (squareMobileDevice != null) {
         redactedDevice = SquareMobileDevice.ADAPTER.redact(squareMobileDevice);
      } else {
         redactedDevice = null;
      }

      SquareBrowser squareBrowser;
      SquareBrowser redactedBrowser;
      squareBrowser = flags.square_browser;
      redactedBrowser = null;
      if (squareBrowser != null) {
         redactedBrowser = SquareBrowser.ADAPTER.redact(squareBrowser);
      }

      // Optional submessages are redacted only when present, flag_groups always, and unknown
      // fields are replaced with an empty ByteString so no unrecognised data is carried into the
      // redacted copy.
      return flags.copy(redactedDevice, redactedBrowser, FlagGroups.ADAPTER.redact(flags.flag_groups), ByteString.EMPTY);
   }
}
