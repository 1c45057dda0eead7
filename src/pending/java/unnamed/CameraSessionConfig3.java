/*
 * Holds the settings for one camera capture session: output configurations, surfaces, physical
 * camera ids, tags, session-level CameraSettings, an error listener, an optional input
 * configuration and a template type. createEmpty builds an instance with every list empty and
 * default session parameters, and flattenSurfaces expands the outputs into one flat surface list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CameraSessionConfig3 {
    /**
     * Fixed list of the three values 1, 5 and 3; Arrays.asList allows set but not add or remove.
     */
    public static final List SUPPORTED_TYPES = Arrays.asList(new Integer[]{1, 5, 3});
    public final List surfaces;
    public final ArrayList outputs;
    public final List physicalCameraIds;
    public final List sessionTags;
    public final CameraSettings sessionParams;
    public final SessionErrorListener callback;
    public final InputConfiguration inputConfig;
    public final int templateType;
    public final SessionSettings sessionSettings;

    public CameraSessionConfig3(ArrayList arrayList, ArrayList surfacesList, ArrayList strings, ArrayList tags, CameraSettings settings, SessionErrorListener sListener, InputConfiguration ic, int spec, SessionSettings settings1) {
        // outputs keeps the caller's list itself, while the next three fields are read-only views
        // over the passed lists, so later changes to those lists still show through.
        this.outputs = arrayList;
        this.surfaces = Collections.unmodifiableList(surfacesList);
        this.physicalCameraIds = Collections.unmodifiableList(strings);
        this.sessionTags = Collections.unmodifiableList(tags);
        this.callback = sListener;
        this.sessionParams = settings;
        this.inputConfig = ic;
        this.templateType = spec;
        this.sessionSettings = settings1;
    }

    public static CameraSessionConfig3 createEmpty() {
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>(0);
        ArrayList arrayList3 = new ArrayList<>(0);
        ArrayList arrayList4 = new ArrayList<>(0);
        HashSet set = new HashSet<>();
        MutableConfigBundle options = MutableConfigBundle.create();
        ArrayList arrayList5 = new ArrayList<>();
        CameraCrop cameraCrop = ArrayMapWrapper.create();
        Object sessionConfig = CameraSettings.DEFAULT;
        ArrayList setCopy = new ArrayList<>(set);
        ConfigSet configSet = ConfigSet.from(options);
        ArrayList listCopy = new ArrayList<>(arrayList5);
        CameraCrop defaultCrop = CameraCrop.DEFAULT;
        // Copy every entry of the source map into a fresh one
        ArrayMap map = new ArrayMap<>();
        ArrayMap source = cameraCrop.map;
        for (String key : (Set<String>) source.keySet()) {
            map.put(key, source.get(key));
        }
        CameraCrop copiedCrop = new CameraCrop(map);
        // The CameraSettings gets copies of the empty set and list, a ConfigSet from a new
        // MutableConfigBundle, template -1 and the copied crop; the outer config gets template 0
        // and a null listener, input configuration and session settings.
        CameraSettings sessionParams = new CameraSettings(setCopy, configSet, -1, listCopy, copiedCrop);
        return new CameraSessionConfig3(arrayList, arrayList2, arrayList3, arrayList4, sessionParams, null, null, 0, null);
    }


    public final List flattenSurfaces() {
        ArrayList list = new ArrayList<>();
        // For each output its primary surface comes first, then its shared surfaces in order, so
        // two outputs A and B with one shared surface each yield four entries: A, A's shared, B,
        // B's shared.
        for (SessionSettings output : (ArrayList<SessionSettings>) this.outputs) {
            list.add(output.surface);
            for (CameraSurface surface : (List<CameraSurface>) output.sharedSurfaces) {
                list.add(surface);
            }
        }
        return Collections.unmodifiableList(list);
    }

}
