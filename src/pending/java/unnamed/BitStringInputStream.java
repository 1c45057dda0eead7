package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BitStringInputStream extends InputStream {
    public final Asn1Source reader;
    public boolean started;
    public InputStream currentStream;
    public NestedBitString currentSegment;
    public int padding;

    public BitStringInputStream(Asn1Source asn1Source) {
        this.reader = asn1Source;
        this.started = true;
        this.padding = 0;
    }

    public final NestedBitString nextSegment() throws IOException {
        Asn1Source reader = this.reader;
        // A negative tag marks the end of the input.
        int tag = ((Asn1ByteStream) reader.input).read();
        Asn1Value readNonConstructed;
        if (tag < 0) {
            readNonConstructed = null;
        } else {
            readNonConstructed = reader.buildObject(tag);
        }
        if (readNonConstructed == null) {
            return null;
        }
        if (readNonConstructed instanceof NestedBitString) {
            if (this.padding == 0) {
                return (NestedBitString) readNonConstructed;
            }
            IoErrors.raise("only the last nested bitstring can have padding");
            return null;
        }
        ClassErrors.raise(readNonConstructed.getClass(), "unknown object encountered: ");
        return null;
    }

    @Override
    public int read() throws IOException {
        if (this.currentStream == null) {
            if (this.started) {
                this.currentSegment = nextSegment();
            } else {
                return -1;
            }
            if (this.currentSegment == null) {
                return -1;
            }
            this.started = false;
            this.currentStream = this.currentSegment.openStream();
        }
        while (true) {
            int read = this.currentStream.read();
            if (read >= 0) {
                return read;
            }
            this.padding = this.currentSegment.getPadding();
            NestedBitString nextSegment = nextSegment();
            this.currentSegment = nextSegment;
            if (nextSegment == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = this.currentSegment.openStream();
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (this.currentStream == null) {
            if (this.started) {
                this.currentSegment = nextSegment();
            } else {
                return -1;
            }
            if (this.currentSegment == null) {
                return -1;
            }
            this.started = false;
            this.currentStream = this.currentSegment.openStream();
        }
        int i = 0;
        while (true) {
            int read = this.currentStream.read(buf, off + i, len - i);
            if (read < 0) {
                this.padding = this.currentSegment.getPadding();
                NestedBitString nextSegment = nextSegment();
                this.currentSegment = nextSegment;
                if (nextSegment == null) {
                    this.currentStream = null;
                    if (i < 1) {
                        return -1;
                    }
                    return i;
                }
                this.currentStream = this.currentSegment.openStream();
            } else {
                i += read;
                if (i == len) {
                    return i;
                }
            }
        }
    }
}
