/*
 * Wire ProtoAdapter for HealthcareDetails, a message of four Money amounts: prescription at tag 1,
 * vision at 2, dental at 3 and other healthcare at 4. decode fills the amounts as their tags
 * arrive and keeps every other field as unknown bytes. The forward and reverse encoders write the
 * same fields and those unknown bytes, and encodedSize adds up the same parts. redact passes each
 * amount through Money's redaction and drops the unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.HealthcareDetails;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class HealthcareDetailsAdapter extends ProtoAdapter {
    public HealthcareDetailsAdapter(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // getClass() works only as a null check: a null reader throws NullPointerException before
        // anything is read.
        reader.getClass();
        // The token from beginMessage has to go back to endMessageAndGetUnknownFields to close
        // this message and collect the unknown fields it skipped.
        long token = reader.beginMessage();
        // Each amount starts as null, so a tag that never appears gives a null amount in the
        // result.
        Money money = null;
        Money money2 = null;
        Money money3 = null;
        Money money4 = null;

        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 when the message ends, and only then is the HealthcareDetails
            // built.
            if (nextTag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new HealthcareDetails(money, money2, money3, money4, unknownFields);
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            if (nextTag == 1) {
                money = Money.ADAPTER.decode(reader);
            } else if (nextTag == 2) {
                money2 = Money.ADAPTER.decode(reader);
            } else if (nextTag == 3) {
                money3 = Money.ADAPTER.decode(reader);
            } else if (nextTag != 4) {
                reader.readUnknownField(nextTag);
            } else {
                money4 = Money.ADAPTER.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object o) throws IOException {
        HealthcareDetails value = (HealthcareDetails) o;
        writer.getClass();
        value.getClass();
        Money.ADAPTER.encodeWithTag(writer, 1, value.prescription_amount_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.vision_amount_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.dental_amount_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.other_healthcare_amount_money);
        // Unknown bytes follow the four known fields, so the known fields come out in tag order 1
        // to 4.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
        HealthcareDetails value = (HealthcareDetails) o;
        writer.getClass();
        value.getClass();
        // ReverseProtoWriter fills its output from back to front, so the steps run in mirror
        // order: unknown bytes first, then tags 4 down to 1. The bytes end up in the same order as
        // the forward encode.
        writer.writeBytes(value.unknownFields());
        Money.ADAPTER.encodeWithTag(writer, 4, value.other_healthcare_amount_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.dental_amount_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.vision_amount_money);
        Money.ADAPTER.encodeWithTag(writer, 1, value.prescription_amount_money);
    }

    @Override
    public final int encodedSize(Object o) {
        HealthcareDetails value = (HealthcareDetails) o;
        value.getClass();
        // The size is the unknown bytes plus each tagged amount. It has to match exactly what
        // encode writes for the same value.
        int size = value.unknownFields().size();
        return size + Money.ADAPTER.encodedSizeWithTag(1, value.prescription_amount_money) + Money.ADAPTER.encodedSizeWithTag(2, value.vision_amount_money) + Money.ADAPTER.encodedSizeWithTag(3, value.dental_amount_money) + Money.ADAPTER.encodedSizeWithTag(4, value.other_healthcare_amount_money);
    }

    @Override
    public final Object redact(Object o) {
        HealthcareDetails value = (HealthcareDetails) o;
        value.getClass();
        Money money = value.prescription_amount_money;
        Money redactedPrescription = money != null ? Money.ADAPTER.redact(money) : null;
        Money money2 = value.vision_amount_money;
        Money redactedVision = money2 != null ? Money.ADAPTER.redact(money2) : null;
        Money money3 = value.dental_amount_money;
        Money redactedDental = money3 != null ? Money.ADAPTER.redact(money3) : null;
        Money money4 = value.other_healthcare_amount_money;
        Money redactedOther = money4 != null ? Money.ADAPTER.redact(money4) : null;
        // A null amount stays null. The copy gets ByteString.EMPTY as its unknown fields, so
        // nothing unrecognised carries into the redacted value.
        return value.copy(redactedPrescription, redactedVision, redactedDental, redactedOther, ByteString.EMPTY);
    }
}
