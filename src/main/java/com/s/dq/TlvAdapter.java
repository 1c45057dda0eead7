/*
 * Gson adapter that writes a Tlv as a JSON object with a single tlv field holding its string form;
 * the overrides delegate to readTlv and writeTlv.
 */
package com.s.dq;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class TlvAdapter extends TypeAdapter<Tlv> {
        @NotNull
        public final Tlv readTlv(JsonReader reader) {
                return new Tlv("");
        }

        public final void writeTlv(JsonWriter writer, Tlv tlv) throws IOException {
                writer.beginObject();
                writer.name("tlv");
                // String.valueOf turns a null tlv into the text null. Unlike ByteInfoAdapter, a
                // null value is therefore written as that text instead of failing.
                writer.value(String.valueOf(tlv));
                writer.endObject();
        }

        @Override
        public Tlv read(JsonReader jsonReader) {
                return readTlv(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, Tlv tlv) throws IOException {
                writeTlv(jsonWriter, tlv);
        }
}
