package unnamed

/**
 * Serves one request into its response stream. Written from its caller, DispatchTask 14, which runs
 * process and then, however it ended, tells the processor's listener and closes the stream.
 */
interface RequestProcessor {
  val listener: RequestCompletionListener

  fun process(request: RequestContext?, response: ResponseStream)
}
