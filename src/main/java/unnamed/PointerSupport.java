package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.ms.NativeAppFunctionStatusListener;

import androidx.compose.ui.BiasAlignment;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;

// Two of the tree's supertypes (besides ContentScale and bcpkix's parser, see below) had no abstract
// member left here and no file names what they were; they are not declared.
public class PointerSupport implements
        Logger3,
        UrlSource,
        HttpMessageCodec,
        NativeAppFunctionStatusListener,
        ReceiverValue,
        ThrowingConsumer,
        TemporalQuery,
        WorkflowFactory,
        // ComponentProviderFactory hands it to CardReaderFactory as the firmware resource provider.
        FirmwareResourceProvider {
  public static final BiasAlignment TOP_LEFT = new BiasAlignment(-1.0F, -1.0F);
  public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
  public static final BiasAlignment TOP_RIGHT = new BiasAlignment(1.0F, -1.0F);
  public static final BiasAlignment CENTER_LEFT = new BiasAlignment(-1.0F, 0.0F);
  public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
  public static final BiasAlignment CENTER_RIGHT = new BiasAlignment(1.0F, 0.0F);
  public static final BiasAlignment BOTTOM_LEFT = new BiasAlignment(-1.0F, 1.0F);
  public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
  public static final BiasAlignment BOTTOM_RIGHT = new BiasAlignment(1.0F, 1.0F);
  public static final BiasAlignment.Horizontal LEFT_OFFSET = new BiasAlignment.Horizontal(-1.0F);
  public static final BiasAlignment.Horizontal CENTER_OFFSET = new BiasAlignment.Horizontal(0.0F);
  public static final BiasAlignment.Horizontal RIGHT_OFFSET = new BiasAlignment.Horizontal(1.0F);
  public static final BiasAlignment.Vertical TOP_OFFSET = new BiasAlignment.Vertical(-1.0F);
  public static final BiasAlignment.Vertical MIDDLE_OFFSET = new BiasAlignment.Vertical(0.0F);
  public static final BiasAlignment.Vertical BOTTOM_OFFSET = new BiasAlignment.Vertical(1.0F);
  public static final PointerSupport INSTANCE = new PointerSupport();
  public static final PointerSupport SHARED = new PointerSupport();
  public static final PointerSupport DEFAULT = new PointerSupport();
  public static final PointerSupport GLOBAL = new PointerSupport();
  public static final PointerSupport COMMON = new PointerSupport();
  public static final PointerSupport SINGLETON = new PointerSupport();
  public static final KindHandler DEFAULT_HANDLER = new KindHandler((byte) 3);

  public PointerSupport() {
  }

  @Override
  public void error(String message, Throwable throwable) {
  }

  public static Rect centerRect(Rect rect, Rect rect2) {
    int centerX = rect.centerX();
    int centerY = rect.centerY();
    int width = rect2.width();
    int height = rect2.height();
    Rect rect3 = new Rect();
    int left = centerX - (width / 2);
    rect3.left = left;
    int top = centerY - (height / 2);
    rect3.top = top;
    rect3.right = left + width;
    rect3.bottom = top + height;
    return rect3;
  }

  public static Rect getScreenBounds(View view, boolean onlyInnerBounds) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int paddingLeft = onlyInnerBounds ? view.getPaddingLeft() : 0;
    int paddingRight = onlyInnerBounds ? view.getPaddingRight() : 0;
    int paddingTop = onlyInnerBounds ? view.getPaddingTop() : 0;
    int paddingBottom = onlyInnerBounds ? view.getPaddingBottom() : 0;
    return new Rect(location[0] + paddingLeft,
            location[1] + paddingTop,
            (location[0] + view.getWidth()) - paddingRight,
            (location[1] + view.getHeight()) - paddingBottom);
  }

  public static Rect fitRect(Rect rect, Rect rect2) {
    float min = Math.min((float) rect.width() / rect2.width(),
            (float) rect.height() / rect2.height());
    float width = rect2.width() * min;
    float height = rect2.height() * min;
    Rect rect3 = new Rect();
    rect3.left = 0;
    rect3.top = 0;
    rect3.right = (int) width;
    rect3.bottom = (int) height;
    return rect3;
  }

  @Override
  public void write2(DerWriter oidSink, Object obj) {
    String str = (String) obj;
    oidSink.writeUtf8(str);
  }

  public String describeParameter(Method method, int index) {
    return "parameter #" + (index + 1);
  }

  @Override
  public void accept(Object t) {
    Throwable th = (Throwable) t;
    RxJavaPlugins.onError(new OnErrorNotImplementedException(th));
  }

  public boolean isDebugMode() {
    return this instanceof DebugModeMarker;
  }

  public Object getCachedValue(String jwk) {
    Object obj;
    synchronized (this) {
      obj = SharedCaches.cache.get(jwk);
    }
    return obj;
  }

  @Override
  public void debug(String message, Throwable throwable) {
  }

  // ContentScale.FillWidth's scale factor (packed ScaleFactor); Java can't implement ContentScale's
  // mangled computeScaleFactor, so it is not declared as one.
  public long computeScaleFactor(long srcSize, long dstSize) {
    float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
    long packed = ((long) Float.floatToRawIntBits(scale) << 32)
            | (Float.floatToRawIntBits(scale) & 0xffffffffL);
    return packed;
  }

  @Override
  public void warning(String message, Throwable throwable) {
  }

  @Override
  public Object queryFrom(TemporalAccessor temporal) {
    return LocalTime.from(temporal);
  }

  public void applyTransform(float length, float center, float interpolation, com.google.android.material.shape.ShapePath shapePath) {
    shapePath.lineTo(length, 0.0f);
  }

  @Override
  public KotlinType getType() {
    throw new IllegalStateException("This method should not be called");
  }

  @Override
  public String getUrl() {
    return "https://api-global.squareup.com/";
  }

  public Object invokeUnsupported(Method method, Class<?> declaringClass, Object obj, Object[] params) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    throw new AssertionError();
  }

  @Override
  public String displayName() {
    return "Production";
  }

  public boolean isSupportedMethod(Method method) {
    return false;
  }

  @Override
  public void info(String message) {
  }

  // bcpkix's EC key pair parser; its PEMKeyPairParser interface is package-private, so not declared.
  public PEMKeyPair parse(byte[] encoded) {
    try {
      ASN1Sequence sequence = ASN1Sequence.getInstance(encoded);
      ECPrivateKey privateKey = ECPrivateKey.getInstance(sequence);
      ASN1Primitive parameters = privateKey.getParameters();
      AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, parameters);
      PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo(algorithmId, privateKey, null, null);
      if (privateKey.getPublicKey() != null) {
        byte[] publicKey = privateKey.getPublicKey().getBytes();
        SubjectPublicKeyInfo publicKeyInfo = new SubjectPublicKeyInfo(algorithmId, publicKey);
        return new PEMKeyPair(publicKeyInfo, privateKeyInfo);
      }
      return new PEMKeyPair(null, privateKeyInfo);
    } catch (Exception e) {
      if (e instanceof IOException) {
        throw sneakyThrow(e);
      }
      throw sneakyThrow(new PEMException("problem creating EC private key: " + e, e));
    }
  }

  @Override
  public void verbose(String message) {
  }

  public void removeCachedValue(String jwk) {
    synchronized (this) {
      SharedCaches.cache.remove(jwk);
    }
  }

  @Override
  public CreateFeaturesSource createCardReader(EmptyMarker emptyMarker, CardreaderConnectionId cardreaderConnectionId, RenderContext2 renderContext2, ParameterList parameterList) {
    return new CreateFeaturesProvider();
  }

  @Override
  public void trace(String message) {
  }

  @Override
  public void fatal(String message) {
  }

  public String cacheValue(Object payload) {
    try {
      String uuid;
      synchronized (this) {
        while (true) {
          uuid = UUID.randomUUID().toString();
          Object existing = SharedCaches.cache.putIfAbsent(uuid, payload);
          if (existing == null) {
            break;
          }
          Thread.sleep(10L);
        }
      }
      return uuid;
    } catch (InterruptedException e) {
      throw sneakyThrow(e);
    }
  }

  public String cacheValueStrict(Object payload) throws InterruptedException {
    String str = null;
    synchronized (this) {
      if (payload != null) {
        while (true) {
          String uuid = UUID.randomUUID().toString();
          if (SharedCaches.cache.putIfAbsent(uuid, payload) == null) {
            str = uuid;
            break;
          }
          Thread.sleep(10L);
        }
      }
    }
    return str;
  }

  @Override
  public Object read(final DerReader octetString) {
    return octetString.readUtf8String();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
