package unnamed

/** Told when a RequestProcessor has finished a request (DispatchTask 14). Written from that caller. */
interface RequestCompletionListener {
  fun onComplete(request: RequestContext?, response: ResponseStream)
}
