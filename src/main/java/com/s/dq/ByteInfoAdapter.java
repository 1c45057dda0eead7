/*
 * Gson adapter that writes a ByteInfo as a JSON object with one field holding the value's
 * toString; the TypeAdapter overrides delegate to readByteInfo and writeByteInfo.
 */
package com.s.dq;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.s.dp.ByteInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ByteInfoAdapter extends TypeAdapter<ByteInfo> {
        private final String fieldName = "byteInfo";

        @NotNull
        public final ByteInfo readByteInfo(JsonReader reader) {
                return new ByteInfo(new boolean[0]);
        }

        /**
         * value must be non-null, because toString is called on it. The output is an object whose
         * single key comes from fieldName, so it reads as byteInfo mapped to that string.
         */
        public final void writeByteInfo(JsonWriter writer, ByteInfo value) throws IOException {
                writer.beginObject();
                writer.name(this.fieldName);
                writer.value(value.toString());
                writer.endObject();
        }

        @Override
        public ByteInfo read(JsonReader jsonReader) {
                return readByteInfo(jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, ByteInfo byteInfo) throws IOException {
                writeByteInfo(jsonWriter, byteInfo);
        }
}
