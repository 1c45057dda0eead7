/*
 * Converts Context messages to and from the protobuf wire format using Wire, covering nine
 * optional nested message fields tagged 1 through 9 plus any unknown fields carried along. Two
 * encoders exist: the forward one writes tags in ascending order followed by the unknown bytes,
 * and the reverse one emits the same pieces in the opposite order because a ReverseProtoWriter
 * fills its output from the back, so both yield the same byte sequence. encodedSize sums exactly
 * those pieces, decode rebuilds a Context tag by tag, and redact delegates to each nested adapter.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Application;
import com.squareup.protos.unifiedeventing.messages.Context;
import com.squareup.protos.unifiedeventing.messages.Device;
import com.squareup.protos.unifiedeventing.messages.Geo;
import com.squareup.protos.unifiedeventing.messages.Library;
import com.squareup.protos.unifiedeventing.messages.Network;
import com.squareup.protos.unifiedeventing.messages.OperatingSystem;
import com.squareup.protos.unifiedeventing.messages.Page;
import com.squareup.protos.unifiedeventing.messages.Session;
import com.squareup.protos.unifiedeventing.messages.Subject;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Holds no state of its own; every method works only on the Context passed in and on the nested
 * types' shared ADAPTER instances.
 */
public final class ContextAdapter extends ProtoAdapter {
  @Override
  public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
    Context context = (Context)value;
    // Calling getClass on the writer and the message throws NullPointerException right away if
    // either is null, before any bytes are written.
    writer.getClass();
    context.getClass();
    // The reverse writer prepends, so unknown fields go first here and the known fields follow
    // from tag 9 down to tag 1; the finished buffer then reads fields 1 to 9 followed by unknown
    // bytes, matching the forward encode.
    writer.writeBytes(context.unknownFields());
    Session session = context.getSession();
    // A null field is skipped entirely, so no tag or length is written for it and a decoder will
    // leave it null.
    if (session != null) {
      Session.ADAPTER.encodeWithTag(writer, 9, session);
    }

    Subject subject = context.getSubject();
    if (subject != null) {
      Subject.ADAPTER.encodeWithTag(writer, 8, subject);
    }

    Network network = context.getNetwork();
    if (network != null) {
      Network.ADAPTER.encodeWithTag(writer, 7, network);
    }

    Page page = context.getPage();
    if (page != null) {
      Page.ADAPTER.encodeWithTag(writer, 6, page);
    }

    Device device = context.getDevice();
    if (device != null) {
      Device.ADAPTER.encodeWithTag(writer, 5, device);
    }

    Application app = context.getApp();
    if (app != null) {
      Application.ADAPTER.encodeWithTag(writer, 4, app);
    }

    OperatingSystem os = context.getOs();
    if (os != null) {
      OperatingSystem.ADAPTER.encodeWithTag(writer, 3, os);
    }

    Geo geo = context.getGeo();
    if (geo != null) {
      Geo.ADAPTER.encodeWithTag(writer, 2, geo);
    }

    Library library = context.getLibrary();
    if (library != null) {
      Library.ADAPTER.encodeWithTag(writer, 1, library);
    }

  }

  @Override
  public final Object decode(ProtoReader reader) throws IOException {
    reader.getClass();
    // The returned token marks this message's bounds and must be handed back to
    // endMessageAndGetUnknownFields to close it.
    long token = reader.beginMessage();
    // Every field starts as null and stays null unless its tag appears, which is how absent
    // optional fields are represented.
    Object library = null;
    Object geo = null;
    Object os = null;
    Object app = null;
    Object device = null;
    Object page = null;
    Object network = null;
    Object subject = null;
    Object session = null;

    while(true) {
      // nextTag returns -1 once the message's bytes are used up, which is the loop's only exit.
      int tag = reader.nextTag();
      if (tag == -1) {
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Unknown fields collected by readUnknownField during the loop come back here and are kept
        // on the new Context.
        return new Context((Library)library, (Geo)geo, (OperatingSystem)os, (Application)app, (Device)device, (Page)page, (Network)network, (Subject)subject, (Session)session, unknownFields);
      }

      switch (tag) {
        case 1:
          // If a tag appears more than once, each later value replaces the earlier one, so the
          // last occurrence wins.
          library = Library.ADAPTER.decode(reader);
          break;
        case 2:
          geo = Geo.ADAPTER.decode(reader);
          break;
        case 3:
          os = OperatingSystem.ADAPTER.decode(reader);
          break;
        case 4:
          app = Application.ADAPTER.decode(reader);
          break;
        case 5:
          device = Device.ADAPTER.decode(reader);
          break;
        case 6:
          page = Page.ADAPTER.decode(reader);
          break;
        case 7:
          network = Network.ADAPTER.decode(reader);
          break;
        case 8:
          subject = Subject.ADAPTER.decode(reader);
          break;
        case 9:
          session = Session.ADAPTER.decode(reader);
          break;
        default:
          // Unrecognized tags are consumed so decoding can continue, and their bytes are retained
          // by the reader rather than discarded.
          reader.readUnknownField(tag);
      }
    }
  }

  @Override
  public final void encode(ProtoWriter writer, Object value) throws IOException {
    Context context = (Context)value;
    // Same null checks as the reverse encoder; here fields are written in ascending tag order.
    writer.getClass();
    context.getClass();
    Library library = context.getLibrary();
    if (library != null) {
      Library.ADAPTER.encodeWithTag(writer, 1, library);
    }

    Geo geo = context.getGeo();
    if (geo != null) {
      Geo.ADAPTER.encodeWithTag(writer, 2, geo);
    }

    OperatingSystem os = context.getOs();
    if (os != null) {
      OperatingSystem.ADAPTER.encodeWithTag(writer, 3, os);
    }

    Application app = context.getApp();
    if (app != null) {
      Application.ADAPTER.encodeWithTag(writer, 4, app);
    }

    Device device = context.getDevice();
    if (device != null) {
      Device.ADAPTER.encodeWithTag(writer, 5, device);
    }

    Page page = context.getPage();
    if (page != null) {
      Page.ADAPTER.encodeWithTag(writer, 6, page);
    }

    Network network = context.getNetwork();
    if (network != null) {
      Network.ADAPTER.encodeWithTag(writer, 7, network);
    }

    Subject subject = context.getSubject();
    if (subject != null) {
      Subject.ADAPTER.encodeWithTag(writer, 8, subject);
    }

    Session session = context.getSession();
    if (session != null) {
      Session.ADAPTER.encodeWithTag(writer, 9, session);
    }

    // Unknown bytes are appended after all known fields, the order the reverse encoder reproduces.
    writer.writeBytes(context.unknownFields());
  }

  @Override
  public final int encodedSize(Object value) {
    Context context = (Context)value;
    context.getClass();
    // The total starts from the unknown field bytes and adds each present field's tagged size; for
    // example, with only library present at 12 bytes and 3 unknown bytes, the result is 15. This
    // must match what encode writes, since Wire uses it for length prefixes.
    int size = context.unknownFields().size();
    Library library = context.getLibrary();
    if (library != null) {
      size += Library.ADAPTER.encodedSizeWithTag(1, library);
    }

    Geo geo = context.getGeo();
    if (geo != null) {
      size += Geo.ADAPTER.encodedSizeWithTag(2, geo);
    }

    OperatingSystem os = context.getOs();
    if (os != null) {
      size += OperatingSystem.ADAPTER.encodedSizeWithTag(3, os);
    }

    Application app = context.getApp();
    if (app != null) {
      size += Application.ADAPTER.encodedSizeWithTag(4, app);
    }

    Device device = context.getDevice();
    if (device != null) {
      size += Device.ADAPTER.encodedSizeWithTag(5, device);
    }

    Page page = context.getPage();
    if (page != null) {
      size += Page.ADAPTER.encodedSizeWithTag(6, page);
    }

    Network network = context.getNetwork();
    if (network != null) {
      size += Network.ADAPTER.encodedSizeWithTag(7, network);
    }

    Subject subject = context.getSubject();
    if (subject != null) {
      size += Subject.ADAPTER.encodedSizeWithTag(8, subject);
    }

    Session session = context.getSession();
    if (session != null) {
      size += Session.ADAPTER.encodedSizeWithTag(9, session);
    }

    return size;
  }

  @Override
  public final Object redact(Object value) {
    Context context = (Context)value;
    context.getClass();
    Library library = context.getLibrary();
    // Each present nested message is redacted by its own adapter, and null fields stay null.
    Library redactedLibrary = library != null ? Library.ADAPTER.redact(library) : null;
    Geo geo = context.getGeo();
    Geo redactedGeo = geo != null ? Geo.ADAPTER.redact(geo) : null;
    OperatingSystem os = context.getOs();
    OperatingSystem redactedOs = os != null ? OperatingSystem.ADAPTER.redact(os) : null;
    Application app = context.getApp();
    Application redactedApp = app != null ? Application.ADAPTER.redact(app) : null;
    Device device = context.getDevice();
    Device redactedDevice = device != null ? Device.ADAPTER.redact(device) : null;
    Page page = context.getPage();
    Page redactedPage = page != null ? Page.ADAPTER.redact(page) : null;
    Network network = context.getNetwork();
    Network redactedNetwork = network != null ? Network.ADAPTER.redact(network) : null;
    Subject subject = context.getSubject();
    Subject redactedSubject = subject != null ? Subject.ADAPTER.redact(subject) : null;
    Session session = context.getSession();
    Session redactedSession = session != null ? Session.ADAPTER.redact(session) : null;
    // Unknown fields are replaced with ByteString.EMPTY, so a redacted Context carries only fields
    // this adapter knows and has passed through redaction.
    return context.copy(redactedLibrary, redactedGeo, redactedOs, redactedApp, redactedDevice, redactedPage, redactedNetwork, redactedSubject, redactedSession, ByteString.EMPTY);
  }

  /**
   * All arguments go unchanged to ProtoAdapter, which fixes the wire encoding, the Kotlin class,
   * the type URL, the syntax, the identity value and the schema location.
   */
  public ContextAdapter(FieldEncoding fieldEncoding, KClass kClass, String typeUrl, Syntax syntax, Object identity, String schemaLocation) {
    super(fieldEncoding, kClass, typeUrl, syntax, identity, schemaLocation);
  }
}
