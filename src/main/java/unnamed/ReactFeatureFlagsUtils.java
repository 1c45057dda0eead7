/*
 * Collects unrelated static helpers and a base set of React Native feature flag values. The
 * helpers share no state with each other: a set union, URL-decoding of query parameters, reading a
 * number from a file name, Gson parsing into Datadog RUM model types, typed reads from a React
 * Native ReadableMap, running a command to capture its standard output, and converting a pixel
 * Rect to a DIP map. The flag methods answer ReactNativeFeatureFlagsProvider queries with
 * constants, or with whether the object is an ExperimentalFeatureFlags. No setup or call order is
 * needed before asking for any flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.window.BackEvent;

import androidx.activity.BackEventCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;
import com.facebook.react.uimanager.PixelUtil;
import com.datadog.android.rum.model.ErrorEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;
import kotlin.text.StringsKt;

import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersBuilderImpl;
import kotlin.text.Charsets;
import okio.Path;

/**
 * Abstract, so working providers come from subclasses. Each flag returns a fixed value, except
 * those returning this instanceof ExperimentalFeatureFlags, which are on only when the runtime
 * object is of that type.
 */
public abstract class ReactFeatureFlagsUtils implements ReactNativeFeatureFlagsProvider {
   public static int state;

   /**
    * Builds a new LockedFileStore on every call, so two callers never share one instance.
    */
   public static LockedFileStore createEmptyText() {
      return new LockedFileStore("");
   }

   /**
    * Merges other into base, keeping first-seen order and dropping duplicates. An empty other
    * returns base as is, even when base is null, and a null base returns the other collection
    * itself. other must not be null, since isEmpty is called on it first. Example: base as the
    * list [a, b] and other [b, c] give a new LinkedHashSet [a, b, c].
    */
   public static final Collection unionOf(Collection base, Collection other) {
      if (other.isEmpty()) {
         return base;
      } else if (base == null) {
         return other;
      } else {
         // A LinkedHashSet base is changed in place and returned, so the caller's set changes too;
         // any other base is copied, which leaves it unmodified.
         if (base instanceof LinkedHashSet) {
            ((LinkedHashSet)base).addAll(other);
         } else {
            LinkedHashSet union = new LinkedHashSet(base);
            union.addAll(other);
            base = union;
         }

         return base;
      }
   }

   /**
    * Builds a read-only Parameters from source with every name and value URL-query-decoded as
    * UTF-8; source is only read. Example: name "q%20x" with value "a+b%21" becomes name "q x" with
    * value "a b!".
    */
   public static final Parameters copyHeaders(ParametersBuilder source) {
      ParametersBuilder builder = new ParametersBuilderImpl();

      for (String name : source.names()) {
         Iterable values = source.getAll(name);
         // getAll can return null for a name; it is treated as no values, so the name still
         // reaches appendAll, with an empty list.
         if (values == null) {
            values = CollectionsKt.emptyList();
         }

         // Names decode with plusIsSpace false, so "+" stays a literal plus; values below pass
         // true, turning "+" into a space.
         String encodedName = CodecsKt.decodeURLQueryComponent(name, 0, name.length(), false, Charsets.UTF_8);
         // Pre-sized to the number of values when they form a Collection, otherwise to 10.
         ArrayList encodedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

         for (String value : (Iterable<String>)values) {
            encodedValues.add(CodecsKt.decodeURLQueryComponent(value, 0, value.length(), true, Charsets.UTF_8));
         }

         // appendAll adds to any values already under this decoded name, so two raw names that
         // decode alike, such as "a%20b" and "a b", end up merged under one key.
         builder.appendAll(encodedName, encodedValues);
      }

      return builder.build();
   }

   /**
    * Reads the number that follows a 36-character prefix in a file name, or returns -1 when there
    * is none. Names ending in "_v3.json" (case-sensitive) first lose their last "_" and everything
    * after it. Example: a 36-character prefix P named P_12345_v3.json gives base P_12345; the
    * prefix P is dropped, the leading "_" is trimmed, and the result is 12345. Without the suffix,
    * P_12345.json leaves "12345.json", which is not a long, so the result is -1.
    */
   public static long parseFileTimestamp(File file) {
      String baseName = file.getName();
      if (StringsKt.endsWith(file.getName(), "_v3.json", false)) {
         String fullName = file.getName();
         baseName = StringsKt.substringBeforeLast(fullName, '_', fullName);
      }

      // Computes the same string as baseName; only its length and its first 36 characters are
      // used.
      String prefixSource = file.getName();
      if (StringsKt.endsWith(file.getName(), "_v3.json", false)) {
         String fullName = file.getName();
         prefixSource = StringsKt.substringBeforeLast(fullName, '_', fullName);
      }

      // Names shorter than 36 characters get an empty prefix, so the whole base name must be the
      // number: a file named 42 gives 42.
      if (prefixSource.length() < 36) {
         prefixSource = null;
      }

      String prefix;
      if (prefixSource == null) {
         prefix = "";
      } else {
         prefix = StringsKt.take(prefixSource, 36);
      }

      String remainder = StringsKt.drop(baseName, prefix.length());
      // trimStart removes every leading underscore, so "__7" still parses to 7.
      String trimmed = StringsKt.trimStart(remainder, '_');
      Long timestamp = StringsKt.toLongOrNull(trimmed);
      long result;
      if (timestamp != null) {
         result = timestamp;
      } else {
         // toLongOrNull also returns null for digits beyond the long range, so an overflowing
         // number gives -1 too.
         result = -1L;
      }

      return result;
   }

   /**
    * Reads the required "id" array, element by element as strings, into an ErrorEvent.Action. A
    * missing "id" raises NullPointerException and a non-array "id" raises IllegalStateException.
    * These, and NumberFormatException, are passed with one message to
    * ThrowHelpers.throwJsonParseException, and the return null after each such call runs only if
    * that helper returns.
    */
   public static ErrorEvent.Action parseAction(JsonObject json) {
      try {
         JsonArray ids = json.get("id").getAsJsonArray();
         // Pre-sized to the array length, and items keep array order; getAsString turns numbers
         // into their text, so [1, "x"] gives ["1", "x"].
         ArrayList idList = new ArrayList(ids.size());
         Iterator<JsonElement> iterator = ids.iterator();

         while (iterator.hasNext()) {
            idList.add(iterator.next().getAsString());
         }

         return new ErrorEvent.Action(idList);
      } catch (IllegalStateException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Action", e);
         return null;
      } catch (NumberFormatException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Action", e);
         return null;
      } catch (NullPointerException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Action", e);
         return null;
      }
   }

   /**
    * Every key is optional: a missing key yields a null field. A present key is converted by Gson,
    * so a string flag is read with Boolean.parseBoolean. Example: "bold_text_enabled": "true"
    * gives true, "maybe" gives false, and "text_size": 1.5 gives "1.5". Only a missing key maps to
    * null; an explicit JSON null is a present element and reaches getAs on a JsonNull.
    */
   public static com.datadog.android.rum.model.ViewEvent.Accessibility parseAccessibility(JsonObject json) {
      try {
         JsonElement textSizeElement = json.get("text_size");
         String textSize = textSizeElement != null ? textSizeElement.getAsString() : null;
         JsonElement screenReaderElement = json.get("screen_reader_enabled");
         Boolean screenReaderEnabled = screenReaderElement != null ? Boolean.valueOf(screenReaderElement.getAsBoolean()) : null;
         JsonElement boldTextElement = json.get("bold_text_enabled");
         Boolean boldTextEnabled = boldTextElement != null ? Boolean.valueOf(boldTextElement.getAsBoolean()) : null;
         JsonElement reduceTransparencyElement = json.get("reduce_transparency_enabled");
         Boolean reduceTransparencyEnabled = reduceTransparencyElement != null ? Boolean.valueOf(reduceTransparencyElement.getAsBoolean()) : null;
         JsonElement reduceMotionElement = json.get("reduce_motion_enabled");
         Boolean reduceMotionEnabled = reduceMotionElement != null ? Boolean.valueOf(reduceMotionElement.getAsBoolean()) : null;
         JsonElement buttonShapesElement = json.get("button_shapes_enabled");
         Boolean buttonShapesEnabled = buttonShapesElement != null ? Boolean.valueOf(buttonShapesElement.getAsBoolean()) : null;
         JsonElement invertColorsElement = json.get("invert_colors_enabled");
         Boolean invertColorsEnabled = invertColorsElement != null ? Boolean.valueOf(invertColorsElement.getAsBoolean()) : null;
         JsonElement increaseContrastElement = json.get("increase_contrast_enabled");
         Boolean increaseContrastEnabled = increaseContrastElement != null ? Boolean.valueOf(increaseContrastElement.getAsBoolean()) : null;
         JsonElement assistiveSwitchElement = json.get("assistive_switch_enabled");
         Boolean assistiveSwitchEnabled = assistiveSwitchElement != null ? Boolean.valueOf(assistiveSwitchElement.getAsBoolean()) : null;
         JsonElement assistiveTouchElement = json.get("assistive_touch_enabled");
         Boolean assistiveTouchEnabled = assistiveTouchElement != null ? Boolean.valueOf(assistiveTouchElement.getAsBoolean()) : null;
         JsonElement videoAutoplayElement = json.get("video_autoplay_enabled");
         Boolean videoAutoplayEnabled = videoAutoplayElement != null ? Boolean.valueOf(videoAutoplayElement.getAsBoolean()) : null;
         JsonElement closedCaptioningElement = json.get("closed_captioning_enabled");
         Boolean closedCaptioningEnabled = closedCaptioningElement != null ? Boolean.valueOf(closedCaptioningElement.getAsBoolean()) : null;
         JsonElement monoAudioElement = json.get("mono_audio_enabled");
         Boolean monoAudioEnabled = monoAudioElement != null ? Boolean.valueOf(monoAudioElement.getAsBoolean()) : null;
         JsonElement shakeToUndoElement = json.get("shake_to_undo_enabled");
         Boolean shakeToUndoEnabled = shakeToUndoElement != null ? Boolean.valueOf(shakeToUndoElement.getAsBoolean()) : null;
         JsonElement reducedAnimationsElement = json.get("reduced_animations_enabled");
         Boolean reducedAnimationsEnabled = reducedAnimationsElement != null ? Boolean.valueOf(reducedAnimationsElement.getAsBoolean()) : null;
         JsonElement differentiateWithoutColorElement = json.get("should_differentiate_without_color");
         Boolean differentiateWithoutColor = differentiateWithoutColorElement != null ? Boolean.valueOf(differentiateWithoutColorElement.getAsBoolean()) : null;
         JsonElement grayscaleElement = json.get("grayscale_enabled");
         Boolean grayscaleEnabled = grayscaleElement != null ? Boolean.valueOf(grayscaleElement.getAsBoolean()) : null;
         JsonElement singleAppModeElement = json.get("single_app_mode_enabled");
         Boolean singleAppModeEnabled = singleAppModeElement != null ? Boolean.valueOf(singleAppModeElement.getAsBoolean()) : null;
         JsonElement onOffSwitchLabelsElement = json.get("on_off_switch_labels_enabled");
         Boolean onOffSwitchLabelsEnabled = onOffSwitchLabelsElement != null ? Boolean.valueOf(onOffSwitchLabelsElement.getAsBoolean()) : null;
         JsonElement speakScreenElement = json.get("speak_screen_enabled");
         Boolean speakScreenEnabled = speakScreenElement != null ? Boolean.valueOf(speakScreenElement.getAsBoolean()) : null;
         JsonElement speakSelectionElement = json.get("speak_selection_enabled");
         Boolean speakSelectionEnabled = speakSelectionElement != null ? Boolean.valueOf(speakSelectionElement.getAsBoolean()) : null;
         // The served model (dd-sdk-android-rum 3.13.1) adds rtlEnabled, which this JSON does not
         // carry: it is left unset.
         return new com.datadog.android.rum.model.ViewEvent.Accessibility(textSize, screenReaderEnabled, boldTextEnabled, reduceTransparencyEnabled, reduceMotionEnabled, buttonShapesEnabled, invertColorsEnabled, increaseContrastEnabled, assistiveSwitchEnabled, assistiveTouchEnabled, videoAutoplayEnabled, closedCaptioningEnabled, monoAudioEnabled, shakeToUndoEnabled, reducedAnimationsEnabled, differentiateWithoutColor, grayscaleEnabled, singleAppModeEnabled, onOffSwitchLabelsEnabled, speakScreenEnabled, speakSelectionEnabled, null);
      } catch (IllegalStateException e) {
         // Same error handling as parseAction, with a message naming Accessibility.
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Accessibility", e);
         return null;
      } catch (NumberFormatException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Accessibility", e);
         return null;
      } catch (NullPointerException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Accessibility", e);
         return null;
      }
   }

   /**
    * name, version and version_major are required, and a missing one raises NullPointerException
    * inside the try; only build may be absent. Example:
    * {"name":"A","version":"1.2","version_major":"1"} gives an Os with a null build.
    */
   public static ErrorEvent.Os parseOs(JsonObject json) {
      try {
         String name = json.get("name").getAsString();
         String version = json.get("version").getAsString();
         JsonElement buildElement = json.get("build");
         String build = null;
         if (buildElement != null) {
            build = buildElement.getAsString();
         }

         // Read after the optional build, so a missing version_major still fails after build has
         // been read.
         String versionMajor = json.get("version_major").getAsString();
         return new ErrorEvent.Os(name, version, build, versionMajor);
      } catch (IllegalStateException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Os", e);
         return null;
      } catch (NumberFormatException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Os", e);
         return null;
      } catch (NullPointerException e) {
         ThrowHelpers.throwJsonParseException("Unable to parse json into type Os", e);
         return null;
      }
   }

   /**
    * Returns a color int, or null when the key is absent, null, of another type or unparsable.
    * Strings go through Color.parseColor, so "#FF0000" gives opaque red (0xFFFF0000). Numbers are
    * taken as they are through getInt. A parse failure such as "notacolor" is logged as a warning
    * and yields null instead of propagating.
    */
   public static final Integer readColor(ReadableMap map, String key) {
      if (map.hasKey(key) && !map.isNull(key)) {
         try {
            ReadableType type = map.getType(key);
            switch (type) {
            case String:
               String value = map.getString(key);
               if (value != null) {
                  return Color.parseColor(value);
               }
               // A null string leaves the switch and falls through to the null return.
               break;
            case Number:
               return map.getInt(key);
            default:
            }
         } catch (Exception e) {
            Log.w("TabsScreenViewManager", "[RNScreens] Could not parse color for key '" + key + "': " + e.getMessage());
         }
      }

      return null;
   }

   /**
    * Accepts only a Number, narrowing the double to float: 12.5 gives 12.5f, while the string "12"
    * or a missing key gives null.
    */
   public static final Float readFloat(ReadableMap map, String key) {
      if (map.hasKey(key) && !map.isNull(key) && map.getType(key) == ReadableType.Number) {
         return (float)map.getDouble(key);
      }

      return null;
   }

   /**
    * No conversion is done: a number stored under the key gives null, not its text.
    */
   public static final String readString(ReadableMap map, String key) {
      if (map.hasKey(key) && !map.isNull(key) && map.getType(key) == ReadableType.String) {
         return map.getString(key);
      }

      return null;
   }

   /**
    * The suffix check ignores case, so "A.CLASS" gives false and "a.txt" gives true.
    */
   public static boolean isNotClassFile(Path entry) {
      return !StringsKt.endsWith(entry.name(), ".class", true);
   }

   /**
    * Keeps, in order, every element that is neither null nor the MemberScope.Empty.INSTANCE
    * singleton, compared by identity. Each element is cast to MemberScope, so any other element
    * type throws ClassCastException.
    */
   public static final SmartList filterNonNullItems(ArrayList scopes) {
      SmartList result = new SmartList();
      Iterator iterator = scopes.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         MemberScope scope = (MemberScope)item;
         if (scope != null && scope != MemberScope.Empty.INSTANCE) {
            result.add(item);
         }
      }

      return result;
   }

   /**
    * Runs command through Runtime.exec, which splits the string on whitespace without a shell. It
    * returns all standard output as a string once the process exits, whatever its exit status, and
    * the value returned by waitFor is not used.
    */
   public static String execAndRead(String command) throws IOException, InterruptedException {
      Process process = Runtime.getRuntime().exec(command);
      // Error output is read and dropped on its own thread, so the child never blocks on it.
      final InputStream errors = process.getErrorStream();
      // The drain thread ends at end of stream or on the first IOException, which it swallows.
      Thread errorDrain = new Thread(() -> {
         try {
            byte[] skip = new byte[512];
            while (errors.read(skip) >= 0) {
            }
         } catch (IOException ignored) {
         }
      });
      // Must be set before start, since setDaemon on a started thread throws; as a daemon it never
      // keeps the JVM alive on its own.
      errorDrain.setDaemon(true);
      errorDrain.start();
      InputStream input = process.getInputStream();
      String output;

      try {
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         // read may fill fewer than 32 bytes, so only the count it returns is copied; -1 marks the
         // end of output.
         byte[] chunk = new byte[32];

         while (true) {
            int read = input.read(chunk, 0, 32);
            if (read < 0) {
               break;
            }

            buffer.write(chunk, 0, read);
         }

         // Decodes the bytes with the platform default charset.
         output = buffer.toString();
      } catch (Throwable e) {
         if (input != null) {
            try {
               input.close();
            } catch (Throwable closeError) {
               e.addSuppressed(closeError);
            }
         }

         throw e;
      }

      // Closed on the success path before waiting, so the stream is released even if the process
      // keeps running.
      input.close();
      // Waits for the process to exit once all standard output has been read.
      process.waitFor();
      return output;
   }

   /**
    * Adds both attributes to sink in a single addAttributes call, under the keys "message" and
    * "error.kind".
    */
   public static final void reportError(AttributeSink sink, String message, String errorKind) {
      sink.addAttributes(MapsKt.mapOf(TuplesKt.to("message", message), TuplesKt.to("error.kind", errorKind)));
   }

   /**
    * Converts pixel edges and size to density-independent units. Example at density 2: Rect(10,
    * 20, 110, 70) gives x 5, y 10, width 50 and height 25.
    */
   public static final WritableMap rectToMap(Rect rect) {
      WritableMap map = Arguments.createMap();
      map.putDouble("x", PixelUtil.toDIPFromPixel(rect.left));
      map.putDouble("y", PixelUtil.toDIPFromPixel(rect.top));
      map.putDouble("width", PixelUtil.toDIPFromPixel(rect.width()));
      map.putDouble("height", PixelUtil.toDIPFromPixel(rect.height()));
      return map;
   }

   /**
    * No flag method is final, so a subclass can override any single one; none reads or writes
    * state, so each answers the same on every call.
    */
   @Override
   public boolean cdpInteractionMetricsEnabled() {
      return false;
   }

   @Override
   public boolean commonTestFlag() {
      return false;
   }

   /**
    * Depends only on the runtime class, so the answer is fixed for the life of an object.
    */
   @Override
   public boolean cxxNativeAnimatedEnabled() {
      return this instanceof ExperimentalFeatureFlags;
   }

   @Override
   public boolean defaultTextToOverflowHidden() {
      return true;
   }

   @Override
   public boolean disableEarlyViewCommandExecution() {
      return false;
   }

   @Override
   public boolean disableImageViewPreallocationAndroid() {
      return false;
   }

   @Override
   public boolean disableMountItemReorderingAndroid() {
      return false;
   }

   @Override
   public boolean disableSubviewClippingAndroid() {
      return false;
   }

   @Override
   public boolean disableTextLayoutManagerCacheAndroid() {
      return false;
   }

   @Override
   public boolean disableViewPreallocationAndroid() {
      return false;
   }

   @Override
   public boolean enableAccessibilityOrder() {
      return this instanceof ExperimentalFeatureFlags;
   }

   @Override
   public boolean enableAccumulatedUpdatesInRawPropsAndroid() {
      return false;
   }

   @Override
   public boolean enableAndroidTextMeasurementOptimizations() {
      return false;
   }

   @Override
   public boolean enableCppPropsIteratorSetter() {
      return false;
   }

   @Override
   public boolean enableCustomFocusSearchOnClippedElementsAndroid() {
      return true;
   }

   @Override
   public boolean enableDestroyShadowTreeRevisionAsync() {
      return false;
   }

   @Override
   public boolean enableDifferentiatorMutationVectorPreallocation() {
      return false;
   }

   @Override
   public boolean enableDoubleMeasurementFixAndroid() {
      return false;
   }

   @Override
   public boolean enableEagerMainQueueModulesOnIOS() {
      return false;
   }

   @Override
   public boolean enableEagerRootViewAttachment() {
      return false;
   }

   @Override
   public boolean enableExclusivePropsUpdateAndroid() {
      return false;
   }

   @Override
   public boolean enableFabricCommitBranching() {
      return false;
   }

   @Override
   public boolean enableFabricLogs() {
      return false;
   }

   @Override
   public boolean enableFontScaleChangesUpdatingLayout() {
      return true;
   }

   @Override
   public boolean enableIOSTextBaselineOffsetPerLine() {
      return false;
   }

   @Override
   public boolean enableIOSViewClipToPaddingBox() {
      return false;
   }

   @Override
   public boolean enableImagePrefetchingAndroid() {
      return false;
   }

   @Override
   public boolean enableImmediateUpdateModeForContentOffsetChanges() {
      return false;
   }

   @Override
   public boolean enableImperativeFocus() {
      return false;
   }

   @Override
   public boolean enableInteropViewManagerClassLookUpOptimizationIOS() {
      return false;
   }

   @Override
   public boolean enableIntersectionObserverByDefault() {
      return false;
   }

   @Override
   public boolean enableKeyEvents() {
      return false;
   }

   @Override
   public boolean enableLayoutAnimationsOnAndroid() {
      return false;
   }

   @Override
   public boolean enableLayoutAnimationsOnIOS() {
      return true;
   }

   @Override
   public boolean enableMainQueueCoordinatorOnIOS() {
      return false;
   }

   @Override
   public boolean enableModuleArgumentNSNullConversionIOS() {
      return false;
   }

   @Override
   public boolean enableMutationObserverByDefault() {
      return false;
   }

   @Override
   public boolean enableNativeCSSParsing() {
      return false;
   }

   @Override
   public boolean enableNativeViewPropTransformations() {
      return false;
   }

   @Override
   public boolean enableNetworkEventReporting() {
      return true;
   }

   @Override
   public boolean enablePreparedTextLayout() {
      return false;
   }

   @Override
   public boolean enablePropsUpdateReconciliationAndroid() {
      return false;
   }

   @Override
   public boolean enableSchedulerDelegateInvalidation() {
      return this instanceof ExperimentalFeatureFlags;
   }

   @Override
   public boolean enableSwiftUIBasedFilters() {
      return this instanceof ExperimentalFeatureFlags;
   }

   @Override
   public boolean enableViewCulling() {
      return false;
   }

   @Override
   public boolean enableViewRecycling() {
      return false;
   }

   @Override
   public boolean enableViewRecyclingForImage() {
      return true;
   }

   @Override
   public boolean enableViewRecyclingForScrollView() {
      return false;
   }

   @Override
   public boolean enableViewRecyclingForText() {
      return true;
   }

   @Override
   public boolean enableViewRecyclingForView() {
      return true;
   }

   @Override
   public boolean enableVirtualViewContainerStateExperimental() {
      return false;
   }

   @Override
   public boolean enableVirtualViewDebugFeatures() {
      return false;
   }

   @Override
   public boolean fixDifferentiatorParentTagForUnflattenCase() {
      return false;
   }

   @Override
   public boolean fixFindShadowNodeByTagRaceCondition() {
      return false;
   }

   @Override
   public boolean fixMappingOfEventPrioritiesBetweenFabricAndReact() {
      return false;
   }

   @Override
   public boolean fixYogaFlexBasisFitContentInMainAxis() {
      return false;
   }

   @Override
   public boolean fuseboxAssertSingleHostState() {
      return true;
   }

   @Override
   public boolean fuseboxEnabledRelease() {
      return false;
   }

   @Override
   public boolean fuseboxFrameRecordingEnabled() {
      return false;
   }

   @Override
   public boolean fuseboxNetworkInspectionEnabled() {
      return true;
   }

   @Override
   public boolean fuseboxScreenshotCaptureEnabled() {
      return false;
   }

   @Override
   public boolean hideOffscreenVirtualViewsOnIOS() {
      return false;
   }

   @Override
   public boolean overrideBySynchronousMountPropsAtMountingAndroid() {
      return true;
   }

   @Override
   public boolean perfIssuesEnabled() {
      return false;
   }

   @Override
   public boolean perfMonitorV2Enabled() {
      return false;
   }

   /**
    * A double, unlike the boolean flags; 200.0 is returned as is, without scaling.
    */
   @Override
   public double preparedTextCacheSize() {
      return 200.0;
   }

   /**
    * Like the other instanceof checks, on only for ExperimentalFeatureFlags objects.
    */
   @Override
   public boolean preventShadowTreeCommitExhaustion() {
      return this instanceof ExperimentalFeatureFlags;
   }

   @Override
   public boolean redBoxV2Android() {
      return false;
   }

   @Override
   public boolean redBoxV2IOS() {
      return false;
   }

   @Override
   public boolean shouldPressibilityUseW3CPointerEventsForHover() {
      return false;
   }

   @Override
   public boolean shouldTriggerResponderTransferOnScrollAndroid() {
      return false;
   }

   @Override
   public boolean skipActivityIdentityAssertionOnHostPause() {
      return false;
   }

   @Override
   public boolean syncAndroidClipBoundsWithOverflow() {
      return false;
   }

   @Override
   public boolean traceTurboModulePromiseRejectionsOnAndroid() {
      return false;
   }

   @Override
   public boolean updateRuntimeShadowNodeReferencesOnCommit() {
      return false;
   }

   @Override
   public boolean updateRuntimeShadowNodeReferencesOnCommitThread() {
      return false;
   }

   @Override
   public boolean useAlwaysAvailableJSErrorHandling() {
      return false;
   }

   @Override
   public boolean useFabricInterop() {
      return true;
   }

   @Override
   public boolean useLISAlgorithmInDifferentiator() {
      return false;
   }

   @Override
   public boolean useNestedScrollViewAndroid() {
      return false;
   }

   @Override
   public boolean useOptimizedViewRegistryOnAndroid() {
      return false;
   }

   /**
    * On only for ExperimentalFeatureFlags objects; every other subclass gets false unless it
    * overrides this method.
    */
   @Override
   public boolean useSharedAnimatedBackend() {
      return this instanceof ExperimentalFeatureFlags;
   }

   @Override
   public boolean useTraitHiddenOnAndroid() {
      return false;
   }

   @Override
   public boolean useUnorderedMapInDifferentiator() {
      return false;
   }

   /**
    * 0.0 is returned as the ratio, with no computation.
    */
   @Override
   public double viewCullingOutsetRatio() {
      return 0.0;
   }

   @Override
   public boolean viewTransitionEnabled() {
      return false;
   }

   /**
    * Another fixed ratio, returned as is.
    */
   @Override
   public double virtualViewPrerenderRatio() {
      return 5.0;
   }

   /**
    * The new-architecture switches the served provider (React Native 0.86.2) asks for: off, as in
    * its ReactNativeFeatureFlagsDefaults.
    */
   @Override
   public boolean enableBridgelessArchitecture() {
      return false;
   }

   @Override
   public boolean enableFabricRenderer() {
      return false;
   }

   @Override
   public boolean useNativeViewConfigsInBridgelessMode() {
      return false;
   }

   @Override
   public boolean useTurboModuleInterop() {
      return false;
   }

   /**
    * Returns false for every subclass that does not override it, including
    * ExperimentalFeatureFlags objects.
    */
   @Override
   public boolean useTurboModules() {
      return false;
   }
}
