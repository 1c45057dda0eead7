/*
 * Function0 that returns one value picked by the selector byte, which is fixed at construction.
 * Most selectors forward to a static method on a library or model class. A few build the value
 * here: 6 an empty map, 8 Boolean.TRUE, 13 and 14 fixed audio MIME lists, 17 a zero Dimension, and
 * 12 a freshly built map from dynamic range to codec parameters. Selectors above 28 and negative
 * bytes fall through to the default case. The selector is the only state, so each call with
 * selector 12 builds new maps.
 */
package unnamed;

import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccountList;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.paymentelement.EmbeddedPaymentElementKtxKt;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.ui.core.elements.DisplayField;
import com.stripe.android.ui.core.elements.DropdownSpec;
import com.stripe.android.ui.core.elements.EmptyFormSpec;
import com.stripe.android.uicore.address.FieldSchema;
import com.stripe.android.uicore.address.FieldType;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;
import com.stripe.android.view.ExpiryDateEditText;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {

    /**
     * The byte is used as given; only 0 to 28 have their own cases.
     */
    public ValueSupplier2(byte saveId) {
        this.selector = saveId;
    }

    public ValueSupplier2(LazyServiceProvider lazyServiceProvider, ServiceInstance serviceInstance) {
        // This constructor fixes the selector at 6, so invoke returns an empty map; neither
        // argument is kept.
        this.selector = 6;
    }

    @Override
    public final Object invoke() {
        
        // Every case returns directly, so there is no fall-through between cases.
        switch (selector) {
            case 0:
                return DefaultEmbeddedContentHelper.f();
            case 1:
                return DefaultEmbeddedWalletsHelper.b();
            case 2:
                return DefaultEmbeddedWalletsHelper.d();
            
            case 3:
                return DefaultEmbeddedWalletsHelper.a();
            
            case 4:
                return DefaultFormHelper.Companion.b();
            case 5:
                return Destination.b();
            
            case 6:
                // Kotlin's emptyMap is a shared read-only empty map, so callers cannot add to it.
                return MapsKt.emptyMap();
            
            case 7:
                return DisplayField.a();
            case 8:
                return Boolean.TRUE;
            
            case 9:
                return DropdownFieldUIKt.h();
            
            case 10:
                return DropdownSpec.a();
            
            case 11:
                return DropdownSpec.b();
            
            case 12:
                {
                    // Case 12 builds one outer map per dynamic range, keyed by Integer 0 or 1.
                    // Each key holds an inner LinkedHashMap, which is handed to a TypedHolder
                    // whose addCombinations receives a video MIME list and an audio MIME list.
                    LinkedHashMap sdrMap = new LinkedHashMap();
                    Integer m = 0;
                    Object obj = sdrMap.get(m);
                    Object forOpenGL = obj;
                    // The outer map is new, so this lookup always misses and the inner map is
                    // always created and stored; the same get-then-put shape repeats for every key
                    // below.
                    if (obj == null) {
                        forOpenGL = new LinkedHashMap();

                        sdrMap.put(m, forOpenGL);
                    }
                    Map map = (Map) forOpenGL;
                    // listOfNotNull drops any null entry, so key 0 gets up to seven video
                    // candidates, led by video/avc, paired with the list from MP4_AUDIO_MIMES.
                    new TypedHolder(0, map)
                    		.addCombinations(CollectionsKt.listOfNotNull(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", CodecMimeTypes.HDR_VIDEO_MIME, CodecMimeTypes.SDR_VIDEO_MIME, CodecMimeTypes.HDR10_VIDEO_MIME, CodecMimeTypes.HLG_VIDEO_MIME}), (List) CodecMimeTypes.MP4_AUDIO_MIMES.getValue());
                    Object obj2 = sdrMap.get(1);
                    Object forOpenGL2 = obj2;
                    if (obj2 == null) {
                        forOpenGL2 = new LinkedHashMap();
                        sdrMap.put(1, forOpenGL2);
                    }
                    Map map2 = (Map) forOpenGL2;
                    TypedHolder holder2 = new TypedHolder(1, map2);
                    // Key 1 pairs video/x-vnd.on2.vp8 and WEBM_VIDEO_MIME with the list from
                    // WEBM_AUDIO_MIMES.
                    holder2.addCombinations(CollectionsKt.listOfNotNull(new String[]{"video/x-vnd.on2.vp8", CodecMimeTypes.WEBM_VIDEO_MIME}), (List) CodecMimeTypes.WEBM_AUDIO_MIMES.getValue());
                    // ParamsHolder wraps the finished SDR outer map, and the pair binds that
                    // holder to DynamicRangeSpec.SDR.
                    ParamsHolder sdrParams = new ParamsHolder(sdrMap);
                    Pair sdrPair = TuplesKt.to(DynamicRangeSpec.SDR, sdrParams);
                    // HLG gets only key 0, with HDR_VIDEO_MIME, HDR10_VIDEO_MIME and
                    // HLG_VIDEO_MIME and the MP4_AUDIO_MIMES list.
                    LinkedHashMap hlgMap = new LinkedHashMap();
                    
                    Object obj4 = hlgMap.get(0);
                    Object forOpenGL4 = obj4;
                    if (obj4 == null) {
                        forOpenGL4 = new LinkedHashMap();
                        hlgMap.put(0, forOpenGL4);
                    }
                    
                    Map map9 = (Map) forOpenGL4;
                    new TypedHolder(0, map9).addCombinations(CollectionsKt.listOfNotNull(new String[]{CodecMimeTypes.HDR_VIDEO_MIME, CodecMimeTypes.HDR10_VIDEO_MIME, CodecMimeTypes.HLG_VIDEO_MIME}), (List) CodecMimeTypes.MP4_AUDIO_MIMES.getValue());
                    ParamsHolder hlgParams = new ParamsHolder(hlgMap);
                    Pair hlgPair = TuplesKt.to(DynamicRangeSpec.HLG, hlgParams);                    
                    LinkedHashMap hdrMap = new LinkedHashMap();
                    
                    Object obj6 = hdrMap.get(0);
                    Object forOpenGL6 = obj6;
                    if (obj6 == null) {
                        forOpenGL6 = new LinkedHashMap();
                        hdrMap.put(0, forOpenGL6);
                    }
                    
                    Map map3 = (Map) forOpenGL6;
                    new TypedHolder(0, map3).addCombinations(CollectionsKt.listOfNotNull(new String[]{CodecMimeTypes.HDR_VIDEO_MIME, CodecMimeTypes.HDR10_VIDEO_MIME, CodecMimeTypes.HLG_VIDEO_MIME}), (List) CodecMimeTypes.MP4_AUDIO_MIMES.getValue());
                    // HDR also gets key 1, built from WEBM_VIDEO_MIME and the WEBM_AUDIO_MIMES
                    // list.
                    Object obj8 = hdrMap.get(1);
                    Object forOpenGL8 = obj8;
                    if (obj8 == null) {
                        forOpenGL8 = new LinkedHashMap();
                        hdrMap.put(1, forOpenGL8);
                    }
                    
                    Map map4 = (Map) forOpenGL8;
                    
                    new TypedHolder(1, map4).addCombinations(CollectionsKt.O(CodecMimeTypes.WEBM_VIDEO_MIME), (List) CodecMimeTypes.WEBM_AUDIO_MIMES.getValue());
                    ParamsHolder hdrParams = new ParamsHolder(hdrMap);
                    Pair hdrPair = TuplesKt.to(DynamicRangeSpec.HDR, hdrParams);                    
                    LinkedHashMap hdr10Map = new LinkedHashMap();
                    
                    Object obj10 = hdr10Map.get(0);
                    Object forOpenGL10 = obj10;
                    if (obj10 == null) {
                        forOpenGL10 = new LinkedHashMap();
                        hdr10Map.put(0, forOpenGL10);
                    }
                    
                    // HDR10 has only key 0, with the two video constants HDR_VIDEO_MIME and
                    // HDR10_VIDEO_MIME.
                    new TypedHolder(0, (Map) forOpenGL10).addCombinations(CollectionsKt.listOfNotNull(new String[]{CodecMimeTypes.HDR_VIDEO_MIME, CodecMimeTypes.HDR10_VIDEO_MIME}), (List) CodecMimeTypes.MP4_AUDIO_MIMES.getValue());
                    
                    ParamsHolder hdr10Params = new ParamsHolder(hdr10Map);                    
                    // mutableMapOf keeps insertion order, so iteration runs SDR, HLG, HDR, HDR10,
                    // HDR10_PLUS, DOLBY_VISION. The last two take CodecMimeTypes.defaultParams()
                    // instead of a map built here.
                    return MapsKt.mutableMapOf(sdrPair, hlgPair, hdrPair, TuplesKt.to(DynamicRangeSpec.HDR10, hdr10Params), TuplesKt.to(DynamicRangeSpec.HDR10_PLUS, CodecMimeTypes.defaultParams()), TuplesKt.to(DynamicRangeSpec.DOLBY_VISION, CodecMimeTypes.defaultParams()));
                }
            case 13:
                // Selector 13 returns three fixed audio types; selector 14 below pairs
                // audio/vorbis with WEBM_AUDIO_MIME.
                return CollectionsKt.listOfNotNull(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            case 14:
                return CollectionsKt.listOfNotNull(new String[]{"audio/vorbis", CodecMimeTypes.WEBM_AUDIO_MIME});
            
            case 15:
                return ElementsSessionJsonParser.a();
            
            case 16:
                {
                    // reading the field initializes CodecDefaults
                    ByteCodec codec = CodecDefaults.DEFAULT;
                    return DefaultValueHolder.VALUE;
                }
            case 17:
                // A new Dimension of 0.0F is created on each call.
                return new Dimension(0.0F);
            
            case 18:
                return EmbeddedNavigator.Screen.Form.p();
            
            case 19:
                return EmbeddedPaymentElementKtxKt.a();
            
            
            case 20:
                {
                    return EmbeddedPaymentElementKtxKt.b();
                }
            case 21:
                return EmptyFormSpec.a();
            
            case 22:
                return ErrorScreenKt.d();
            
            case 23:
                return ExpiryDateEditText.c();
            
            case 24:
                return FieldSchema.b();
            
            case 25:
                return FieldSchema.a();
            
            case 26:
                return FieldType.a();
            
            case 27:
                return FinancialConnectionsAccount.a();
            
            case 28:
                return FinancialConnectionsAccount.b();
            // The default case also handles every byte outside 0 to 28, so an unexpected selector
            // still returns a value here instead of failing.
            default:
                return FinancialConnectionsAccountList.a();
        }
    }

    public final byte selector;

}
