package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.ms.NativeAppFunctionStatusListener;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import org.bouncycastle.asn1.ASN1Primitive;
import org.threeten.bp.LocalTime;

public class PointerSupport implements
        l61,
        Logger3,
        UrlSource,
        HttpMessageCodec,
        NativeAppFunctionStatusListener,
        kf2,
        vf1,
        kea,
        ThrowingConsumer,
        slc,
        WorkflowFactory,
        ut8 {
  public static final fi0 TOP_LEFT = new fi0(-1.0F, -1.0F);
  public static final fi0 TOP_CENTER = new fi0(0.0F, -1.0F);
  public static final fi0 TOP_RIGHT = new fi0(1.0F, -1.0F);
  public static final fi0 CENTER_LEFT = new fi0(-1.0F, 0.0F);
  public static final fi0 CENTER = new fi0(0.0F, 0.0F);
  public static final fi0 CENTER_RIGHT = new fi0(1.0F, 0.0F);
  public static final fi0 BOTTOM_LEFT = new fi0(-1.0F, 1.0F);
  public static final fi0 BOTTOM_CENTER = new fi0(0.0F, 1.0F);
  public static final fi0 BOTTOM_RIGHT = new fi0(1.0F, 1.0F);
  public static final ei0 LEFT_OFFSET = new ei0(-1.0F);
  public static final ei0 CENTER_OFFSET = new ei0(0.0F);
  public static final ei0 RIGHT_OFFSET = new ei0(1.0F);
  public static final di0 TOP_OFFSET = new di0(-1.0F);
  public static final di0 MIDDLE_OFFSET = new di0(0.0F);
  public static final di0 BOTTOM_OFFSET = new di0(1.0F);
  public static final PointerSupport INSTANCE = new PointerSupport();
  public static final PointerSupport SHARED = new PointerSupport();
  public static final PointerSupport DEFAULT = new PointerSupport();
  public static final PointerSupport GLOBAL = new PointerSupport();
  public static final PointerSupport COMMON = new PointerSupport();
  public static final PointerSupport SINGLETON = new PointerSupport();
  public static final pp0 DEFAULT_HANDLER = new pp0((byte) 3);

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
  public void write2(OidSink oidSink, Object obj) {
    String str = (String) obj;
    oidSink.writer().write(str);
  }

  public String describeParameter(Method method, int index) {
    return "parameter #" + (index + 1);
  }

  @Override
  public void accept(Object t) {
    Throwable th = (Throwable) t;
    IconPainterKt.reportError(new OnErrorNotImplementedException(th));
  }

  public boolean isDebugMode() {
    return this instanceof df7;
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

  @Override
  public long e(long srcSize, long dstSize) {
    float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
    long packed = ((long) Float.floatToRawIntBits(scale) << 32)
            | (Float.floatToRawIntBits(scale) & 0xffffffffL);
    int i = e1b.a;
    return packed;
  }

  @Override
  public void warning(String message, Throwable throwable) {
  }

  @Override
  public Object f0(TemporalFieldAccessor temporal) {
    return LocalTime.from(temporal);
  }

  public void applyTransform(float length, float center, float interpolation, qib shapePath) {
    shapePath.c(length, 0.0f);
  }

  @Override
  public AbstractKotlinType getType() {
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

  @Override
  public tt8 l(byte[] encoded) {
    try {
      j0 sequence = j0.s(encoded);
      qp3 privateKey;
      if (sequence != null) {
        j0 keySequence = j0.s(sequence);
        privateKey = new qp3();
        privateKey.a = keySequence;
      } else {
        privateKey = null;
      }
      d0 algorithm = vzd.L1;
      ASN1Primitive parameters = privateKey.h(0, -1);
      ch algorithmId = new ch(algorithm, parameters);
      ni9 privateKeyInfo = new ni9(algorithmId, privateKey, null, null);
      if ((p) privateKey.h(1, 3) != null) {
        byte[] publicKey = ((p) privateKey.h(1, 3)).r();
        m7c publicKeyInfo = new m7c(algorithmId, publicKey);
        return new tt8(publicKeyInfo, privateKeyInfo);
      }
      return new tt8(null, privateKeyInfo);
    } catch (Exception e) {
      if (e instanceof IOException) {
        throw sneakyThrow(e);
      }
      ErrorReporter3.report("problem creating EC private key: ", e);
      return null;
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
  public Object read(final OidValueSource octetString) {
    return octetString.value();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
