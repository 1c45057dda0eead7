package unnamed

import java.io.Closeable

/** The stream a RequestProcessor writes a response to; DispatchTask 14 closes it. Written from that caller. */
interface ResponseStream : Closeable
