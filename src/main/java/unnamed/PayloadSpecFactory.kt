package unnamed

/** Builds a payload from the five parts of a spec. */
interface PayloadSpecFactory {
    fun createPayload(spec: PayloadSpec): Payload
}

/** The five parts a payload is built from. */
class PayloadSpec(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?)

/** A built payload. */
interface Payload

/** A payload holding the five parts of its spec. */
class DefaultPayload(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : Payload
