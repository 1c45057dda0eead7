package unnamed

/**
 * Makes a working client for a server API interface (its methods annotated with the calls they make). Written
 * from its callers: the payments SDK's services take one, the http module hands out a [RetrofitServiceCreator].
 */
interface ServiceCreator {
  fun <T> create(service: Class<T>): T
}
