/*
 * Parses hex strings as tag-length-value data: one well-formed object, one whose length runs past
 * the input, and a list of two objects.
 */
package parts.stripe

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// Card data: the Terminal SDK's TLV objects are read by the tree's parser, under the names the SDK calls.
class TlvParseTest {
    @Test
    fun dataObjectIsTagLengthValue() {
        // "5A021234" reads as tag 5A, length 02, value bytes 12 34.
        val card = TlvDataObject.fromStringOrThrow("5A021234")
        assertEquals(Tag.fromStringOrThrow("5A"), card.tag)
        assertArrayEquals(byteArrayOf(0x12, 0x34), card.value)
    }

    @Test
    fun valueRunningPastTheInputIsRejected() {
        // "5A0312" claims 3 value bytes, but only the single byte 12 follows.
        val e = assertThrows(IllegalArgumentException::class.java) { TlvDataObject.fromStringOrThrow("5A0312") }
        assertTrue(e.message!!, e.message!!.contains("requires 3 bytes of data but only 1"))
    }

    @Test
    fun listReadsEveryObject() {
        // Tag 5A with the one byte 12 is followed by the two-byte tag 9F02 with the one byte FF.
        val list = TlvObjectList.fromStringOrThrow("5A0112" + "9F0201FF")
        assertEquals(2, list.size)
        // Kotlin bytes are signed, so the expected FF is written as 0xFF.toByte(), which is -1.
        assertArrayEquals(byteArrayOf(0xFF.toByte()), list.firstWith(Tag.fromStringOrThrow("9F02"))!!.value)
    }
}
