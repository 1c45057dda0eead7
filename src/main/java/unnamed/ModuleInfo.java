package unnamed;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.asyncstorage.AsyncStorageModule;

public final class ModuleInfo implements MapProvider {
   public final byte kind;

   public ModuleInfo(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Map asMap() {
      switch(this.kind) {
      case 0: {
         HashMap map = new HashMap<>();
         String className = AsyncStorageModule.class.getName();
         map.put("RNAsyncStorage", new ReactModuleInfo("RNAsyncStorage", className, false, false, false, true));
         return map;
      }
      case 1: {
         HashMap map = new HashMap<>();
         map.put("RNCNetInfo", new ReactModuleInfo("RNCNetInfo", "RNCNetInfo", false, false, false, true));
         return map;
      }
      case 2:
         return new HashMap<>();
      case 3: {
         HashMap map = new HashMap<>();
         map.put("NitroModules", new ReactModuleInfo("NitroModules", "NitroModules", false, false, false, true));
         return map;
      }
      case 4: {
         HashMap map = new HashMap<>();
         map.put("RNCWebViewModule", new ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, false, true));
         return map;
      }
      case 5: {
         Pair[] pairs = new Pair[1];
         Annotation annotation = RNGestureHandlerModule.class.getAnnotation(ReactModule.class);
         ReactModule moduleAnnotation = (ReactModule) annotation;
         String name = moduleAnnotation.name();
         String className = RNGestureHandlerModule.class.getName();
         boolean canOverrideExistingModule = moduleAnnotation.canOverrideExistingModule();
         boolean needsEagerInit = moduleAnnotation.needsEagerInit();
         boolean isCxxModule = moduleAnnotation.isCxxModule();
         pairs[0] = TuplesKt.to("RNGestureHandlerModule", new ReactModuleInfo(name, className, canOverrideExistingModule, needsEagerInit, isCxxModule, true));
         return MapsKt.mutableMapOf(pairs);
      }
      case 6: {
         HashMap map = new HashMap<>();
         map.put("RNGoogleSignin", new ReactModuleInfo("RNGoogleSignin", "RNGoogleSignin", false, false, false, true));
         return map;
      }
      case 7: {
         HashMap map = new HashMap<>();
         map.put("RNPermissions", new ReactModuleInfo("RNPermissions", "RNPermissions", false, true, false, true));
         return map;
      }
      case 8: {
         HashMap map = new HashMap<>();
         map.put("RNSModule", new ReactModuleInfo("RNSModule", "RNSModule", false, false, false, true));
         return map;
      }
      case 9:
         return new HashMap<>();
      default:
         return new HashMap<>();
      }
   }
}
