package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.ReaderType

/**
 * A reader type as the asset update server names it: its `ReaderType` of the same name, UNKNOWN
 * where it has none. Written from its callers (the firmware update's manifest requests).
 */
object CardreaderTypeMapper {
  fun toReaderType(readerType: CardreaderType): ReaderType =
    ReaderType.entries.firstOrNull { it.name == readerType.name } ?: ReaderType.UNKNOWN
}
