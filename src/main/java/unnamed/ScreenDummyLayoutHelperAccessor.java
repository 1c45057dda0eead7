package unnamed;

import com.facebook.jni.annotations.DoNotStrip;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

public final class ScreenDummyLayoutHelperAccessor {
   @DoNotStrip
   @JvmStatic
   @Nullable
   public final ScreenDummyLayoutHelper getInstance() {
      return ScreenDummyLayoutHelper.getInstance();
   }
}
