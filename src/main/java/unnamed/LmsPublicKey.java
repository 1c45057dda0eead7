/*
 * Wraps a BouncyCastle LMS public key together with an int version and converts the pair to and
 * from bytes. getEncoded writes the version as four big-endian bytes followed by the LMS key's own
 * encoding. parse reads that same layout back and accepts an existing instance, a DataInputStream,
 * a byte array or any InputStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.pqc.crypto.lms.LMSKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.util.io.Streams;

public final class LmsPublicKey
        extends LMSKeyParameters
{
    public final int version;
    public final LMSPublicKeyParameters lmsPublicKey;

    public LmsPublicKey(int version, LMSPublicKeyParameters lmsPublicKey)
    {
        // Passing false tells LMSKeyParameters that this is a public key, not a private one.
        super(false);

        if (lmsPublicKey == null)
        {
            Unreachable.throwNullPointer("lmsPublicKey");
            // If the helper call returns, throw null still raises a NullPointerException, so no
            // instance is ever built with a null key.
            throw null;
        }

        this.version = version;
        this.lmsPublicKey = lmsPublicKey;
    }

    /**
     * A byte array is wrapped in a DataInputStream and an InputStream is first read to its end,
     * and both then re-enter parse. Any other input goes to Preconditions2.fail, and null is
     * returned if that call returns.
     */
    public static LmsPublicKey parse(Object src)
            throws IOException
    {
        if (src instanceof LmsPublicKey)
        {
            return (LmsPublicKey)src;
        }

        if (src instanceof DataInputStream)
        {
            DataInputStream stm = (DataInputStream)src;

            int version = stm.readInt();

            // The same stream is passed on, so the LMS parameters are read starting at the byte
            // right after the four version bytes.
            LMSPublicKeyParameters lmsPublicKey = LMSPublicKeyParameters.getInstance(src);

            return new LmsPublicKey(version, lmsPublicKey);
        }
        else if (src instanceof byte[])
        {
            DataInputStream stm = null;
            try
            {
                stm = new DataInputStream(new ByteArrayInputStream((byte[])src));

                return parse(stm);
            }
            finally
            {
                if (stm != null)
                {
                    // Closing in finally releases the wrapper even when parsing throws.
                    stm.close();
                }
            }
        }
        else if (src instanceof InputStream)
        {
            return parse(Streams.readAll((InputStream)src));
        }

        Preconditions2.fail("cannot parse " + src);
        return null;
    }

    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        LmsPublicKey other = (LmsPublicKey)o;

        if (version != other.version)
        {
            return false;
        }

        return lmsPublicKey.equals(other.lmsPublicKey);
    }

    public int hashCode()
    {
        int result = version;
        // Combines the same two fields that equals compares, using the usual multiplier of 31.
        return 31 * result + lmsPublicKey.hashCode();
    }

    public byte[] getEncoded()
            throws IOException
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        // Writing the high byte first gives big-endian order, which is what
        // DataInputStream.readInt in parse expects; version 1 encodes as 00 00 00 01.
        bOut.write((byte)(version >>> 24));
        bOut.write((byte)(version >>> 16));
        bOut.write((byte)(version >>> 8));
        bOut.write((byte)version);

        byte[] lmsEnc = lmsPublicKey.getEncoded();

        try
        {
            bOut.write(lmsEnc);
        }
        catch (Exception e)
        {
            // A failed write is reported, and getEncoded then returns null instead of throwing.
            ReflectionErrorReporter.report(e.getMessage(), e);
            return null;
        }

        return bOut.toByteArray();
    }
}
