package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [Context]: the fields that newBuilder() hands over, built back through the constructor. */
public class ContextBuilder : Message.Builder<Context, ContextBuilder>() {
  @JvmField
  var library: Library? = null

  @JvmField
  var geo: Geo? = null

  @JvmField
  var os: OperatingSystem? = null

  @JvmField
  var app: Application? = null

  @JvmField
  var device: Device? = null

  @JvmField
  var page: Page? = null

  @JvmField
  var network: Network? = null

  @JvmField
  var subject: Subject? = null

  @JvmField
  var session: Session? = null

  override fun build(): Context = Context(
      library = library,
      geo = geo,
      os = os,
      app = app,
      device = device,
      page = page,
      network = network,
      subject = subject,
      session = session,
      unknownFields = buildUnknownFields(),
  )
}
