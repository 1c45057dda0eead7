/*
 * Computes one fact about a camera's high-speed video support on each invoke, reading from the
 * shared HighSpeedVideoCapabilities state. The kind byte fixed at construction chooses which fact.
 * Kind 0 answers whether the capabilities array holds a given value, and kind 1 picks the largest
 * high-speed size. Kind 2 wraps the scaler stream configuration map together with
 * CameraMetadataQuirks, and any other kind lists the high-speed video sizes from that wrapped map.
 * Kind 1 and kinds above 2 read values already held in the state object rather than querying the
 * metadata directly.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CameraInfoInvoker implements Function0 {
   public final byte kind;
   public final HighSpeedVideoCapabilities state;

   public CameraInfoInvoker(HighSpeedVideoCapabilities state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   public Object invoke() {
      int kind = this.kind;
      CameraMetadataProvider metadata;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               // A null map inside the wrapper or a null sizes array both give an empty list
               // rather than null.
               StreamConfigMapWrapper wrapper = (StreamConfigMapWrapper)this.state.streamConfigMap.getValue();
               StreamConfigurationMap configMap = (StreamConfigurationMap)wrapper.impl.map;
               android.util.Size[] sizes = null;
               if(configMap != null) {
                  sizes = configMap.getHighSpeedVideoSizes();
               }

               List sizeList;
               if(sizes != null) {
                  sizeList = ArraysKt.toList(sizes);
                  if(sizeList != null) {
                     return sizeList;
                  }
               }

               sizeList = CollectionsKt.emptyList();
               return sizeList;
            } else {
               metadata = this.state.cameraMetadata;
               CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
               StreamConfigurationMap configMap = (StreamConfigurationMap)((CameraMetadataStore)metadata).get(key);
               if(configMap != null) {
                  return (new StreamConfigMapWrapper(configMap, new CameraMetadataQuirks(metadata)));
               }

               // Reached only when the metadata has no scaler stream configuration map; null is
               // returned only if this call returns.
               Preconditions2.fail("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
               return null;
            }
         } else {
            // An empty list is turned into null, so it yields a null result instead of a size.
            List sizes = (List)this.state.highSpeedVideoSizes.getValue();
            if(sizes.isEmpty()) {
               sizes = null;
            }

            if(sizes != null) {
               Iterator iterator = sizes.iterator();
               if(iterator.hasNext()) {
                  Object largest = iterator.next();
                  if(!iterator.hasNext()) {
                     return (android.util.Size)largest;
                  }

                  // Comparison is strict, so among sizes with equal CameraSizes.area the first one
                  // in the list wins; e.g. areas 10, 30, 30 return the second size. A
                  // single-element list returns before any area is computed.
                  int largestArea = CameraSizes.area((android.util.Size)largest);

                  // keep the size with the largest area
                  do {
                     Object candidate = iterator.next();
                     int area = CameraSizes.area((android.util.Size)candidate);
                     if(largestArea < area) {
                        largest = candidate;
                        largestArea = area;
                     }
                  } while(iterator.hasNext());

                  return (android.util.Size)largest;
               }

               PreconditionHelpers.throwNoSuchElement();
            }

            return null;
         }
      } else {
         metadata = this.state.cameraMetadata;
         CameraCharacteristics.Key<int[]> key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
         // A missing capabilities array gives false, and so does an empty one.
         int[] capabilities = (int[])((CameraMetadataStore)metadata).get(key);
         boolean found = false;
         if(capabilities != null) {
            int count = capabilities.length;
            int position = 0;

            while(true) {
               found = false;
               if(position >= count) {
                  break;
               }

               // 9: constrained high speed video capability
               if(capabilities[position] == 9) {
                  found = true;
                  break;
               }

               ++position;
            }
         }

         return Boolean.valueOf(found);
      }
   }
}
