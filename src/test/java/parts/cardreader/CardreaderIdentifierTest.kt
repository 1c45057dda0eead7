package parts.cardreader

import android.os.Parcel
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.RemoteCardreaderIdentifier
import com.squareup.cardreaders.VirtualReader
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A reader's connection id names its identifier, one of the sealed family: the connection id
 * serializes with the identifier's own type and fields, and the identifiers that share the merged
 * parcel creator come back from a parcel as themselves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardreaderIdentifierTest {
  @Test
  fun connectionIdKeepsItsIdentifierThroughJson() {
    val id = CardreaderConnectionId(7, BleCardreaderIdentifier("AA:BB", "Reader 1", true))
    val json = Json.encodeToString(CardreaderConnectionId.serializer(), id)
    val back = Json.decodeFromString(CardreaderConnectionId.serializer(), json)
    assertEquals(id, back)
    assertEquals("BLE-AA:BB", back.cardreaderIdentifier.displayName)
    assertEquals("Reader 1", back.cardreaderIdentifier.id)
  }

  @Test
  fun identifiersComeBackFromAParcel() {
    val parcel = Parcel.obtain()
    RemoteCardreaderIdentifier("remote", "reader.local:5555").writeToParcel(parcel, 0)
    VirtualReader("virtual", CardreaderType.values()[0]).writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    val remote = RemoteCardreaderIdentifier.CREATOR.createFromParcel(parcel)
    val virtual = VirtualReader.CREATOR.createFromParcel(parcel)
    parcel.recycle()
    assertEquals("RPC-reader.local:5555", remote.displayName)
    assertEquals(VirtualReader("virtual", CardreaderType.values()[0]), virtual)
    assertEquals("TCP-virtual", virtual.displayName)
  }
}
