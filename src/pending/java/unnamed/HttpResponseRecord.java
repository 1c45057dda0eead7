/*
 * Serializes a response as one JSON object with statusCode, body and headers, adding bodyLength
 * only when that value is zero or more.
 */
package unnamed;

public final class HttpResponseRecord extends HttpPayload implements JsonStreamable {

    public int statusCode;

    @Override
    public final void toStream(JsonOutput writer) {
        writer.beginObject();
        writer.name("statusCode");
        writer.writeLong(this.statusCode);
        writer.name("body");
        writer.writeValue(this.body);
        long bodyLength = this.bodyLength;
        // Any negative bodyLength leaves the field out.
        if (bodyLength >= 0L) {
            writer.name("bodyLength");
            writer.writeLong(bodyLength);
        }
        writer.name("headers");
        writer.writeObject(this.headers, true);
        writer.endObject();
    }
}
