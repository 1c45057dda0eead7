/*
 * Builds what is needed to import a key into Android Keystore under a wrapping key.
 * generateWrappingKeyPair creates an RSA pair under a fixed alias in AndroidKeyStore,
 * readAttestationVersion parses that key's attestation certificate, and wrapKey encrypts key
 * material for a given pair into a DER blob. The key store is loaded once and kept in a static
 * field shared by every instance, and both keystore methods reach it through getKeyStore. The same
 * type, told apart only by its kind byte, also serves small roles: Compose text field and border
 * drawing, a DER UTF-8 codec, a Retrofit body buffer, layout listener attach and detach, Kronos
 * datagram creation and a slot reuse policy that keeps nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ViewTreeObserver;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.text.StringHelpersKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.VisualTransformation;

import com.datadog.android.log.internal.logger.LogHandler;
import com.google.android.attestation.ParsedAttestationRecord;
import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.text.Charsets;

import okhttp3.ResponseBody;
import okhttp3.tls.internal.der.BasicDerAdapter;
import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

import retrofit2.Converter;

import okio.Buffer;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class WrappingKeyManager implements SubcomposeSlotReusePolicy, DatagramFactory, ViewTreeObserverBinder, OffsetResolver, ContextConfigurer, ByteArrayCopier, PlatformDependentDeclarationFilter, LogHandler, BasicDerAdapter.Codec, Converter, FlexibleTypeDeserializer {
    /**
     * Filled lazily by getKeyStore and reused afterwards by every instance; null until the first
     * call.
     */
    public static KeyStore keyStore;
    public static volatile WrappingKeyManager instance;
    /**
     * Shared instances that differ only in kind; in the code shown, kind is read only by toString.
     */
    public static final WrappingKeyManager KIND_ONE = new WrappingKeyManager((byte) 1);
    public static final WrappingKeyManager KIND_TWO = new WrappingKeyManager((byte) 2);
    public static final WrappingKeyManager KIND_THREE = new WrappingKeyManager((byte) 3);
    public static final WrappingKeyManager KIND_FOUR = new WrappingKeyManager((byte) 4);
    public static final WrappingKeyManager KIND_FIVE = new WrappingKeyManager((byte) 5);
    public static final WrappingKeyManager KIND_SIX = new WrappingKeyManager((byte) 6);
    public static final WrappingKeyManager KIND_SEVEN = new WrappingKeyManager((byte) 7);
    public static final WrappingKeyManager KIND_EIGHT = new WrappingKeyManager((byte) 8);
    public final byte kind;

    public WrappingKeyManager(byte kind) {
        this.kind = kind;
    }

    /**
     * Sets kind to 11, then walks the bits of the exponent modulus - 2 and computes Montgomery
     * values, via montgomeryMultiply, into a map for indices of 64 and up. modulus should be odd,
     * because an even value has no inverse mod 2^32 for the Newton steps below to reach.
     */
    public WrappingKeyManager(int modulus) {
        this.kind = (byte) 11;
        HashMap montyMults = new HashMap();
        int remainingSquarings = modulus - 2;
        // Bit length of the exponent, so the loop stops just below its highest set bit; for
        // modulus 201 the exponent 199 is 0b11000111 and m1 is 8.
        int m1 = 32 - Integer.numberOfLeadingZeros(remainingSquarings);
        // Newton iteration for the inverse of -modulus modulo 2^32
        int negModulus = -modulus;
        // Each step doubles the count of correct low bits (3, 6, 12, 24, 48), so four steps cover
        // all 32; afterwards nInv times modulus is -1 mod 2^32, which montgomeryMultiply relies
        // on.
        int nInvGuess = (2 - negModulus * negModulus) * negModulus;
        int nInvGuess2 = (2 - negModulus * nInvGuess) * nInvGuess;
        int nInvGuess3 = (2 - negModulus * nInvGuess2) * nInvGuess2;
        int nInv = (2 - negModulus * nInvGuess3) * nInvGuess3;
        // Each pass caches index 2^(b-1) and, when bit b of the exponent is set, the exponent's
        // bits below b, each only once and only from 64 up; with exponent 199, b = 7 stores index
        // 64 and then 127 & 199 = 71.
        for (int b = 1; b < m1; b++) {
            int cacheIndex = 1 << (b - 1);
            if (cacheIndex >= 64 && !montyMults.containsKey(Integer.valueOf(cacheIndex))) {
                montyMults.put(Integer.valueOf(cacheIndex), Integer.valueOf(montgomeryMultiply(modulus, nInv, cacheIndex)));
            }
            int bit = 1 << b;
            if ((remainingSquarings & bit) != 0) {
                // Bits of the exponent below the set bit; bit 6 of 199 is set and gives 63 & 199 =
                // 7, too small to cache.
                int cacheIndex2 = (bit - 1) & remainingSquarings;
                if (cacheIndex2 >= 64 && !montyMults.containsKey(Integer.valueOf(cacheIndex2))) {
                    montyMults.put(Integer.valueOf(cacheIndex2), Integer.valueOf(montgomeryMultiply(modulus, nInv, cacheIndex2)));
                }
            }
        }
    }

    /**
     * Encrypts keyMaterial with the RSA public key, then uses those same bytes as an AES-GCM key
     * for plaintext, with the DER encoding of keyWrappingData as additional data so the
     * description is bound to the ciphertext by the tag. keyMaterial must be 16, 24 or 32 bytes
     * for the AES init to succeed. The result is the DER SEQUENCE { INTEGER 0, wrapped key, IV,
     * description, ciphertext, tag }; readers take fields by position, so the order must not
     * change.
     */
    public static byte[] wrapKey(KeyPair keyPair, DERSequence keyWrappingData, byte[] keyMaterial, byte[] plaintext) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // The key store's OAEP: the key's SHA-256 digest, with MGF1 over SHA-1 (its default MGF1 digest)
        rsaCipher.init(1, keyPair.getPublic(), new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        // OAEP with SHA-256 costs 66 bytes of the modulus, so a 2048-bit key can wrap at most 190
        // bytes of keyMaterial.
        byte[] encryptedKeyMaterial = rsaCipher.doFinal(keyMaterial);
        Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is supplied, so the provider picks a random one at init; getIV below reads it back
        // for the output.
        aesCipher.init(1, new SecretKeySpec(keyMaterial, "AES"));
        ASN1Object sequence = keyWrappingData;
        // The additional data must be given before doFinal; decrypting with a description that
        // differs in any byte fails the tag check.
        aesCipher.updateAAD(sequence.getEncoded());
        byte[] encrypted = aesCipher.doFinal(plaintext);
        byte[] iv = aesCipher.getIV();
        // GCM appends the authentication tag to the ciphertext
        int tagSizeBytes = 16;
        // Relies on the provider's default 128-bit tag; 32 bytes of plaintext yield 48 bytes,
        // split into ciphertext 0..32 and tag 32..48.
        int ciphertextSize = encrypted.length - tagSizeBytes;
        int encryptedSize = encrypted.length;
        ASN1EncodableVector outerSequenceVector = new ASN1EncodableVector();
        // Version field, fixed at 0.
        outerSequenceVector.add(new ASN1Integer(0L));
        outerSequenceVector.add(new DEROctetString(encryptedKeyMaterial));
        outerSequenceVector.add(new DEROctetString(iv));
        outerSequenceVector.add(sequence);
        outerSequenceVector.add(new DEROctetString(ArraysKt.copyOfRange(encrypted, 0, ciphertextSize)));
        outerSequenceVector.add(new DEROctetString(ArraysKt.copyOfRange(encrypted, ciphertextSize, encryptedSize)));
        DERSequence sequence2 = new DERSequence(outerSequenceVector);
        return sequence2.getEncoded();
    }

    /**
     * Returns a value congruent to 2^-v mod a, given that b times a is -1 mod 2^32, as the
     * constructor arranges with nInv. Each full round adds the multiple of a that clears the low
     * 32 bits of c, then shifts them out, so it divides by 2^32 exactly mod a; a tail of fewer
     * than 32 bits is cleared the same way. For v = 40 there is one full round, then an 8-bit
     * step.
     */
    public static int montgomeryMultiply(int a, int b, int v) {
        int c = 1;
        while (v >= 32) {
            // The shift applies to the whole sum, since >>> binds looser than + and *.
            c = (int) (((b * c) & 0xffffffffL) * a + c >>> 32);
            v -= 32;
        }
        if (v <= 0) {
            return c;
        }
        // A shift count of -v uses only its low five bits, that is 32 - v, so astar masks the low
        // v bits; v = 8 gives 0xff.
        int astar = (-1) >>> (-v);
        int c2 = (int) ((((b * c) & astar) & 0xffffffffL) * a + c >>> v);
        return c2;
    }

    /**
     * Passes the thirteen colours straight through, moving the flag i ahead of the composer and
     * adding two zero arguments for the callee.
     */
    public static TextFieldColors resolveSurfaceColors(long textColor, long disabledTextColor, long backgroundColor, long cursorColor, long errorCursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLabelColor, long unfocusedLabelColor, long placeholderColor, long disabledPlaceholderColor, Composer composer, int i) {
        return SurfaceColorDefaults.resolve(textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLabelColor, unfocusedLabelColor, placeholderColor, disabledPlaceholderColor, i, composer, 0, 0);
    }

    /**
     * One half of a DER codec for a UTF-8 string; value must be a String or the cast throws
     * ClassCastException, and decode below reads the same form back.
     */
    @Override
    public void encode(DerWriter writer, Object value) {
        String text = (String) value;
        writer.writeUtf8(text);
    }

    @Override
    public void attachContext(Context context) {
    }

    /**
     * obj must be an OnGlobalLayoutListener; removal only takes effect for the same listener
     * object that attach registered.
     */
    @Override
    public void detach(ViewTreeObserver observer, Object obj) {
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) obj;
        observer.removeOnGlobalLayoutListener(listener);
    }

    @Override
    public void handleLog(int level, String message, Throwable throwable, Map map, Set set, Long timestamp) {
    }

    @Override
    public void handleLog(int level, String message, String errorKind, String errorMessage, String errorStacktrace, Map map, Set set, Long timestamp) {
    }

    /**
     * Reads the whole response into an in-memory Buffer and returns a new body over it, with the
     * same content type and declared length, so the result stays readable after the network stream
     * is gone.
     */
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        try {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        } finally {
            // Runs even when reading fails, so the original body is always closed; the returned
            // copy does not depend on it.
            body.close();
        }
    }

    /**
     * Arrays.copyOfRange pads with zeros when offset + length passes the end of source, throws
     * ArrayIndexOutOfBoundsException for an offset outside 0..source.length, and throws
     * IllegalArgumentException for a negative length or an overflowing sum; length 0 gives an
     * empty array.
     */
    @Override
    public byte[] copyFrom(byte[] source, int offset, int length) {
        return Arrays.copyOfRange(source, offset, offset + length);
    }

    /**
     * Accepts every function without looking at either descriptor.
     */
    @Override
    public boolean isFunctionAvailable(ClassDescriptor packageNode, SimpleFunctionDescriptor javaPackage) {
        return true;
    }

    @Override
    public void configureWith(ClientConfiguration wrapper, Context context) {
    }

    /**
     * Registers obj, which must be an OnGlobalLayoutListener; pass the same object to detach to
     * remove it.
     */
    @Override
    public void attach(ViewTreeObserver observer, Object obj) {
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) obj;
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * Always throws, so any deserialization path that reaches this method fails with
     * IllegalArgumentException.
     */
    @Override
    public KotlinType create(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Reads the plain text behind the layout in shape.source, which must be a TextLayoutResult,
     * and returns the paragraph holding offset color as a packed TextRange; for "ab\ncd" and
     * offset 4 this gives start 3 and end 5.
     */
    @Override
    public long resolveRange(SelectionInfo shape, int color) {
        String text = ((TextLayoutResult) shape.source).getLayoutInput().getText().getText();
        return TextRangeKt.TextRange(StringHelpersKt.findParagraphStart(text, color), StringHelpersKt.findParagraphEnd(text, color));
    }

    /**
     * Draws an empty Box with a border whose BorderStroke comes from
     * SharedUtils.Companion.buttonPadding, using thumbContent as the border shape. It follows the
     * Compose restart-group protocol: three bits of the flags per parameter say whether each
     * argument is known unchanged or changed, and the body is skipped when nothing changed and no
     * forced run is asked for.
     */
    public void drawToggle(final boolean isClicked, final boolean isError, final InteractionSource focusInteraction, final TextFieldColors colors, final Shape thumbContent, float textLineHeight, float navigationBarPadding, Composer composer, final int startRestartGroup) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(943754022);
        // 0x90000 marks both float arguments as unchanged, so on their own they never trigger a
        // recomposition.
        int changedFlags = startRestartGroup | (composerImpl.changed(isClicked) ? 4 : 2) | (composerImpl.changed(isError) ? 32 : 16) | (composerImpl.changed(focusInteraction) ? 256 : 128) | (composerImpl.changed(colors) ? 2048 : 1024)
                | (composerImpl.changed(thumbContent) ? 16384 : 8192) | 0x90000;
        // The mask keeps the low bit of each parameter slot, which is set only when that argument
        // is unchanged, plus the force bit 0; a match with 0x492492 means every slot is unchanged
        // and nothing forces a run, so shouldExecute may skip.
        if (composerImpl.shouldExecute((0x492493 & changedFlags) != 4793490, changedFlags & 1)) {
            composerImpl.startDefaults();
            int defaultFlags;
            // With bit 0 set on a restart that is not inserting, the passed widths are kept; on
            // any other call this branch sets them to 2.0 and 1.0.
            if ((startRestartGroup & 1) != 0 && !composerImpl.getInserting()) {
                composerImpl.skipToGroupEnd();
                defaultFlags = changedFlags & ~0x3f0000;
            } else {
                defaultFlags = changedFlags & ~0x3f0000;
                textLineHeight = 2.0F;
                navigationBarPadding = 1.0F;
            }
            composerImpl.endDefaults();
            // The mask 0x1ffe keeps the flag slots of the first four arguments, which
            // buttonPadding receives in the same positions.
            BorderStroke value = SharedUtils.Companion.buttonPadding(isClicked, isError, focusInteraction, colors, textLineHeight, navigationBarPadding, composerImpl, defaultFlags & 0x1ffe).getValue();
            BoxKt.Box(BorderKt.border(Modifier.Companion, value, thumbContent), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final float focusedThickness = textLineHeight, unfocusedThickness = navigationBarPadding;
            // The restart calls back with the widths resolved here and bit 0 set, so the defaults
            // branch keeps them on recomposition.
            scope.updateScope((restartComposer, changed) -> {
                drawToggle(isClicked, isError, focusInteraction, colors, thumbContent, focusedThickness, unfocusedThickness, restartComposer, RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public Object resolve(DeferredCall2 serialName) {
        return new OnGlobalLayoutCallback(serialName);
    }

    /**
     * Builds an outlined text field by handing its arguments to
     * TextFieldImplKt.CommonDecorationBox with TextFieldType.Outlined, a constant false flag and,
     * by default, 16 on every side as content padding. changedFlags holds the first ten parameter
     * slots and is filled in only for slots the caller left at zero; extraFlags holds the rest and
     * is always computed here.
     */
    public void drawOutlinedTextField(final String value, final Function2 label, final boolean enabled, final VisualTransformation textStyle, final InteractionSource focusInteraction, final boolean isError, final Function2 label2, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 supportingText, final Shape shape, final TextFieldColors colors, final PaddingValues contentPadding, final androidx.compose.runtime.internal.ComposableLambda interactionSource, Composer composer, final int startRestartGroup) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1154925202);
        int changedFlags;
        // A nonzero slot in startRestartGroup means the caller already supplied that argument's
        // state, so the comparison is skipped.
        if ((startRestartGroup & 6) == 0) {
            changedFlags = (composerImpl.changed(value) ? 4 : 2) | startRestartGroup;
        } else {
            changedFlags = startRestartGroup;
        }
        if ((startRestartGroup & 0x30) == 0) {
            changedFlags |= composerImpl.changedInstance(label) ? 32 : 16;
        }
        if ((startRestartGroup & 0x180) == 0) {
            changedFlags |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((startRestartGroup & 0xc00) == 0) {
            changedFlags |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((startRestartGroup & 0x6000) == 0) {
            changedFlags |= composerImpl.changed(textStyle) ? 16384 : 8192;
        }
        if ((startRestartGroup & 0x30000) == 0) {
            changedFlags |= composerImpl.changed(focusInteraction) ? 131072 : 65536;
        }
        if ((startRestartGroup & 0x180000) == 0) {
            changedFlags |= composerImpl.changed(isError) ? 1048576 : 524288;
        }
        if ((startRestartGroup & 0xc00000) == 0) {
            changedFlags |= composerImpl.changedInstance(label2) ? 8388608 : 4194304;
        }
        if ((startRestartGroup & 0x6000000) == 0) {
            changedFlags |= composerImpl.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        if ((startRestartGroup & 0x30000000) == 0) {
            changedFlags |= composerImpl.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // 0x400 marks contentPadding as unchanged and 0x36000 marks the next two slots as static,
        // so only supportingText, shape and colors are compared.
        int extraFlags = 0x36000 | (composerImpl.changedInstance(supportingText) ? 4 : 2) | (composerImpl.changed(shape) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128) | 0x400;
        PaddingValues padding;
        // Skips only when both words report every checked slot unchanged: 0x12492492 for the first
        // word and 0x12492 for the second.
        if (composerImpl.shouldExecute((0x12492493 & changedFlags) != 306783378 || (0x12493 & extraFlags) != 74898, changedFlags & 1)) {
            composerImpl.startDefaults();
            int defaultFlags;
            if ((startRestartGroup & 1) != 0 && !composerImpl.getInserting()) {
                composerImpl.skipToGroupEnd();
                defaultFlags = extraFlags & ~0x1c00;
                padding = contentPadding;
            } else {
                // The default padding applies only on this branch; on a restart the contentPadding
                // passed in is the value resolved earlier and is kept.
                padding = SurfaceColorDefaults.contentPadding(16.0F, 16.0F, 16.0F, 16.0F);
                defaultFlags = extraFlags & ~0x1c00;
            }
            composerImpl.endDefaults();
            TextFieldType type = TextFieldType.Outlined;
            // The flags are remapped because CommonDecorationBox orders its parameters
            // differently, so each 3-bit slot is shifted to the callee's position. value moves
            // from bits 1-3 to 4-6 with << 3 & 0x70, label from 4-6 to 7-9 with & 0x380, and
            // textStyle from 13-15 down to 10-12 with >> 3 & 0x1c00; the constant 6 marks the enum
            // type argument as static.
            int shiftedLeft3 = changedFlags << 3;
            int shiftedRight9 = changedFlags >> 9;
            int shiftedDefaults = defaultFlags << 6;
            TextFieldImplKt.CommonDecorationBox(type, value, label, textStyle, label2, leadingIcon, trailingIcon, supportingText, false, enabled,
                    isError, focusInteraction, padding, shape, colors, (Function2) interactionSource, composerImpl,
                    changedFlags >> 3 & 0x1c00 | (shiftedLeft3 & 0x70 | 6 | shiftedLeft3 & 0x380) | shiftedRight9 & 0xe000 | shiftedRight9 & 0x70000 | shiftedRight9 & 0x380000
                    | defaultFlags << 21 & 0x1c00000 | changedFlags << 15 & 0xe000000 | changedFlags << 21 & 0x70000000,
                    changedFlags >> 12 & 0x70 | changedFlags >> 18 & 0xe | shiftedDefaults & 0x1c00 | shiftedDefaults & 0xe000 | 0x30000);
        } else {
            composerImpl.skipToGroupEnd();
            padding = contentPadding;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved padding, so a later restart keeps it instead of
            // deriving the default again.
            scope.updateScope(new RowContentLambda(this, value, label, enabled, textStyle, focusInteraction, isError, label2, leadingIcon, trailingIcon, supportingText, shape, colors,
                    padding, interactionSource, startRestartGroup));
        }
    }

    /**
     * Builds a filled text field through CommonDecorationBox with TextFieldType.Filled. In
     * defaultMask, 0x80 gives a null label, 0x400 a null trailing icon, 0x800 the theme's small
     * shape with square bottom corners, and 0x2000 a padding chosen by whether a label is present.
     * extraChanged carries the caller's flags for the parameters after the first ten slots.
     */
    public void drawFilledTextField(final String value, final Function2 innerTextField, final boolean enabled, final boolean isError, final VisualTransformation textStyle, final InteractionSource focusInteraction, Function2 label, final Function2 leadingIcon, Function2 trailingIcon, final Shape shape, final TextFieldColors colors, final PaddingValues contentPadding, Composer composer, final int startRestartGroup, final int extraChanged, final int defaultMask) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2088762355);
        int changedFlags;
        if ((startRestartGroup & 6) == 0) {
            changedFlags = (composerImpl.changed(value) ? 4 : 2) | startRestartGroup;
        } else {
            changedFlags = startRestartGroup;
        }
        if ((startRestartGroup & 0x30) == 0) {
            changedFlags |= composerImpl.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((startRestartGroup & 0x180) == 0) {
            changedFlags |= composerImpl.changed(enabled) ? 256 : 128;
        }
        // The changed value for the padding slot, used below when contentPadding differs.
        int changedPaddingFlag = 2048;
        if ((startRestartGroup & 0xc00) == 0) {
            changedFlags |= composerImpl.changed(isError) ? 2048 : 1024;
        }
        if ((startRestartGroup & 0x6000) == 0) {
            changedFlags |= composerImpl.changed(textStyle) ? 16384 : 8192;
        }
        if ((startRestartGroup & 0x30000) == 0) {
            changedFlags |= composerImpl.changed(focusInteraction) ? 131072 : 65536;
        }
        // Bits 0x40 and 0x200 in defaultMask mark their slots static (0x180000 and 0x30000000)
        // instead of comparing a constant.
        if ((defaultMask & 0x40) != 0) {
            changedFlags |= 0x180000;
        } else if ((startRestartGroup & 0x180000) == 0) {
            changedFlags |= composerImpl.changed(false) ? 1048576 : 524288;
        }
        // The label and trailing icon keep their passed values here; they become null only in the
        // defaults branch, which runs after the skip check.
        int labelDefault = defaultMask & 0x80;
        Function2 labelValue;
        if (labelDefault != 0) {
            changedFlags |= 0xc00000;
            labelValue = label;
        } else {
            labelValue = label;
            if ((startRestartGroup & 0xc00000) == 0) {
                changedFlags |= composerImpl.changedInstance(label) ? 8388608 : 4194304;
            }
        }
        if ((startRestartGroup & 0x6000000) == 0) {
            changedFlags |= composerImpl.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        if ((defaultMask & 0x200) != 0) {
            changedFlags |= 0x30000000;
        } else if ((startRestartGroup & 0x30000000) == 0) {
            changedFlags |= composerImpl.changedInstance(null) ? 536870912 : 268435456;
        }
        int trailingIconDefault = defaultMask & 0x400;
        int extraFlags;
        Function2 trailingIconValue;
        if (trailingIconDefault != 0) {
            extraFlags = extraChanged | 6;
            trailingIconValue = trailingIcon;
        } else {
            trailingIconValue = trailingIcon;
            extraFlags = extraChanged | (composerImpl.changedInstance(trailingIcon) ? 4 : 2);
        }
        int flagsWithColors = extraFlags | ((defaultMask & 0x800) == 0 && composerImpl.changed(shape) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128);
        // If the caller gave no flag for contentPadding, a defaulted or equal padding counts as
        // unchanged (1024) and a different one as changed; otherwise the caller's bits stand.
        int paddingFlags = (extraChanged & 0xc00) == 0 ? flagsWithColors | ((defaultMask & 0x2000) != 0 || !composerImpl.changed(contentPadding) ? 1024 : changedPaddingFlag) : flagsWithColors;
        PaddingValues padding;
        Shape shapeValue;
        // Skips only when all ten slots of the first word and the first five slots of the second
        // word report unchanged, with no force bit set.
        if (composerImpl.shouldExecute((changedFlags & 0x12492493) != 306783378 || (paddingFlags & 0x2493) != 9362, changedFlags & 1)) {
            composerImpl.startDefaults();
            if ((startRestartGroup & 1) != 0 && !composerImpl.getInserting()) {
                composerImpl.skipToGroupEnd();
                // On a restart the values passed in are already resolved, so only the flag bits of
                // defaulted slots are cleared; this tells the callee not to rely on the caller's
                // stability for a value chosen here.
                if ((defaultMask & 0x800) != 0) {
                    paddingFlags &= ~0x70;
                }
                if ((defaultMask & 0x2000) != 0) {
                    paddingFlags &= ~0x1c00;
                }
                shapeValue = shape;
                padding = contentPadding;
            } else {
                if (labelDefault != 0) {
                    labelValue = null;
                }
                trailingIconValue = trailingIconDefault != 0 ? null : trailingIconValue;
                if ((defaultMask & 0x800) != 0) {
                    // The default shape comes from the composition local LocalShapes.
                    CornerBasedShape small = composerImpl.consume(ShapesKt.getLocalShapes()).getSmall();
                    // Keeps the top corners of the theme's small shape and gives both bottom
                    // corners zero size.
                    shapeValue = small.copy(small.getTopStart(), small.getTopEnd(), CornerSizeKt.getZeroCornerSize(), CornerSizeKt.getZeroCornerSize());
                    paddingFlags &= ~0x70;
                } else {
                    shapeValue = shape;
                }
                if ((defaultMask & 0x2000) != 0) {
                    // extra top padding leaves room for the label
                    PaddingValues defaultPadding = labelValue == null ? SurfaceColorDefaults.contentPadding(16.0F, 16.0F, 16.0F, 16.0F)
                            : SurfaceColorDefaults.contentPadding(16.0F, 20.0F, 16.0F, 10.0F);
                    paddingFlags &= ~0x1c00;
                    padding = defaultPadding;
                } else {
                    padding = contentPadding;
                }
            }
            composerImpl.endDefaults();
            TextFieldType type = TextFieldType.Filled;
            int shiftedLeft3 = changedFlags << 3;
            int shiftedRight9 = changedFlags >> 9;
            int shiftedDefaults = paddingFlags << 6;
            // Uses the same slot remapping as the outlined variant. Here the argument after
            // leadingIcon is null, and isError, enabled and false fill the three boolean positions
            // in that order, where the outlined variant passes false, enabled and isError.
            TextFieldImplKt.CommonDecorationBox(type, value, innerTextField, textStyle, labelValue, leadingIcon, null, trailingIconValue, isError, enabled, false,
                    focusInteraction, padding, shapeValue, colors, null, composerImpl,
                    shiftedLeft3 & 0x380 | (shiftedLeft3 & 0x70 | 6) | changedFlags >> 3 & 0x1c00 | shiftedRight9 & 0xe000 | 0x70000 & shiftedRight9 | shiftedRight9 & 0x380000
                    | paddingFlags << 21 & 0x1c00000 | changedFlags << 15 & 0xe000000 | 0x70000000 & changedFlags << 21,
                    changedFlags >> 18 & 0xe | 0x30000 | changedFlags >> 12 & 0x70 | paddingFlags >> 3 & 0x380 | shiftedDefaults & 0x1c00 | shiftedDefaults & 0xe000);
        } else {
            composerImpl.skipToGroupEnd();
            shapeValue = shape;
            padding = contentPadding;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved label, icon, shape and padding so the restart repeats this
            // pass with the same values; defaultMask is passed on unchanged.
            final Function2 restartLabel = labelValue, restartTrailingIcon = trailingIconValue;
            final Shape restartShape = shapeValue;
            final PaddingValues restartPadding = padding;
            scope.updateScope((restartComposer, changed) -> {
                drawFilledTextField(value, innerTextField, enabled, isError, textStyle, focusInteraction, restartLabel, leadingIcon, restartTrailingIcon, restartShape, colors, restartPadding, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(startRestartGroup | 1), RecomposeScopeImplKt.updateChangedFlags(extraChanged), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    public void reset() {
    }

    // Kind 15 is Kronos's datagram factory (the Datadog clock sync hands it to SntpClient): Kronos's own.
    @Override
    public DatagramSocket createSocket() throws SocketException {
        // Each call builds a new DatagramFactoryImpl and delegates to it, so no state is kept
        // between calls.
        return new DatagramFactoryImpl().createSocket();
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer) {
        return new DatagramFactoryImpl().createPacket(buffer);
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer, InetAddress address, int port) {
        return new DatagramFactoryImpl().createPacket(buffer, address, port);
    }

    /**
     * Clearing the set here and returning false from areCompatible together mean no subcomposition
     * slot is kept for reuse.
     */
    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet methodInvocation) {
        methodInvocation.clear();
    }

    @Override
    public boolean areCompatible(Object expectedArgs, Object actualArgs) {
        return false;
    }

    /**
     * Only kind 19 has its own name; every other kind falls back to Object's default form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 19:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Replaces any key under the alias "test-wrapping-key" with a new RSA pair of keySize bits in
     * AndroidKeyStore, for the wrap-key purpose (32) with SHA-256 OAEP in ECB mode, which matches
     * the cipher setup in wrapKey. The key is valid from now for 365 days, and the attestation
     * challenge makes the store issue the attestation certificate chain that
     * readAttestationVersion parses.
     */
    public KeyPair generateWrappingKeyPair(int keySize) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        KeyStore store = getKeyStore();
        // Deleting first means each call yields a fresh key under the same alias.
        if (store.containsAlias("test-wrapping-key")) {
            store.deleteEntry("test-wrapping-key");
        }
        Calendar calendar = Calendar.getInstance();
        Date validityStart = calendar.getTime();
        // Field 5 is Calendar.DAY_OF_MONTH, so this adds 365 days and rolls months and years over
        // as needed.
        calendar.add(5, 365);
        Date validityEnd = calendar.getTime();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", store.getProvider());
        // The challenge is the UTF-8 bytes of the start date's toString, so it differs from one
        // generation to the next.
        generator.initialize(new KeyGenParameterSpec.Builder("test-wrapping-key", 32).setDigests("SHA-256")
                .setEncryptionPaddings("OAEPPadding").setBlockModes("ECB").setIsStrongBoxBacked(false).setKeySize(keySize)
                .setKeyValidityStart(validityStart).setKeyValidityEnd(validityEnd)
                .setAttestationChallenge(validityStart.toString().getBytes(Charsets.UTF_8)).build());
        return generator.generateKeyPair();
    }

    /**
     * Loads AndroidKeyStore once with load(null, null), which the store needs before any lookup,
     * and caches it in the static field. The lock is on this instance, and any failure is rethrown
     * unchanged through sneakyThrow.
     */
    public synchronized KeyStore getKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyStore keyStoreInstance = keyStore;
            if (keyStoreInstance == null) {
                keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
                keyStoreInstance.load(null, null);
                keyStore = keyStoreInstance;
            }
            return keyStoreInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes sure the wrapping key exists, then parses the attestation extension of the leaf
     * certificate and returns element 2 of the key description, or 0 with a warning when the
     * extension is missing or empty. ParsedAttestationRecord.create runs before that element is
     * read, so its exceptions end the method; casts on unexpected ASN.1 types throw
     * ClassCastException, and every exception passes through sneakyThrow unchanged.
     */
    public int readAttestationVersion(int keySize) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        try {
            KeyStore store = getKeyStore();
            if (!store.containsAlias("test-wrapping-key")) {
                generateWrappingKeyPair(keySize);
            }
            Certificate[] certificateChain = store.getCertificateChain("test-wrapping-key");
            // Element 0 of the chain is the key's own certificate; passing it through a
            // CertificateFactory yields an X509Certificate for the extension lookup.
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateChain[0].getEncoded()));
            // Android key attestation extension
            byte[] extensionValue = ((X509Certificate) certificate).getExtensionValue("1.3.6.1.4.1.11129.2.1.17");
            if (extensionValue != null && extensionValue.length != 0) {
                ASN1Sequence keyDescription;
                // getExtensionValue returns the extension wrapped in a DER OCTET STRING, so two
                // reads are needed: the outer one unwraps the octets and the inner one parses the
                // key description sequence.
                try (ASN1InputStream outerStream = new ASN1InputStream(extensionValue)) {
                    byte[] octets = ((ASN1OctetString) outerStream.readObject()).getOctets();
                    try (ASN1InputStream innerStream = new ASN1InputStream(octets)) {
                        keyDescription = (ASN1Sequence) innerStream.readObject();
                    }
                }
                int attestationVersion = asn1ToInt(keyDescription.getObjectAt(0));
                // The security levels (1, 3) and authorization lists (6, 7) are checked by the attestation
                // library's parse, which reads the whole description
                ParsedAttestationRecord.create(keyDescription);
                // Element 2 of the description is the value this method returns.
                int keymasterVersion = asn1ToInt(keyDescription.getObjectAt(2));
                byte[] challenge = ((ASN1OctetString) keyDescription.getObjectAt(4)).getOctets();
                byte[] uniqueId = ((ASN1OctetString) keyDescription.getObjectAt(5)).getOctets();
                return keymasterVersion;
            }
            // Reached when the certificate has no attestation extension or an empty one, in which
            // case the caller gets 0.
            Log.w("WrappingKeyManager", "Couldn't find the keystore attestation extension data.");
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a UTF8String, the form that encode above writes.
     */
    @Override
    public Object decode(DerReader journeysLogger) {
        return journeysLogger.readUtf8String();
    }

    // The key description holds its versions as INTEGER and its security levels as ENUMERATED
    private static int asn1ToInt(ASN1Encodable value) {
        // intValueExact throws ArithmeticException for values outside the int range instead of
        // truncating them.
        return value instanceof ASN1Enumerated ? ((ASN1Enumerated) value).intValueExact() : ASN1Integer.getInstance(value).intValueExact();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept any Throwable, and the method never returns
        // normally; the RuntimeException return type lets callers write throw sneakyThrow(t) so
        // that each of their paths ends in a throw.
        throw (T) thrown;
    }
}
