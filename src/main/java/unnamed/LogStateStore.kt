package unnamed

/** Upload scheduling state of a LogDriver (ThrottledLogStateStore). Written from LogDriver. */
interface LogStateStore
