/*
 * Writes a trace id and a span id as a JSON object of zero-padded hex strings.
 */
package unnamed

import java.util.UUID

public data class TraceCorrelation(
    val traceId: UUID,
    val spanId: Long,
) : StreamableItem {
    override fun toStream(p: JsonStreamWriter) {
        p.beginObject()
        p.name("traceId")
        // Writes the high 64 bits and then the low 64 bits, giving 32 hex digits; spanId 255
        // becomes 00000000000000ff.
        p.value("%016x%016x".format(traceId.mostSignificantBits, traceId.leastSignificantBits))
        p.name("spanId")
        p.value("%016x".format(spanId))
        p.endObject()
    }
}
