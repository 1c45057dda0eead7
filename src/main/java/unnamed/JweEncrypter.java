/*
 * Produces a compact JWE from raw bytes: the content is raw-deflated, encrypted with AES-128-CBC
 * and authenticated with a truncated HMAC-SHA256, and the 32-byte MAC-plus-AES key is wrapped with
 * RSA PKCS#1 v1.5, matching the RSA1_5, A128CBC-HS256 and DEF header values. The first constructor
 * reads an RSA public key from an X.509 certificate and a key id through the KeyProvider, while
 * the second copies them from another instance and adds headers. encrypt builds the JSON header,
 * draws fresh keys and IV, writes five dot-separated segments through SegmentWriter and zeroes the
 * intermediate arrays. JSON and crypto failures are reported through Preconditions2 and yield
 * null.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class JweEncrypter extends UpdateSerializer {
   /**
    * Filled in the static block and shared by every instance; written after the per-instance
    * headers, so these alg, enc and zip values replace any same-named instance entries.
    */
   public static final HashMap defaultHeaders = new HashMap();
   public static final Charset asciiCharset;
   public final RSAPublicKey publicKey;
   public final SecureRandom random;
   public final String keyId;
   /**
    * Per-instance header entries; the copy constructor adds the source's entries first and
    * extraHeaders second, so extraHeaders win on a clash.
    */
   public final HashMap headers;

   public JweEncrypter(Object key, KeyProvider keyProvider) throws CertificateException {
      super(key, keyProvider);
      this.headers = new HashMap();
      ByteArrayInputStream certStream = new ByteArrayInputStream(keyProvider.getRawKey(key));
      // The certificate may be DER or PEM encoded; the cast fails with ClassCastException if its
      // key is not RSA.
      this.publicKey = (RSAPublicKey)((X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(certStream)).getPublicKey();
      this.random = new SecureRandom();
      this.keyId = keyProvider.getKeyId(key);
   }

   public JweEncrypter(JweEncrypter source, Map extraHeaders) {
      this.key = source.key;
      this.keyProvider = (KeyProvider)source.keyProvider;
      this.headers = new HashMap();
      this.publicKey = source.publicKey;
      this.random = source.random;
      this.keyId = source.keyId;
      this.headers.putAll(source.headers);
      this.headers.putAll(extraHeaders);
   }

   public static void wipe(byte[] bytes) {
      for(int i = 0; i < bytes.length; ++i) {
         bytes[i] = 0;
      }

   }

   @Override
   public final EncryptionResult encrypt(byte[] content) throws InvalidKeyException {
      JSONObject header = new JSONObject();

      try {
         Iterator iterator = this.headers.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            header.put((String)entry.getKey(), entry.getValue());
         }

         iterator = defaultHeaders.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            header.put((String)entry.getKey(), entry.getValue());
         }

         // kid is put last, so a non-null keyId replaces any kid from either map, while a null one
         // leaves such an entry in place.
         String keyId = this.keyId;
         if (keyId != null) {
            header.put("kid", keyId);
         }
      } catch (JSONException e) {
         Preconditions2.report(e);
         return null;
      }

      byte[] cipheredHeader = header.toString().getBytes(asciiCharset);
      byte[] iv = new byte[16];
      byte[] aesKeyBytes = new byte[16];
      byte[] macKeyBytes = new byte[16];
      // Each call draws a new 16-byte IV, AES key and MAC key from the one SecureRandom.
      SecureRandom seed = this.random;
      seed.nextBytes(iv);
      seed.nextBytes(aesKeyBytes);
      seed.nextBytes(macKeyBytes);
      // Content key: MAC key followed by AES key, wrapped with the RSA public key.
      ByteBuffer secretBuff = ByteBuffer.allocate(32);
      secretBuff.put(macKeyBytes);
      secretBuff.put(aesKeyBytes);
      RSAPublicKey certKey = this.publicKey;
      byte[] secretBuffArray = secretBuff.array();
      byte[] encryptedClearKey;

      try {
         Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         // Mode 1 is Cipher.ENCRYPT_MODE; with PKCS#1 v1.5 padding the wrapped key is as long as
         // the modulus, e.g. 256 bytes for a 2048-bit key.
         rsa.init(1, certKey, seed);
         encryptedClearKey = rsa.doFinal(secretBuffArray);
      } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
         Preconditions2.report(e);
         return null;
      }

      ByteArrayOutputStream compressedContent = new ByteArrayOutputStream();
      // Level -1 is the default level, and nowrap true emits raw deflate without the zlib header
      // or checksum.
      Deflater deflater = new Deflater(-1, true);
      DeflaterOutputStream compressStream = new DeflaterOutputStream(compressedContent, deflater);

      try {
         compressStream.write(content);
         compressStream.finish();
      } catch (IOException e) {
         throw new RuntimeException(e);
      } finally {
         try {
            compressStream.close();
         } catch (IOException e) {
         }
         deflater.end();
      }

      byte[] compressed = compressedContent.toByteArray();
      byte[] cipherText;

      try {
         Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
         aes.init(1, new SecretKeySpec(aesKeyBytes, "AES"), new IvParameterSpec(iv));
         // PKCS5 padding adds 1 to 16 bytes, so 100 compressed bytes become 112 and 112 become
         // 128.
         cipherText = aes.doFinal(compressed);
      } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
         Preconditions2.report(e);
         return null;
      }

      // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING, giving unpadded base64url; these encoded
      // bytes are the authenticated header data.
      byte[] clearHeader = Base64.encode(cipheredHeader, 11);
      // MAC input is the encoded header, IV, ciphertext and the header length in bits as a
      // big-endian long; a 40-byte encoded header gives 320.
      ByteBuffer sigBuilder = ByteBuffer.allocate(clearHeader.length + 16 + cipherText.length + 8);
      sigBuilder.put(clearHeader);
      sigBuilder.put(iv);
      sigBuilder.put(cipherText);
      sigBuilder.putLong(clearHeader.length * 8);
      byte[] macInput = sigBuilder.array();

      byte[] tag;
      try {
         Mac hmac256 = Mac.getInstance("HmacSHA256");
         hmac256.init(new SecretKeySpec(macKeyBytes, "HMAC"));
         byte[] fullMac = hmac256.doFinal(macInput);
         // Only the first 16 of the 32 HMAC bytes are kept as the tag.
         tag = ByteBuffer.allocate(16).put(fullMac, 0, 16).array();
      } catch (NoSuchAlgorithmException e) {
         Preconditions2.report(e);
         return null;
      }

      int size = cipheredHeader.length + encryptedClearKey.length + 16 + cipherText.length + tag.length + 8;
      ByteArrayOutputStream output = new ByteArrayOutputStream(size);

      // Five segments separated by '.'; key material is wiped once they are written.
      try (SegmentWriter writer = new SegmentWriter(output)) {
         writer.writeSegment(cipheredHeader);
         output.write(46);
         writer.writeSegment(encryptedClearKey);
         output.write(46);
         writer.writeSegment(iv);
         output.write(46);
         writer.writeSegment(cipherText);
         output.write(46);
         writer.writeSegment(tag);
      } catch (IOException e) {
         throw new RuntimeException(e);
      } finally {
         try {
            output.close();
         } catch (IOException e) {
         }

         // These wipes run in finally, so also after a write failure; output has already copied
         // the written bytes, so zeroing these arrays leaves the result intact.
         wipe(iv);
         wipe(aesKeyBytes);
         wipe(macKeyBytes);
         // Position and limit are saved, clear opens all 32 bytes for zeroing, then both are
         // restored.
         int position = secretBuff.position();
         int limit = secretBuff.limit();
         ((Buffer)secretBuff).clear();

         while(secretBuff.remaining() > 0) {
            secretBuff.put((byte)0);
         }

         ((Buffer)secretBuff).position(position);
         ((Buffer)secretBuff).limit(limit);
         wipe(cipherText);
         wipe(encryptedClearKey);
         wipe(tag);
         wipe(clearHeader);
      }

      return new EncryptionResult(this.key, output.toByteArray());
   }

   static {
      defaultHeaders.put("alg", "RSA1_5");
      defaultHeaders.put("enc", "A128CBC-HS256");
      defaultHeaders.put("zip", "DEF");
      asciiCharset = Charset.forName("US-ASCII");
   }
}
