package unnamed

import kotlin.jvm.internal.Ref

/**
 * Reads the timestamps of a zip extra field, either from the extended timestamp field
 * or from the NTFS attribute tag 0x0001.
 */
class ZipExtraFieldReader private constructor(
  private val readsNtfs: Boolean,
  private val mtime: Ref.ObjectRef<Long?>,
  private val reader: q5a,
  private val atime: Ref.ObjectRef<Long?>,
  private val ctime: Ref.ObjectRef<Long?>,
) : Function2<Int, Long, Unit> {

  /** Reads the NTFS attribute tag 0x0001. */
  constructor(
    mtime: Ref.ObjectRef<Long?>,
    reader: q5a,
    atime: Ref.ObjectRef<Long?>,
    ctime: Ref.ObjectRef<Long?>,
  ) : this(true, mtime, reader, atime, ctime)

  /** Reads the extended timestamp extra field. */
  constructor(
    reader: q5a,
    mtime: Ref.ObjectRef<Long?>,
    atime: Ref.ObjectRef<Long?>,
    ctime: Ref.ObjectRef<Long?>,
  ) : this(false, mtime, reader, atime, ctime)

  override fun invoke(headerId: Int, dataSize: Long) {
    // Header ids other than the one for this mode leave all three refs unchanged.
    if (!readsNtfs) {
      if (headerId == 0x5455) {
        // At least the flag byte must be present before it is read.
        if (dataSize < 1L) {
          IoErrors.fail("bad zip: extended timestamp extra too short")
          return
        }

        val flags = reader.readByte().toInt()

        val mtimePresent = flags and 0b1 == 0b1
        val atimePresent = flags and 0b10 == 0b10
        val ctimePresent = flags and 0b100 == 0b100

        // One flag byte plus four bytes for every timestamp that is present.
        var requiredSize = 1L
        if (mtimePresent) {
          requiredSize += 4L
        }
        if (atimePresent) {
          requiredSize += 4L
        }
        if (ctimePresent) {
          requiredSize += 4L
        }
        // The size is checked again after the flags are read so the timestamp reads stay inside
        // the field; flags 0b101 need 1 + 4 + 4 = 9 bytes.
        if (dataSize < requiredSize) {
          IoErrors.fail("bad zip: extended timestamp extra too short")
          return
        }

        if (mtimePresent) {
          mtime.element = reader.F0()
        }
        if (atimePresent) {
          atime.element = reader.F0()
        }
        if (ctimePresent) {
          ctime.element = reader.F0()
        }
      }
    } else if (headerId == 1) {
      // A non-null mtime means tag 0x0001 was already read into these refs, so a second occurrence
      // fails instead of overwriting.
      if (mtime.element != null) {
        IoErrors.fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
        return
      }
      // The tag must be exactly 24 bytes; its three values are read in the order mtime, atime,
      // ctime.
      if (dataSize != 24L) {
        IoErrors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
        return
      }

      mtime.element = reader.N()
      atime.element = reader.N()
      ctime.element = reader.N()
    }
  }
}
