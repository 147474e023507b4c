/*
 * Holds fixed lookup tables keyed by the full names of the fourteen Czech regions: a primary map
 * and an alternative map, each giving a list of string codes, plus a list naming two of the
 * regions. Both maps share the same keys in the same order. Eleven regions map to the single entry
 * "150" in both maps; Jihomoravský kraj, Kraj Vysočina and Zlínský kraj have their own lists,
 * which differ between the two maps. Lookups use exact string keys, diacritics included.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class RegionCodes {
    public static final Map<String, List<String>> regionAltCodes;
    public static final Map<String, List<String>> regionCodes;
    /**
     * Names two of the three regions that have their own lists; Zlínský kraj is not included. The
     * strings equal the matching map keys.
     */
    public static final List<String> specialRegionNames = CollectionsKt.listOf(new String[]{"Jihomoravský kraj", "Kraj Vysočina"});

    static {
        // The array length must equal the number of slots filled below; a slot left null would
        // make mapOf fail.
        Pair[] elements = new Pair[14];
        Pair jihocesky = new Pair("Jihočeský kraj", CollectionsKt.listOf("150"));

        // listOf over an array keeps the entries in the order written.
        List jihomoravskyList = CollectionsKt.listOf(new String[]{
                "608583097",
                "773784887", "773784888", "773799935", "773799936"
        });

        Pair jihomoravsky = new Pair("Jihomoravský kraj", jihomoravskyList);
        Pair karlovarsky = new Pair("Karlovarský kraj", CollectionsKt.listOf("150"));
        Pair kralovehradecky = new Pair("Královéhradecký kraj", CollectionsKt.listOf("150"));
        Pair liberecky = new Pair("Liberecký kraj", CollectionsKt.listOf("150"));
        Pair moravskoslezsky = new Pair("Moravskoslezský kraj", CollectionsKt.listOf("150"));
        Pair olomoucky = new Pair("Olomoucký kraj", CollectionsKt.listOf("150"));
        Pair pardubicky = new Pair("Pardubický kraj", CollectionsKt.listOf("150"));
        Pair plzensky = new Pair("Plzeňský kraj", CollectionsKt.listOf("150"));
        Pair hlavni = new Pair("Hlavní město Praha", CollectionsKt.listOf("150"));
        Pair stredocesky = new Pair("Středočeský kraj", CollectionsKt.listOf("150"));
        Pair ustecky = new Pair("Ústecký kraj", CollectionsKt.listOf("150"));

        List vysocinaList = CollectionsKt.listOf(new String[]{
                "777355060",
                "777355061", "777355062", "777355063", "777355064",
                "777355065", "777355066", "777355067", "777355068",
                "777355069", "777355070", "777355071", "777355072",
                "777355073", "777355074", "777355075", "777355076",
                "777355077", "777355078", "777355079", "950270980",
        });

        Pair vysocina = new Pair("Kraj Vysočina", vysocinaList);
        Pair zlinsky = new Pair("Zlínský kraj", CollectionsKt.listOf(new String[]{"778467014", "725120514", "725120513", "773743659", "770397002", "770397006", "770397015"}));

        elements[0] = jihocesky;
        elements[1] = jihomoravsky;
        elements[2] = karlovarsky;
        elements[3] = kralovehradecky;
        elements[4] = liberecky;
        elements[5] = moravskoslezsky;
        elements[6] = olomoucky;
        elements[7] = pardubicky;
        elements[8] = plzensky;
        elements[9] = hlavni;
        elements[10] = stredocesky;
        elements[11] = ustecky;
        elements[12] = vysocina;
        elements[13] = zlinsky;
        // mapOf over the pairs keeps this insertion order; if a name were repeated, the later pair
        // would replace the earlier one.
        regionCodes = MapsKt.mapOf(elements);

        // The alternative map is built the same way, with the same fourteen names at the same
        // indexes, so a region added to one map belongs in the other as well.
        Pair[] elementsAlt = new Pair[14];
        Pair jihoceskyAlt = new Pair("Jihočeský kraj", CollectionsKt.listOf("150"));
        Pair jihomoravskyAlt = new Pair("Jihomoravský kraj", CollectionsKt.listOf("950640888"));
        Pair karlovarskyAlt = new Pair("Karlovarský kraj", CollectionsKt.listOf("150"));
        Pair kralovehradeckyAlt = new Pair("Královéhradecký kraj", CollectionsKt.listOf("150"));
        Pair libereckyAlt = new Pair("Liberecký kraj", CollectionsKt.listOf("150"));
        Pair moravskoslezskyAlt = new Pair("Moravskoslezský kraj", CollectionsKt.listOf("150"));
        Pair olomouckyAlt = new Pair("Olomoucký kraj", CollectionsKt.listOf("150"));
        Pair pardubickyAlt = new Pair("Pardubický kraj", CollectionsKt.listOf("150"));
        Pair plzenskyAlt = new Pair("Plzeňský kraj", CollectionsKt.listOf("150"));
        Pair hlavniAlt = new Pair("Hlavní město Praha", CollectionsKt.listOf("150"));
        Pair stredoceskyAlt = new Pair("Středočeský kraj", CollectionsKt.listOf("150"));
        Pair usteckyAlt = new Pair("Ústecký kraj", CollectionsKt.listOf("150"));

        // This 26-entry list is the longest table here, and none of its entries appears in Kraj
        // Vysočina's primary list.
        List vysocinaAltList = CollectionsKt.listOf(new String[]{
                "725105011", "725105012", "725105311", "725105312",
                "725105411", "725102449", "775890798", "775890799",
                "773755200", "773755300", "777353019", "775890790",
                "775890791", "773756202", "773751733", "773753754",
                "777353119", "775890792", "775890793", "777353169",
                "775890794", "775890795", "777353229", "775890796",
                "775890797", "778467011"
        });

        Pair vysocinaAlt = new Pair("Kraj Vysočina", vysocinaAltList);
        Pair zlinskyAlt = new Pair("Zlínský kraj", CollectionsKt.listOf("950670222"));

        elementsAlt[0] = jihoceskyAlt;
        elementsAlt[1] = jihomoravskyAlt;
        elementsAlt[2] = karlovarskyAlt;
        elementsAlt[3] = kralovehradeckyAlt;
        elementsAlt[4] = libereckyAlt;
        elementsAlt[5] = moravskoslezskyAlt;
        elementsAlt[6] = olomouckyAlt;
        elementsAlt[7] = pardubickyAlt;
        elementsAlt[8] = plzenskyAlt;
        elementsAlt[9] = hlavniAlt;
        elementsAlt[10] = stredoceskyAlt;
        elementsAlt[11] = usteckyAlt;
        elementsAlt[12] = vysocinaAlt;
        elementsAlt[13] = zlinskyAlt;
        // Each map gives a region name a read-only list; a get for any name outside the fourteen
        // returns null.
        regionAltCodes = MapsKt.mapOf(elementsAlt);
    }
}
