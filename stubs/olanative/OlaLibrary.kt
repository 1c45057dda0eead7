// Stand-in for the OLA kernel's native library (its JNI side: the native methods of ca.dalrerix.agnos.impl.a,
// impl.ola.a/b/c/d and PublicKeyStore; a native library can't load on the JVM). The test shadows in
// src/test/java/standins/ShadowOlaNative route each native method here. It is a plain EMV kernel: it keeps the
// certification authority keys, the supported AIDs and reader limits, and the transaction's data; it reaches the card
// through the Dev registered at start (ca.dalrerix.agnos.impl.a.b2: a command APDU in, the card's response out) and
// runs contactless pre-processing, PPSE selection, final selection, GET PROCESSING OPTIONS, READ RECORD along the AFL
// and GENERATE AC, and contact selection by AID list, first and second GENERATE AC. The outcome follows the card's
// cryptogram (TC approved, ARQC online request, AAC declined); a lost card is "try again".
package olanative

import ca.dalrerix.agnos.impl.ola.types.OlaEmvTransactionMode
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.OlaError
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter.CVMethodContactless
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter.Outcome
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter.StartingPoint
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders
import emvcard.Ber
import emvcard.Hex
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom

object OlaLibrary {
    private val OK = OlaError.OLA_OK.value

    private class Key(val data: PublicKeyData)
    private class Supported(val aid: ByteArray, val partial: Boolean, val kernelId: Byte)
    private class Limits(val aids: ByteArray, val cvmLimit: Long, val transactionLimit: Long, val floorLimit: Long,
                         val checkTransactionLimit: Boolean, val zeroAmountCheck: Boolean)
    private class Candidate(val aid: ByteArray, val priority: Int, val entry: Map<Int, ByteArray>)

    private var dev: Any? = null
    private var started = false
    private val keys = mutableListOf<Key>()
    private val pendingKeys = mutableListOf<Key>()
    private var keyCursor = 0
    private val supported = mutableListOf<Supported>()
    private val pendingSupported = mutableListOf<Supported>()
    private val limits = mutableListOf<Limits>()
    private val contactAids = mutableListOf<Pair<ByteArray, Boolean>>()

    /** The transaction's data: the terminal's tags set by the app and what the card returned. */
    private val data = LinkedHashMap<Int, ByteArray>()
    private val candidates = mutableListOf<Candidate>()
    private var onlineRequired = false
    private var cvmRequired = false
    private var outcome: OlaOutcomeParameter? = null
    private var uiOnOutcome: OlaUiRequest? = null
    private var uiOnRestart: OlaUiRequest? = null
    private var errorIndicator = OlaErrorIndicator(OlaErrorL2.OK, OlaErrorL3.OK, 0, 0)

    // ca.dalrerix.agnos.impl.a: the device

    @JvmStatic fun devInit(dev: Any): Int {
        this.dev = dev
        return OK
    }

    @JvmStatic fun devDestroy() {
        dev = null
    }

    @JvmStatic fun hashedPan(): ByteArray =
        data[0x5A]?.let { MessageDigest.getInstance("SHA-256").digest(it) } ?: ByteArray(0)

    /** The card's data as TLV: PAN, expiry, track 2 equivalent and holder name where read. */
    @JvmStatic fun cardData(): ByteArray =
        listOf(0x5A, 0x5F24, 0x57, 0x5F20).mapNotNull { t -> data[t]?.let { Ber.tlv(t, it) } }.fold(ByteArray(0)) { a, b -> a + b }

    /** Check value of the card data: the first three bytes of its SHA-256. */
    @JvmStatic fun kcv(): ByteArray = MessageDigest.getInstance("SHA-256").digest(cardData()).copyOf(3)

    // impl.ola.a: versions and start

    @JvmStatic fun apiVersion() = "OLA 1.0"
    @JvmStatic fun implementationVersion() = "OLA stand-in 1.0"
    @JvmStatic fun agnosVersions() = "Agnos stand-in 1.0".toByteArray()

    @JvmStatic fun initializeAtStartUp(applicationId: ByteArray?): Int {
        started = true
        return OK
    }

    // PublicKeyStore

    @JvmStatic fun keyFlush() {
        pendingKeys.clear()
        keys.clear()
        keyCursor = 0
    }

    @JvmStatic fun keyAdd(key: PublicKeyData, certificateRevoked: Holders.SingleObjectHolder<Boolean>): Int {
        val exponent = Hex.encode(key.exponentValue)
        if (key.rid.size != 5 || key.modulus.isEmpty() || (exponent != "03" && exponent != "010001")) {
            return OlaError.OLA_INVALID_PARAMETER.value
        }
        pendingKeys += Key(key)
        certificateRevoked.set(false)
        return OK
    }

    @JvmStatic fun keyFind(rid: ByteArray): Int =
        if (keys.any { it.data.rid.contentEquals(rid) }) OK else OlaError.OLA_MISSING_DATA.value

    @JvmStatic fun keyNextId(first: Boolean, ridIndex: Holders.SingleObjectHolder<Byte>, keyId: Holders.SingleObjectHolder<Byte>): Int {
        if (first) keyCursor = 0
        val key = keys.getOrNull(keyCursor++) ?: return OlaError.OLA_MISSING_DATA.value
        ridIndex.set(key.data.rid[4])
        keyId.set(key.data.idx)
        return OK
    }

    /** Committed keys replace keys of the same RID and index. */
    @JvmStatic fun keyCommit(): Int {
        for (key in pendingKeys) {
            keys.removeAll { it.data.rid.contentEquals(key.data.rid) && it.data.idx == key.data.idx }
            keys += key
        }
        pendingKeys.clear()
        return OK
    }

    // impl.ola.c: contactless

    @JvmStatic fun clFlushAids() {
        pendingSupported.clear()
        supported.clear()
        limits.clear()
    }

    @JvmStatic fun clAddAid(aid: AID, partial: Boolean, kernelId: Byte): Int {
        if (aid.data.size !in 5..16) return OlaError.OLA_INVALID_PARAMETER.value
        pendingSupported += Supported(aid.asBytes(), partial, kernelId)
        return OK
    }

    @JvmStatic fun clAddDrl(aids: ByteArray, cvmLimit: BCD, transactionLimit: BCD, floorLimit: BCD,
                            checkTransactionLimit: Boolean, zeroAmountCheck: Boolean): Int {
        limits += Limits(aids, amount(cvmLimit.asBytes()), amount(transactionLimit.asBytes()), amount(floorLimit.asBytes()),
            checkTransactionLimit, zeroAmountCheck)
        return OK
    }

    @JvmStatic fun clCommitAids() {
        supported += pendingSupported
        pendingSupported.clear()
    }

    /** Pre-processing (EMV Book A, 3.1.1): the amount against the reader limits. */
    @JvmStatic fun clPreprocess(): Int {
        if (!started) return OlaError.OLA_NOT_INITIALIZED.value
        val amount = data[0x9F02]?.let { amount(it) }
        if (amount == null) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.OK, OlaErrorL3.AMOUNT_NOT_PRESENT, 0, 0)
            return OlaError.OLA_MISSING_DATA.value
        }
        val limit = limits.firstOrNull()
        if (limit != null && limit.checkTransactionLimit && amount >= limit.transactionLimit) {
            end(Outcome.TryAnotherInterface, MSG_INSERT_OR_SWIPE, OlaStatus.ProcessingError)
            return OK
        }
        onlineRequired = limit != null && (amount > limit.floorLimit || (limit.zeroAmountCheck && amount == 0L))
        cvmRequired = limit != null && amount >= limit.cvmLimit
        return OK
    }

    /** Selects the PPSE and keeps each of its entries that matches a supported AID, by priority. */
    @JvmStatic fun clBuildCandidates(count: Holders.SingleObjectHolder<Int>): Int {
        if (!started) return OlaError.OLA_NOT_INITIALIZED.value
        candidates.clear()
        count.set(0)
        val fci = exchange(select("2PAY.SYS.DDF01".toByteArray())) ?: return OlaError.OLA_CARD_COMM_ERROR.value
        if (!fci.ok) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.STATUS_BYTES, OlaErrorL3.OK, fci.sw, 0)
            return OK
        }
        for (entry in entries(fci.body)) {
            val aid = entry[0x4F] ?: continue
            val match = supported.any {
                aid.contentEquals(it.aid) || (it.partial && aid.size > it.aid.size && aid.copyOf(it.aid.size).contentEquals(it.aid))
            }
            if (match) candidates += Candidate(aid, entry[0x87]?.get(0)?.toInt()?.and(0x0F) ?: 0x0F, entry)
        }
        candidates.sortBy { it.priority }
        if (candidates.isEmpty()) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.EMPTY_CANDIDATE_LIST, OlaErrorL3.OK, fci.sw, 0)
            end(Outcome.EndApplication, MSG_INSERT_OR_SWIPE, OlaStatus.ProcessingError)
        }
        count.set(candidates.size)
        return OK
    }

    @JvmStatic fun candidateTag(candidate: Int, tag: Int, value: Holders.SingleObjectHolder<ByteArray>): Int {
        val found = candidates.getOrNull(candidate)?.entry?.get(tag) ?: return OlaError.OLA_MISSING_DATA.value
        value.set(found)
        return OK
    }

    /** SELECT of the candidate's AID; sw1 gets the card's first status byte. */
    @JvmStatic fun clFinalSelect(candidate: Int, sw1: Holders.SingleObjectHolder<Byte>): Int {
        val aid = candidates.getOrNull(candidate)?.aid ?: return OlaError.OLA_INVALID_PARAMETER.value
        val fci = exchange(select(aid)) ?: return OlaError.OLA_CARD_COMM_ERROR.value
        sw1.set((fci.sw shr 8).toByte())
        if (!fci.ok) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.STATUS_BYTES, OlaErrorL3.OK, fci.sw, 0)
            return OK
        }
        data.putAll(Ber.parse(fci.body))
        return OK
    }

    /** GET PROCESSING OPTIONS, the records of the AFL and GENERATE AC; the outcome follows the cryptogram. */
    @JvmStatic fun clDoTransaction(): Int {
        if (data[0x84] == null) return OlaError.OLA_MISSING_DATA.value
        val read = readApplicationData() ?: return OK
        if (!read) return OK
        val cvm = if (cvmRequired) CVMethodContactless.Signature else CVMethodContactless.NoCvm
        data[0x9F34] = Hex.decode(if (cvmRequired) "1E0000" else "1F0002")
        val cid = generateAc(if (onlineRequired) ARQC else TC, data[0x8C]) ?: return OK
        when (cid) {
            TC -> end(Outcome.Approved, MSG_APPROVED, OlaStatus.CardReadSuccessfully, cvm)
            ARQC -> end(Outcome.OnlineRequest, MSG_AUTHORISING, OlaStatus.CardReadSuccessfully, cvm)
            else -> end(Outcome.Declined, MSG_NOT_AUTHORISED, OlaStatus.CardReadSuccessfully, cvm)
        }
        return OK
    }

    @JvmStatic fun clean() {
        data.clear()
        candidates.clear()
        outcome = null
        uiOnOutcome = null
        uiOnRestart = null
        errorIndicator = OlaErrorIndicator(OlaErrorL2.OK, OlaErrorL3.OK, 0, 0)
    }

    @JvmStatic fun language(language: Holders.SingleObjectHolder<CharArray>): Int {
        val preferred = data[0x5F2D] ?: return OlaError.OLA_MISSING_DATA.value
        language.set(String(preferred.copyOf(2)).toCharArray())
        return OK
    }

    @JvmStatic fun outcome(holder: Holders.SingleObjectHolder<OlaOutcomeParameter>): Int =
        outcome?.let { holder.set(it); OK } ?: OlaError.OLA_MISSING_DATA.value

    @JvmStatic fun uiRequestOnOutcome(holder: Holders.SingleObjectHolder<OlaUiRequest>): Int =
        uiOnOutcome?.let { holder.set(it); OK } ?: OlaError.OLA_MISSING_DATA.value

    @JvmStatic fun uiRequestOnRestart(holder: Holders.SingleObjectHolder<OlaUiRequest>): Int =
        uiOnRestart?.let { holder.set(it); OK } ?: OlaError.OLA_MISSING_DATA.value

    @JvmStatic fun errorIndicator(holder: Holders.SingleObjectHolder<OlaErrorIndicator>): Int {
        holder.set(errorIndicator)
        return OK
    }

    // impl.ola.d: the data store

    @JvmStatic fun setTag(tag: Int, value: ByteArray): Int {
        data[tag] = value.copyOf()
        return OK
    }

    @JvmStatic fun getTag(tag: Int, value: Holders.SingleObjectHolder<ByteArray>): Int {
        value.set(data[tag]?.copyOf() ?: return OlaError.OLA_MISSING_DATA.value)
        return OK
    }

    /** The CVM performed (9F34), as OlaCvmEmv's value. */
    @JvmStatic fun cvmResults(holder: Holders.SingleObjectHolder<Int>): Int {
        val results = data[0x9F34] ?: return OlaError.OLA_MISSING_DATA.value
        holder.set(when (results[0].toInt() and 0x3F) {
            0x1F -> 1
            0x1E -> 2
            0x02 -> 3
            0x01 -> 5
            0x04 -> 7
            else -> 0
        })
        return OK
    }

    // impl.ola.b: contact

    @JvmStatic fun ctFlushAids() {
        contactAids.clear()
    }

    @JvmStatic fun ctAddAid(aid: ByteArray, selectionControl: Int): Int {
        if (aid.size !in 5..16) return OlaError.OLA_INVALID_PARAMETER.value
        contactAids += aid to (selectionControl != 0)
        return OK
    }

    /** The card answers when reset: a card is there when it answers a command. */
    @JvmStatic fun ctAnswerToReset(): Int =
        if (exchange(byteArrayOf(0x80.toByte(), 0xCA.toByte(), 0x9F.toByte(), 0x36, 0)) != null) OK else OlaError.OLA_CARD_COMM_ERROR.value

    /** Selection by list of AIDs (EMV Book 1, 12.3.3): each supported AID the card selects is a candidate. */
    @JvmStatic fun ctBuildCandidates(count: Holders.SingleObjectHolder<Int>, complete: Holders.SingleObjectHolder<Boolean>): Int {
        if (!started) return OlaError.OLA_NOT_INITIALIZED.value
        candidates.clear()
        for ((aid, partial) in contactAids) {
            val fci = exchange(select(aid)) ?: return OlaError.OLA_CARD_COMM_ERROR.value
            if (!fci.ok) continue
            val fields = Ber.parse(fci.body)
            val name = fields[0x84] ?: continue
            if (name.contentEquals(aid) || partial) candidates += Candidate(name, fields[0x87]?.get(0)?.toInt()?.and(0x0F) ?: 0x0F, fields)
        }
        candidates.sortBy { it.priority }
        count.set(candidates.size)
        complete.set(true)
        return OK
    }

    @JvmStatic fun ctFinalSelect(candidate: Int): Int = clFinalSelect(candidate, Holders.SingleObjectHolder())

    /** Reads the application and asks for a first cryptogram: an ARQC online, a TC offline. */
    @JvmStatic fun ctInitiate(mode: Int): Int {
        if (data[0x84] == null) return OlaError.OLA_MISSING_DATA.value
        val read = readApplicationData() ?: return OlaError.OLA_CARD_COMM_ERROR.value
        if (!read) return OlaError.OLA_MISSING_DATA.value
        val requested = if (mode == OlaEmvTransactionMode.Online.asInt()) ARQC else TC
        generateAc(requested, data[0x8C]) ?: return OlaError.OLA_CARD_COMM_ERROR.value
        return OK
    }

    /** Second GENERATE AC: a TC when the host approved (authorisation response code "00"), else an AAC. */
    @JvmStatic fun ctComplete(hostResponse: ByteArray, cardResponse: ByteArray): Int {
        if (data[0x9F27]?.get(0)?.toInt()?.and(0xC0) != ARQC) return OlaError.OLA_MISSING_DATA.value
        data[0x8A] = hostResponse.copyOf()
        if (cardResponse.isNotEmpty()) data[0x91] = cardResponse.copyOf()
        generateAc(if (String(hostResponse) == "00") TC else AAC, data[0x8C]) ?: return OlaError.OLA_CARD_COMM_ERROR.value
        return OK
    }

    // The card

    private class Response(val body: ByteArray, val sw: Int) {
        val ok get() = sw == 0x9000
    }

    /** One command to the card through the Dev; null when no card answers (not there, or lost). */
    private fun exchange(command: ByteArray): Response? {
        val dev = dev ?: return null
        val answer = try {
            ca.dalrerix.agnos.impl.a.b2(dev, command)
        } catch (e: IOException) {
            null
        }
        if (answer == null || answer.size < 2) return null
        val sw = ((answer[answer.size - 2].toInt() and 0xFF) shl 8) or (answer[answer.size - 1].toInt() and 0xFF)
        return Response(answer.copyOf(answer.size - 2), sw)
    }

    private fun select(name: ByteArray) = byteArrayOf(0, 0xA4.toByte(), 4, 0, name.size.toByte()) + name + 0

    /** The directory entries (61) of a PPSE's FCI. */
    private fun entries(fci: ByteArray): List<Map<Int, ByteArray>> {
        val directory = Ber.parse(fci)[0xBF0C] ?: return emptyList()
        val out = mutableListOf<Map<Int, ByteArray>>()
        var rest = directory
        while (rest.size > 2 && rest[0] == 0x61.toByte()) {
            val length = rest[1].toInt() and 0xFF
            out += Ber.parse(rest.copyOfRange(2, 2 + length))
            rest = rest.copyOfRange(2 + length, rest.size)
        }
        return out
    }

    /** The values of a data object list, from the transaction's data (zeros where a tag is missing). */
    private fun dolData(dol: ByteArray?): ByteArray {
        if (dol == null) return ByteArray(0)
        data.putIfAbsent(0x9F37, ByteArray(4).also { SecureRandom().nextBytes(it) })
        return Ber.dol(dol).fold(ByteArray(0)) { acc, (tag, length) ->
            val value = data[tag] ?: ByteArray(length)
            acc + if (value.size >= length) value.copyOfRange(value.size - length, value.size) else ByteArray(length - value.size) + value
        }
    }

    /**
     * GET PROCESSING OPTIONS and the AFL's records: true when read with the mandatory data, false when the card refused
     * or data is missing (the outcome says so), null when the card was lost (try again).
     */
    private fun readApplicationData(): Boolean? {
        val pdol = dolData(data[0x9F38])
        val gpo = exchange(byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0, 0, (pdol.size + 2).toByte(), 0x83.toByte(), pdol.size.toByte()) + pdol + 0)
            ?: return lost()
        if (!gpo.ok) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.STATUS_BYTES, OlaErrorL3.OK, gpo.sw, 0)
            end(Outcome.EndApplication, MSG_INSERT_OR_SWIPE, OlaStatus.ProcessingError)
            return false
        }
        data.putAll(Ber.parse(gpo.body))
        val afl = data[0x94] ?: ByteArray(0)
        for (i in 0 until afl.size / 4) {
            val sfi = (afl[i * 4].toInt() and 0xFF) shr 3
            for (record in (afl[i * 4 + 1].toInt() and 0xFF)..(afl[i * 4 + 2].toInt() and 0xFF)) {
                val answer = exchange(byteArrayOf(0, 0xB2.toByte(), record.toByte(), ((sfi shl 3) or 4).toByte(), 0)) ?: return lost()
                if (!answer.ok) {
                    errorIndicator = OlaErrorIndicator(OlaErrorL2.STATUS_BYTES, OlaErrorL3.OK, answer.sw, 0)
                    end(Outcome.EndApplication, MSG_INSERT_OR_SWIPE, OlaStatus.ProcessingError)
                    return false
                }
                Ber.parse(answer.body).forEach { (tag, value) -> data.putIfAbsent(tag, value) }
            }
        }
        if (data[0x5A] == null && data[0x57] == null) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.CARD_DATA_MISSING, OlaErrorL3.OK, 0x9000, 0)
            end(Outcome.EndApplication, MSG_INSERT_OR_SWIPE, OlaStatus.ProcessingError)
            return false
        }
        return true
    }

    /** GENERATE AC for the requested cryptogram; the card's cryptogram information data, or null when lost. */
    private fun generateAc(requested: Int, cdol: ByteArray?): Int? {
        data.putIfAbsent(0x95, ByteArray(5))
        val cdolData = dolData(cdol)
        val answer = exchange(byteArrayOf(0x80.toByte(), 0xAE.toByte(), requested.toByte(), 0, cdolData.size.toByte()) + cdolData + 0)
            ?: run { lost(); return null }
        if (!answer.ok) {
            errorIndicator = OlaErrorIndicator(OlaErrorL2.STATUS_BYTES, OlaErrorL3.OK, answer.sw, 0)
            end(Outcome.EndApplication, MSG_INSERT_OR_SWIPE, OlaStatus.ProcessingError)
            return AAC
        }
        val fields = Ber.parse(answer.body)
        data.putAll(fields)
        return fields[0x9F27]?.get(0)?.toInt()?.and(0xC0) ?: AAC
    }

    /** The card left before the end: try again from start B, asking for the card again. */
    private fun lost(): Boolean? {
        errorIndicator = OlaErrorIndicator(OlaErrorL2.OK, OlaErrorL3.TIME_OUT, 0, 0)
        uiOnRestart = ui(MSG_PRESENT_AGAIN, OlaStatus.ReadyToRead)
        outcome = parameter(Outcome.TryAgain, StartingPoint.StartB, CVMethodContactless.None, restart = true)
        return null
    }

    private fun end(result: Outcome, message: Int, status: OlaStatus, cvm: CVMethodContactless = CVMethodContactless.None) {
        uiOnOutcome = ui(message, status)
        outcome = parameter(result, StartingPoint.NoStart, cvm, restart = false)
    }

    private fun parameter(result: Outcome, start: StartingPoint, cvm: CVMethodContactless, restart: Boolean) = OlaOutcomeParameter(
        result, start, OlaOutcomeParameter.OnlineResponseData.oNone, cvm, true, restart,
        cvm == CVMethodContactless.Signature, data.isNotEmpty(), false,
        if (result == Outcome.TryAnotherInterface) OlaOutcomeParameter.AlternateInterfacePreference.ContactChip
        else OlaOutcomeParameter.AlternateInterfacePreference.None,
        0L, 0L,
    )

    private fun ui(message: Int, status: OlaStatus) = OlaUiRequest(
        message.toByte(), status, 0L, if (data[0x9F02] != null) OlaValueQualifier.Amount else OlaValueQualifier.None,
        data[0x9F02] ?: ByteArray(0), data[0x5F2A] ?: ByteArray(0),
    )

    private fun amount(bcd: ByteArray): Long = Hex.encode(bcd).toLongOrNull() ?: 0L

    private const val AAC = 0x00
    private const val TC = 0x40
    private const val ARQC = 0x80

    // Message identifiers of EMV Book A, 9.4.
    private const val MSG_APPROVED = 0x03
    private const val MSG_NOT_AUTHORISED = 0x07
    private const val MSG_PRESENT_AGAIN = 0x21
    private const val MSG_INSERT_OR_SWIPE = 0x18
    private const val MSG_AUTHORISING = 0x1B
}
