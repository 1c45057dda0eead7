package unnamed

/** The TMN payment workflow's output once the reader has cancelled a failed or cancelled payment and is idle. */
object TmnIdle : TmnOutput
