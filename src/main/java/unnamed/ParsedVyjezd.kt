/*
 * Holds one parsed dispatch call-out as immutable fields and derives display and speech text from
 * them. The getters rebuild their HTML snippets, address and full type names on every read, while
 * ttsText and formattedFullMessage are computed once on first read and then cached. plnyTyp and
 * plnyPodtyp resolve abbreviations through DispatchTypes lookups unless an override is set.
 * buildTtsText uses both and then expands abbreviations found by EmergencyAbbreviations' pattern.
 * putIntoIntent copies the fields into Intent extras under fixed keys, but the two override fields
 * are not among them.
 */
package unnamed

import android.content.Intent

import java.util.Locale

/**
 * rawText is the only constructor parameter without a default. As a data class, equality and
 * copy() cover only these constructor values, so a copy computes its own lazy values again.
 */
data class ParsedVyjezd(
    val typZkratka: String = "",
    val podtypZkratka: String = "",
    val obec: String = "",
    val adresa: String = "",
    val popis: String = "",
    val stupenPoplachu: String = "I. stupeň",
    val technika: String = "",
    val casZpravy: String = "",
    val rawText: String,
    val overridePlnyTyp: String? = null,
    val overridePlnyPodtyp: String? = null,

    val oznamovatel: String? = null,
    val ostatniTechnika: String? = null,

    val gps: String? = null,
    val upresneni: String? = null,
    val castObce: String? = null,
    val patro: String? = null,
    val km: String? = null,
    val silnice: String? = null,
    val silniceSmer: String? = null,
    val objekt: String? = null,
    val infoVZ: String? = null,
    val uzavery: String? = null,
    val udalostId: String? = null
) {
    /**
     * The lazy value is built once per instance. Every input is a val, so the cached text cannot
     * go stale.
     */
    val ttsText: String by lazy { buildTtsText(this) }

    val formattedFullMessage: String by lazy {
        // Prázdná zpráva nebo zpráva s textem 'Firestoru' se nahradí seznamem techniky.
        if (!rawText.contains("Firestoru", ignoreCase = false) && rawText.isNotEmpty()) {
            rawText
        } else {
            technikaHtml
        }
    }

    /**
     * Lines come out in a fixed order: Patro, Uzávěry, then Info pro VZ. Blank values are skipped,
     * so the result is "" when all three are blank.
     */
    val extraInfoHtml: String get() = buildList {
        if (!patro.isNullOrBlank()) add("<b>Patro:</b> $patro<br/>")
        if (!uzavery.isNullOrBlank()) add("<b>Uzávěry:</b> $uzavery<br/>")
        if (!infoVZ.isNullOrBlank()) add("<b>Info pro VZ:</b> $infoVZ<br/>")
    }.joinToString("")

    /**
     * Example: obec "Brno", castObce "Líšeň", silnice "D1", silniceSmer "Praha" and no upresneni
     * give "Brno, Líšeň, D1 (směr Praha)". A separator is added only after existing text, so an
     * empty obec leaves no leading comma.
     */
    val plnaAdresa: String get() {
        val result = StringBuilder()
        result.append(obec)
        // castObce is skipped when it equals obec ignoring case. It is checked with isNullOrEmpty,
        // so a whitespace-only value is still appended.
        if (!castObce.isNullOrEmpty() && !castObce.equals(obec, ignoreCase = true)) {
            if (result.isNotEmpty()) result.append(", ")
            result.append(castObce)
        }
        val uliceBuilder = StringBuilder()
        if (!silnice.isNullOrBlank()) uliceBuilder.append(silnice)
        if (!silniceSmer.isNullOrBlank()) {
            if (uliceBuilder.isNotEmpty()) uliceBuilder.append(" ")
            uliceBuilder.append("(směr $silniceSmer)")
        }
        val ulice = uliceBuilder.toString()
        if (ulice.isNotEmpty()) {
            if (result.isNotEmpty()) result.append(", ")
            result.append(ulice)
        }
        if (!upresneni.isNullOrEmpty()) {
            if (result.isNotEmpty()) result.append(", ")
            result.append(upresneni)
        }
        return result.toString()
    }

    val formattedDescription: String get() = popis

    /**
     * The override wins. Otherwise podtypZkratka is looked up exactly as given, and an unknown
     * abbreviation falls back to itself. The result is always uppercased.
     */
    val plnyPodtyp: String get() {
        val sanitizedPodtyp = overridePlnyPodtyp
            ?: (DispatchTypes.subtypeAbbreviations[podtypZkratka] ?: podtypZkratka)
        return sanitizedPodtyp.uppercase(Locale.ROOT)
    }

    /**
     * Unlike the subtype, the lookup key here is uppercased. An unknown non-empty code such as
     * "xyz" yields "XYZ". An empty code with no table entry yields "OSTATNÍ POMOC".
     */
    val plnyTyp: String get() {
        val sanitizedTyp = overridePlnyTyp
            ?: (DispatchTypes.typeAbbreviations[typZkratka.uppercase(Locale.ROOT)]
                ?: if (typZkratka.isEmpty()) "OSTATNÍ POMOC" else typZkratka)
        return sanitizedTyp.uppercase(Locale.ROOT)
    }

    /**
     * Returns a fixed Czech notice when ostatniTechnika is null or empty.
     */
    val technikaHtml: String get() = if (ostatniTechnika.isNullOrEmpty()) "Žádná další jednotka nebyla k události vyslána." else ostatniTechnika.toString()

    /**
     * Nullable fields are stored as String extras even when they are null.
     */
    fun putIntoIntent(intent: Intent) {
        intent.putExtra("typ", typZkratka)
        intent.putExtra("podtyp", podtypZkratka)
        intent.putExtra("obec", obec)
        intent.putExtra("adresa", adresa)
        intent.putExtra("popis", popis)
        intent.putExtra("stupen", stupenPoplachu)
        intent.putExtra("technika", technika)
        intent.putExtra("casZpravy", casZpravy)
        intent.putExtra("rawText", rawText)
        intent.putExtra("oznamovatel", oznamovatel)
        intent.putExtra("ostatniTechnika", ostatniTechnika)
        intent.putExtra("gps", gps)
        intent.putExtra("upresneni", upresneni)
        intent.putExtra("castObce", castObce)
        intent.putExtra("patro", patro)
        intent.putExtra("km", km)
        intent.putExtra("silnice", silnice)
        intent.putExtra("silniceSmer", silniceSmer)
        intent.putExtra("objekt", objekt)
        intent.putExtra("infoVZ", infoVZ)
        intent.putExtra("uzavery", uzavery)
        intent.putExtra("udalostId", udalostId)
    }

    companion object {
        /**
         * Parts are joined with ", " in this order: type, subtype, obec, part of town, upresneni,
         * floor, description, info. Example: type "POŽÁR", obec "Brno" and patro "3" give "požár,
         * brno, 3. patro".
         */
        private fun buildTtsText(vyjezd: ParsedVyjezd): String {
            val txtList = ArrayList<String>(10)

            val fullType = vyjezd.plnyTyp
            val fullSub = vyjezd.plnyPodtyp
            val obecName = vyjezd.obec
            val part = vyjezd.castObce
            val upresneniText = vyjezd.upresneni
            val desc = vyjezd.popis
            val patro = vyjezd.patro
            val info = vyjezd.infoVZ

            txtList.add(fullType.lowercase(Locale.ROOT))
            if (fullSub.isNotEmpty()) txtList.add(fullSub.lowercase(Locale.ROOT))
            // Type and obec are added even when empty, which can leave an empty item between
            // commas.
            txtList.add(obecName.lowercase(Locale.ROOT))

            if (!part.isNullOrEmpty() && !part.equals(obecName, ignoreCase = true)) {
                txtList.add(part.lowercase(Locale.ROOT))
            }
            if (!upresneniText.isNullOrEmpty()) txtList.add(upresneniText.lowercase(Locale.ROOT))
            if (!patro.isNullOrBlank()) txtList.add("$patro. patro")
            if (desc.isNotEmpty()) txtList.add(desc.lowercase(Locale.ROOT))
            if (!info.isNullOrBlank()) txtList.add("Informace pro velitele: ${info.lowercase(Locale.ROOT)}")

            val mergedStr = txtList.joinToString(", ")

            // Zkratky v textu se nahradí jejich plným zněním pro hlasový výstup.
            var currentTTS = mergedStr
            val abbreviations = EmergencyAbbreviations.abbreviations
            val regex = EmergencyAbbreviations.abbreviationPattern

            // Each match is uppercased, and that form is the lookup key. Text with no mapping is
            // kept as it was matched, and the text between matches is copied unchanged.
            val matcher = regex.find(currentTTS)
            if (matcher != null) {
                val builtString = StringBuilder(currentTTS.length)
                var lastMatchEnd = 0
                var match: MatchResult? = matcher

                do {
                    val found = match!!
                    val startRange = found.range.first
                    val endRange = found.range.last + 1

                    builtString.append(currentTTS, lastMatchEnd, startRange)

                    val abbr = found.value.uppercase(Locale.ROOT)
                    val expanded = abbreviations[abbr] ?: found.value

                    builtString.append(expanded)

                    lastMatchEnd = endRange
                    // A zero-length match has range.last = first - 1, so endRange equals
                    // startRange. The search then moves one character ahead, or it would find the
                    // same empty match forever.
                    val nextIndex = endRange + (if (endRange == startRange) 1 else 0)
                    // find is allowed to start exactly at the string's length, so a match at the
                    // very end can still be found.
                    match = if (nextIndex <= currentTTS.length) {
                        regex.find(currentTTS, nextIndex)
                    } else {
                        null
                    }
                } while (lastMatchEnd < currentTTS.length && match != null)

                // Copies whatever follows the last match, such as a trailing part with no
                // abbreviation.
                if (lastMatchEnd < currentTTS.length) {
                    builtString.append(currentTTS, lastMatchEnd, currentTTS.length)
                }
                currentTTS = builtString.toString()
            }
            return currentTTS
        }
    }
}
