/*
 * Collects what AssetWebViewClient needs to answer asset requests: the activity's AssetManager and
 * an ordered map that becomes the headers of every served response. The constructor fills both in
 * one pass. The strings come from NativeBridge.decode, called directly and through
 * NativeLookup.addDecoded, which decodes two long keys per call into a set.
 */
package com.calromex.web2apk;

import android.content.res.AssetManager;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class WebAssetConfig {
    /**
     * AssetWebViewClient opens assets through this with paths relative to the asset root.
     */
    public final AssetManager assetManager;
    /**
     * Passed unchanged as the response headers of every served asset; LinkedHashMap keeps
     * insertion order, so the headers follow the order of the puts below.
     */
    public final LinkedHashMap<String, String> entries;

    public WebAssetConfig(MainActivity activity) {
        this.assetManager = activity.getAssets();
        activity.getCacheDir();
        // Thirty addDecoded calls add two decoded strings each, and one direct add follows, so the
        // set holds at most 61 strings; equal strings are kept once.
        HashSet<String> cache = new HashSet<String>();
        NativeLookup.addDecoded(-364004501080L, cache, -385479337560L);
        NativeLookup.addDecoded(-411249141336L, cache, -432723977816L);
        NativeLookup.addDecoded(-454198814296L, cache, -475673650776L);
        NativeLookup.addDecoded(-501443454552L, cache, -522918291032L);
        NativeLookup.addDecoded(-544393127512L, cache, -565867963992L);
        NativeLookup.addDecoded(-587342800472L, cache, -608817636952L);
        NativeLookup.addDecoded(-630292473432L, cache, -656062277208L);
        NativeLookup.addDecoded(-677537113688L, cache, -699011950168L);
        NativeLookup.addDecoded(-724781753944L, cache, -754846525016L);
        NativeLookup.addDecoded(-780616328792L, cache, -806386132568L);
        NativeLookup.addDecoded(-827860969048L, cache, -849335805528L);
        NativeLookup.addDecoded(-875105609304L, cache, -905170380376L);
        NativeLookup.addDecoded(-939530118744L, cache, -961004955224L);
        NativeLookup.addDecoded(-978184824408L, cache, -995364693592L);
        NativeLookup.addDecoded(-1012544562776L, cache, -1038314366552L);
        NativeLookup.addDecoded(-1059789203032L, cache, -1076969072216L);
        NativeLookup.addDecoded(-1102738875992L, cache, -1124213712472L);
        NativeLookup.addDecoded(-1145688548952L, cache, -1171458352728L);
        NativeLookup.addDecoded(-1214408025688L, cache, -1248767764056L);
        NativeLookup.addDecoded(-1304602338904L, cache, -1321782208088L);
        NativeLookup.addDecoded(-1343257044568L, cache, -1369026848344L);
        NativeLookup.addDecoded(-1386206717528L, cache, -1411976521304L);
        NativeLookup.addDecoded(-1433451357784L, cache, -1454926194264L);
        NativeLookup.addDecoded(-1476401030744L, cache, -1497875867224L);
        NativeLookup.addDecoded(-1527940638296L, cache, -1549415474776L);
        NativeLookup.addDecoded(-1583775213144L, cache, -1613839984216L);
        NativeLookup.addDecoded(-1661084624472L, cache, -1691149395544L);
        NativeLookup.addDecoded(-1721214166616L, cache, -1751278937688L);
        NativeLookup.addDecoded(-1802818545240L, cache, -1828588349016L);
        NativeLookup.addDecoded(-1845768218200L, cache, -1862948087384L);
        cache.add(NativeBridge.decode(-1888717891160L));

        // Three puts, each with a key and a value decoded from one long each, so the map holds at
        // most three headers; a repeated key would replace the earlier value.
        this.entries = new LinkedHashMap<String, String>();
        entries.put(NativeBridge.decode(-1910192727640L), NativeBridge.decode(-2030451811928L));
        entries.put(NativeBridge.decode(-2039041746520L), NativeBridge.decode(-2163595798104L));
        entries.put(NativeBridge.decode(-2172185732696L), NativeBridge.decode(-2296739784280L));
    }
}
