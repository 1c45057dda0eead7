// Stand-in for a contactless EMV payment card (no card can be had here). It answers each command APDU from what the
// command holds, with the records of one test card: SELECT of the PPSE or of its application (its FCI), GET PROCESSING
// OPTIONS (AIP and AFL, once selected; with the terminal's qualifiers asking for qVSDC, the card's cryptogram too),
// READ RECORD (its two records in SFI 1), GENERATE AC (the card's risk decision and an HMAC-SHA256 cryptogram over the
// CDOL data and its transaction counter), GET DATA (counter, PIN tries) and PUT DATA (its data storage). A second
// application, listed first, may be added that refuses GET PROCESSING OPTIONS.
// A wrong step gets the status word a card gives. tap() hands out an NFC Tag with IsoDep that stands for this card in
// the field; the IsoDep stand-in (src/test/java/standins/ShadowCardIsoDep) passes each transceive to answer().
package emvcard

import android.nfc.Tag
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class TestCard(
    /** Amounts (9F02, in minor units) above this are sent online by the card (ARQC for a TC request). */
    private val offlineLimit: Long = 5000,
    /** A debit application listed before the credit one, which refuses processing (6985). */
    private val refusingApplication: Boolean = false,
    /** The card leaves the field after answering this many commands. */
    private val leavesAfter: Int = Int.MAX_VALUE,
    /** A faulty card: its AFL names its first record for offline data authentication (with no signed data to
     * give), or its second record repeats the application label. */
    private val fault: Fault? = null,
) {
    enum class Fault { ODA_RECORD, REPEATED_TAG }

    private var selected: ByteArray? = null
    private var processing = false
    private var atc = 0
    private var pinTries = 3
    private var tagId: String? = null

    /** What PUT DATA wrote into the card's data storage. */
    var dataStorage: ByteArray? = null
        private set

    /** The commands received, in order. */
    val received = mutableListOf<ByteArray>()

    /** An NFC tag for this card, which stays in the field until [remove]. */
    fun tap(): Tag {
        val id = Hex.decode("04A1B2C3")
        val tag = Tag.createMockTag(id, intArrayOf(ISO_DEP), arrayOf(Bundle()), 0L)
        tagId = Hex.encode(id)
        inField[tagId!!] = this
        return tag
    }

    /** The card leaves the field: the next exchange fails as a lost tag. */
    fun remove() {
        tagId?.let { inField.remove(it) }
    }

    fun answer(apdu: ByteArray): ByteArray {
        received += apdu
        if (received.size >= leavesAfter) remove()
        if (apdu.size < 4) return sw(0x6700)
        val cla = apdu[0].toInt() and 0xFF
        val ins = apdu[1].toInt() and 0xFF
        val p1 = apdu[2].toInt() and 0xFF
        val p2 = apdu[3].toInt() and 0xFF
        val data = if (apdu.size > 5) apdu.copyOfRange(5, 5 + (apdu[4].toInt() and 0xFF)) else ByteArray(0)
        return when {
            cla == 0x00 && ins == 0xA4 -> select(p1, data)
            cla == 0x80 && ins == 0xA8 -> getProcessingOptions(data)
            cla == 0x00 && ins == 0xB2 -> readRecord(p1, p2)
            cla == 0x80 && ins == 0xAE -> generateAc(p1, data)
            cla == 0x80 && ins == 0xCA -> getData((p1 shl 8) or p2)
            cla == 0x04 && ins == 0xDA -> putData((p1 shl 8) or p2, data)
            cla != 0x00 && cla != 0x80 -> sw(0x6E00)
            else -> sw(0x6D00)
        }
    }

    private fun select(p1: Int, name: ByteArray): ByteArray {
        if (p1 != 0x04) return sw(0x6A86)
        processing = false
        return when {
            name.contentEquals(PPSE) -> {
                selected = PPSE
                ok(
                    Ber.tlv(0x6F, Ber.tlv(0x84, PPSE), Ber.tlv(0xA5, Ber.tlv(0xBF0C,
                        if (refusingApplication) Ber.tlv(0x61, Ber.tlv(0x4F, DEBIT_AID), Ber.tlv(0x87, byteArrayOf(1))) else ByteArray(0),
                        Ber.tlv(0x61, Ber.tlv(0x4F, AID), Ber.tlv(0x50, LABEL), Ber.tlv(0x87, byteArrayOf(if (refusingApplication) 2 else 1)))))),
                )
            }
            // A partial name selects the application it begins (EMV Book 1, 12.3.3).
            name.isNotEmpty() && AID.copyOf(name.size.coerceAtMost(AID.size)).contentEquals(name) -> {
                selected = AID
                ok(
                    Ber.tlv(0x6F, Ber.tlv(0x84, AID), Ber.tlv(0xA5, Ber.tlv(0x50, LABEL), Ber.tlv(0x87, byteArrayOf(1)),
                        Ber.tlv(0x5F2D, "enfr".toByteArray()), Ber.tlv(0x9F38, PDOL))),
                )
            }
            refusingApplication && name.contentEquals(DEBIT_AID) -> {
                selected = DEBIT_AID
                ok(Ber.tlv(0x6F, Ber.tlv(0x84, DEBIT_AID), Ber.tlv(0xA5, Ber.tlv(0x9F38, PDOL))))
            }
            else -> sw(0x6A82)
        }
    }

    private fun getProcessingOptions(data: ByteArray): ByteArray {
        if (!AID.contentEquals(selected)) return sw(0x6985)
        val pdolData = Ber.parse(data)[0x83] ?: return sw(0x6A80)
        if (pdolData.size != Ber.dolLength(PDOL)) return sw(0x6700)
        processing = true
        val ttq = pdolData.copyOfRange(12, 16)
        val afl = if (fault == Fault.ODA_RECORD) Hex.decode("08010201") else AFL
        if (ttq[0].toInt() and 0x20 == 0) return ok(Ber.tlv(0x77, Ber.tlv(0x82, AIP), Ber.tlv(0x94, afl)))
        // qVSDC: the card decides here, online when the terminal asks for it or above its offline limit.
        val amount = Hex.encode(pdolData.copyOfRange(0, 6)).toLong()
        val cid = if (ttq[1].toInt() and 0x80 != 0 || amount > offlineLimit) ARQC else TC
        val (atcBytes, cryptogram) = cryptogram(pdolData, cid)
        return ok(Ber.tlv(0x77, Ber.tlv(0x82, AIP), Ber.tlv(0x94, afl), Ber.tlv(0x9F36, atcBytes),
            Ber.tlv(0x9F26, cryptogram), Ber.tlv(0x9F27, byteArrayOf(cid.toByte())), Ber.tlv(0x9F10, IAD)))
    }

    private fun readRecord(record: Int, p2: Int): ByteArray {
        if (!processing) return sw(0x6985)
        if (p2 != (1 shl 3 or 4)) return sw(0x6A82)
        val body = RECORDS.getOrNull(record - 1) ?: return sw(0x6A83)
        if (fault == Fault.REPEATED_TAG && record == 2) return ok(Ber.tlv(0x70, Ber.parse(body).let { Ber.tlv(0x8C, it[0x8C]!!) }, Ber.tlv(0x50, LABEL)))
        return ok(body)
    }

    private fun generateAc(p1: Int, cdolData: ByteArray): ByteArray {
        if (!processing) return sw(0x6985)
        if (cdolData.size != Ber.dolLength(CDOL1)) return sw(0x6700)
        val amount = Hex.encode(cdolData.copyOfRange(0, 6)).toLong()
        val requested = p1 and 0xC0
        // Card risk management: an offline approval above the card's limit goes online instead.
        val cid = if (requested == TC && amount > offlineLimit) ARQC else requested
        val (atcBytes, cryptogram) = cryptogram(cdolData, cid)
        // After an ARQC the card waits for the second GENERATE AC.
        processing = cid == ARQC
        return ok(
            Ber.tlv(0x77, Ber.tlv(0x9F27, byteArrayOf(cid.toByte())), Ber.tlv(0x9F36, atcBytes),
                Ber.tlv(0x9F26, cryptogram), Ber.tlv(0x9F10, IAD)),
        )
    }

    /** The next transaction counter and the cryptogram over the data, the counter and the cryptogram's type. */
    private fun cryptogram(data: ByteArray, cid: Int): Pair<ByteArray, ByteArray> {
        atc++
        val atcBytes = byteArrayOf((atc shr 8).toByte(), atc.toByte())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(CARD_KEY, "HmacSHA256")) }
        return atcBytes to mac.doFinal(data + atcBytes + byteArrayOf(cid.toByte())).copyOf(8)
    }

    private fun putData(tag: Int, data: ByteArray): ByteArray {
        if (selected == null || selected.contentEquals(PPSE)) return sw(0x6985)
        if (tag != 0xDF3F) return sw(0x6A88)
        dataStorage = data
        return ok(ByteArray(0))
    }

    private fun getData(tag: Int): ByteArray = when (tag) {
        0x9F36 -> ok(Ber.tlv(0x9F36, byteArrayOf((atc shr 8).toByte(), atc.toByte())))
        0x9F17 -> ok(Ber.tlv(0x9F17, byteArrayOf(pinTries.toByte())))
        else -> sw(0x6A88)
    }

    private fun ok(body: ByteArray) = body + byteArrayOf(0x90.toByte(), 0)

    private fun sw(sw: Int) = byteArrayOf((sw shr 8).toByte(), sw.toByte())

    companion object {
        const val ISO_DEP = 3
        const val AAC = 0x00
        const val TC = 0x40
        const val ARQC = 0x80

        val PPSE = "2PAY.SYS.DDF01".toByteArray()
        val AID = Hex.decode("A0000000031010")
        val DEBIT_AID = Hex.decode("A0000000032010")
        val LABEL = "TEST CREDIT".toByteArray()
        const val PAN = "4761739001010010"
        const val EXPIRY = "301231"
        const val HOLDER = "TEST/CARD"

        /** Amount, terminal country, unpredictable number, terminal transaction qualifiers. */
        val PDOL = Hex.decode("9F02069F1A029F37049F6604")
        /** Amount, terminal country, TVR, date, type, unpredictable number. */
        val CDOL1 = Hex.decode("9F02069F1A0295059A039C019F3704")
        private val AIP = Hex.decode("2000")
        /** SFI 1, records 1 to 2, none for offline authentication. */
        private val AFL = Hex.decode("08010200")
        private val IAD = Hex.decode("06010A03A00000")
        private val CARD_KEY = Hex.decode("0123456789ABCDEFFEDCBA9876543210")
        private val RECORDS = listOf(
            Ber.tlv(0x70, Ber.tlv(0x57, Hex.decode(PAN + "D" + EXPIRY.substring(0, 4) + "2010000000000F")),
                Ber.tlv(0x5A, Hex.decode(PAN)), Ber.tlv(0x5F24, Hex.decode(EXPIRY)), Ber.tlv(0x5F20, HOLDER.toByteArray())),
            Ber.tlv(0x70, Ber.tlv(0x8C, CDOL1), Ber.tlv(0x5F28, Hex.decode("0124")), Ber.tlv(0x5F34, byteArrayOf(1)),
                Ber.tlv(0x8E, Hex.decode("000000000000000042031E031F00"))),
        )

        private val inField = ConcurrentHashMap<String, TestCard>()

        /** The card a tag stands for while it is in the field, or null. */
        @JvmStatic
        fun inField(tag: Tag?): TestCard? = tag?.let { inField[Hex.encode(it.id)] }
    }
}

/** Hex text of bytes and back. */
object Hex {
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }

    fun decode(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

/** The BER-TLV of EMV: tags of one or two bytes, short and long lengths. */
object Ber {
    fun tlv(tag: Int, vararg values: ByteArray): ByteArray {
        val value = values.fold(ByteArray(0)) { a, b -> a + b }
        val out = ByteArrayOutputStream()
        if (tag > 0xFF) out.write(tag shr 8)
        out.write(tag and 0xFF)
        if (value.size > 0x7F) out.write(0x81)
        out.write(value.size)
        out.write(value)
        return out.toByteArray()
    }

    /** Every primitive tag of the data, constructed tags opened (the first value of a tag is kept). */
    fun parse(data: ByteArray): Map<Int, ByteArray> = LinkedHashMap<Int, ByteArray>().also { walk(data, it) }

    private fun walk(data: ByteArray, into: MutableMap<Int, ByteArray>) {
        var i = 0
        while (i < data.size) {
            if (data[i].toInt() == 0 || data[i].toInt() == 0xFF.toByte().toInt()) { i++; continue }
            var tag = data[i].toInt() and 0xFF
            val constructed = tag and 0x20 != 0
            i++
            if (tag and 0x1F == 0x1F) {
                require(i < data.size) { "truncated tag" }
                tag = (tag shl 8) or (data[i++].toInt() and 0xFF)
            }
            require(i < data.size) { "truncated length" }
            var length = data[i++].toInt() and 0xFF
            if (length > 0x80) {
                val n = length and 0x7F
                length = 0
                repeat(n) { length = (length shl 8) or (data[i++].toInt() and 0xFF) }
            }
            require(i + length <= data.size) { "length beyond data" }
            val value = data.copyOfRange(i, i + length)
            if (constructed) walk(value, into)
            into.putIfAbsent(tag, value)
            i += length
        }
    }

    /** The tags and lengths of a data object list. */
    fun dol(dol: ByteArray): List<Pair<Int, Int>> {
        val out = mutableListOf<Pair<Int, Int>>()
        var i = 0
        while (i < dol.size) {
            var tag = dol[i++].toInt() and 0xFF
            if (tag and 0x1F == 0x1F) tag = (tag shl 8) or (dol[i++].toInt() and 0xFF)
            out += tag to (dol[i++].toInt() and 0xFF)
        }
        return out
    }

    fun dolLength(dol: ByteArray) = dol(dol).sumOf { it.second }
}
