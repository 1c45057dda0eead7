package unnamed

import java.io.ByteArrayOutputStream

/** Writes a transport's message as the bytes LogDriver stores (CompositeStub: Wire protos). */
interface LogSerializer {
  fun serialize(o: Any, stream: ByteArrayOutputStream)
}
