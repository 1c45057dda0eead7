package unnamed

import com.squareup.metron.events.minesweeper.MsEventType

/**
 * A Minesweeper event as Metron logs it: its type and the device's memory page size, or the errno
 * of the failed page size lookup (exactly one of the two is set). Written from its caller
 * (`MinesweeperEventLogger.logEvent`).
 */
class MsEvent(val eventType: MsEventType, val pageSize: Long?, val pageSizeErrno: Int?) : LogMessage
