/*
 * Serializes, parses, sizes and redacts Address messages in protobuf wire format with the Wire
 * runtime. It handles fifteen fields: fourteen strings and a Country enum at tag 17. Tags 4, 5 and
 * 10 to 12 are not handled, so they are treated as unknown. The two encode methods write the
 * fields in opposite orders because one writer fills its buffer back to front, so both produce
 * ascending tags followed by unknown fields. Decode rebuilds an Address through AddressBuilder and
 * keeps any field it does not recognise, so a later encode writes it back out.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.connect.v2.resources.Country;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class AddressAdapter extends ProtoAdapter {
    /**
     * Forwards all six arguments to the ProtoAdapter constructor unchanged; this subclass keeps no
     * state of its own.
     */
    public AddressAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        // The adapter is declared on a raw ProtoAdapter, so the cast is the only type check and
        // throws ClassCastException for anything that is not an Address.
        Address address = (Address) obj;
        // ReverseProtoWriter builds its output from the end backwards, so unknown fields go first
        // and tags run from 20 down to 1. The bytes then read as tags 1 to 20 followed by the
        // unknown fields, the same layout the forward encode produces. Reordering these calls
        // changes the byte layout but not the decoded values.
        reverseProtoWriter.writeBytes(address.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 20, address.organization);
        protoAdapter.encodeWithTag(reverseProtoWriter, 19, address.last_name);
        protoAdapter.encodeWithTag(reverseProtoWriter, 18, address.first_name);
        Country.ADAPTER.encodeWithTag(reverseProtoWriter, 17, address.country);
        protoAdapter.encodeWithTag(reverseProtoWriter, 16, address.postal_code);
        protoAdapter.encodeWithTag(reverseProtoWriter, 15, address.administrative_district_level_3);
        protoAdapter.encodeWithTag(reverseProtoWriter, 14, address.administrative_district_level_2);
        protoAdapter.encodeWithTag(reverseProtoWriter, 13, address.administrative_district_level_1);
        protoAdapter.encodeWithTag(reverseProtoWriter, 9, address.sublocality_3);
        protoAdapter.encodeWithTag(reverseProtoWriter, 8, address.sublocality_2);
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, address.sublocality);
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, address.locality);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, address.address_line_3);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, address.address_line_2);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, address.address_line_1);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        AddressBuilder addressBuilder = new AddressBuilder();
        // The token returned here must be passed to endMessageAndGetUnknownFields, which closes
        // this message and returns the unknown bytes collected along the way.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag yields -1 once the message's bytes run out. Only then are unknown fields
            // attached and the Address built, so an empty message still builds an Address with
            // nothing set by this loop.
            if (nextTag == -1) {
                addressBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return addressBuilder.build();
            }
            // Tags are split by range across three nested switches: a tag missing from one falls
            // to its default and is tried in the next, and only a tag missing from all three is
            // skipped. A repeated tag overwrites the earlier value, so the last occurrence wins.
            switch (nextTag) {
                case 1:
                    addressBuilder.address_line_1 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    addressBuilder.address_line_2 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    addressBuilder.address_line_3 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                default:
                    switch (nextTag) {
                        case 6:
                            addressBuilder.locality = ProtoAdapter.STRING.decode(protoReader);
                            break;
                        case 7:
                            addressBuilder.sublocality = ProtoAdapter.STRING.decode(protoReader);
                            break;
                        case 8:
                            addressBuilder.sublocality_2 = ProtoAdapter.STRING.decode(protoReader);
                            break;
                        case 9:
                            addressBuilder.sublocality_3 = ProtoAdapter.STRING.decode(protoReader);
                            break;
                        default:
                            switch (nextTag) {
                                case 13:
                                    addressBuilder.administrative_district_level_1 = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                case 14:
                                    addressBuilder.administrative_district_level_2 = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                case 15:
                                    addressBuilder.administrative_district_level_3 = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                case 16:
                                    addressBuilder.postal_code = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                case 17:
                                    // A number with no matching Country constant is not lost: it
                                    // is stored as a varint unknown field under tag 17, so
                                    // re-encoding writes the same number while country keeps
                                    // whatever it held before.
                                    try {
                                        addressBuilder.country = Country.ADAPTER.decode(protoReader);
                                        break;
                                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                        addressBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                        break;
                                    }
                                case 18:
                                    addressBuilder.first_name = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                case 19:
                                    addressBuilder.last_name = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                case 20:
                                    addressBuilder.organization = ProtoAdapter.STRING.decode(protoReader);
                                    break;
                                default:
                                    // The skipped field is recorded on the reader and comes back
                                    // from endMessageAndGetUnknownFields at the end of the
                                    // message.
                                    protoReader.readUnknownField(nextTag);
                                    break;
                            }
                    }
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Address address = (Address) obj;
        // Writes tags in ascending order and unknown fields last, matching the byte sequence of
        // the reverse encode.
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, address.address_line_1);
        protoAdapter.encodeWithTag(protoWriter, 2, address.address_line_2);
        protoAdapter.encodeWithTag(protoWriter, 3, address.address_line_3);
        protoAdapter.encodeWithTag(protoWriter, 6, address.locality);
        protoAdapter.encodeWithTag(protoWriter, 7, address.sublocality);
        protoAdapter.encodeWithTag(protoWriter, 8, address.sublocality_2);
        protoAdapter.encodeWithTag(protoWriter, 9, address.sublocality_3);
        protoAdapter.encodeWithTag(protoWriter, 13, address.administrative_district_level_1);
        protoAdapter.encodeWithTag(protoWriter, 14, address.administrative_district_level_2);
        protoAdapter.encodeWithTag(protoWriter, 15, address.administrative_district_level_3);
        protoAdapter.encodeWithTag(protoWriter, 16, address.postal_code);
        Country.ADAPTER.encodeWithTag(protoWriter, 17, address.country);
        protoAdapter.encodeWithTag(protoWriter, 18, address.first_name);
        protoAdapter.encodeWithTag(protoWriter, 19, address.last_name);
        protoAdapter.encodeWithTag(protoWriter, 20, address.organization);
        protoWriter.writeBytes(address.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        Address address = (Address) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // Sums each field's tagged size plus the raw unknown-field bytes. The terms are in a
        // different order from the encoders, which addition makes harmless, but every field
        // written by encode must appear here or sizes computed from this value will not match the
        // bytes written.
        return protoAdapter.encodedSizeWithTag(20, address.organization) + protoAdapter.encodedSizeWithTag(19, address.last_name) + Country.ADAPTER.encodedSizeWithTag(17, address.country) + protoAdapter.encodedSizeWithTag(16, address.postal_code) + protoAdapter.encodedSizeWithTag(15, address.administrative_district_level_3) + protoAdapter.encodedSizeWithTag(14, address.administrative_district_level_2) + protoAdapter.encodedSizeWithTag(13, address.administrative_district_level_1) + protoAdapter.encodedSizeWithTag(9, address.sublocality_3) + protoAdapter.encodedSizeWithTag(8, address.sublocality_2) + protoAdapter.encodedSizeWithTag(7, address.sublocality) + protoAdapter.encodedSizeWithTag(6, address.locality) + protoAdapter.encodedSizeWithTag(1, address.address_line_1) + protoAdapter.encodedSizeWithTag(2, address.address_line_2) + protoAdapter.encodedSizeWithTag(3, address.address_line_3) + protoAdapter.encodedSizeWithTag(18, address.first_name) + address.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        // All fourteen string fields and the unknown fields are cleared, but country is left as it
        // was, so a redacted Address still carries its Country value.
        AddressBuilder newBuilder = ((Address) obj).newBuilder();
        newBuilder.address_line_1 = null;
        newBuilder.address_line_2 = null;
        newBuilder.address_line_3 = null;
        newBuilder.locality = null;
        newBuilder.sublocality = null;
        newBuilder.sublocality_2 = null;
        newBuilder.sublocality_3 = null;
        newBuilder.administrative_district_level_1 = null;
        newBuilder.administrative_district_level_2 = null;
        newBuilder.administrative_district_level_3 = null;
        newBuilder.postal_code = null;
        newBuilder.first_name = null;
        newBuilder.last_name = null;
        newBuilder.organization = null;
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
