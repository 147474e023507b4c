package unnamed

import java.util.Calendar

/**
 * Reads a dispatch SMS into a [ParsedVyjezd]. The SMS carries the fields of the unit's Firestore
 * alert, each after its label and a colon ("OBEC: BRNO; CAST OBCE: LISEN; ..."), in any order,
 * separated by anything (a new line, ";" or ","), written with or without diacritics, in any case.
 * A value runs to the next label or the end of its line; text outside the values is a header or
 * free text, where the type, level, time and GPS are also looked for. The values keep the letters
 * of the SMS. The README's
 * "Dispatch SMS" section lists the labels.
 */
object SmsParser {

    /** Label (upper case, without diacritics) to field. */
    private val LABELS: Map<String, String> = linkedMapOf(
        "TYP UDALOSTI" to "typ",
        "TYP" to "typ",
        "PODTYP" to "podtyp",
        "OBEC" to "obec",
        "CAST OBCE" to "castObce",
        "ULICE" to "ulice",
        "CP" to "cp",
        "CO" to "co",
        "KM" to "km",
        "UPRESNENI" to "upresneni",
        "SILNICE" to "silnice",
        "SMER" to "silniceSmer",
        "PATRO" to "patro",
        "OBJEKT" to "objekt",
        "GPS" to "gps",
        "POPIS" to "popis",
        "OZNAMOVATEL" to "oznamovatel",
        "OZN" to "oznamovatel",
        "STUPEN POPLACHU" to "stupen",
        "STUPEN" to "stupen",
        "TECHNIKA" to "technika",
        "VLASTNI TECHNIKA" to "technika",
        "OSTATNI TECHNIKA" to "ostatniTechnika",
        "INFO PRO VZ" to "infoVZ",
        "INFO VZ" to "infoVZ",
        "UZAVERY" to "uzavery",
        "ID UDALOSTI" to "udalostId",
        "UDALOST" to "udalostId",
        "CAS ZPRAVY" to "cas",
        "CAS" to "cas"
    )

    // Longer labels first, so "OSTATNI TECHNIKA:" is not read as "TECHNIKA:".
    private val LABEL_PATTERN = Regex(
        LABELS.keys.sortedByDescending { it.length }
            .joinToString("|", "\\b(", ")\\s*:") { it.replace(" ", "\\s+") }
    )

    private val TYPE_SUBTYPE_SEPARATOR = Regex("\\s+-\\s+|\\s*/\\s*")
    private val LEVEL_IN_TEXT = Regex("\\b(IV|I{1,3}|[1-4])\\s*\\.\\s*STUPEN")
    private val GPS_IN_TEXT = Regex("\\b\\d{1,2}\\.\\d+\\s*[NS]\\s*,?\\s*\\d{1,3}\\.\\d+\\s*[EW]\\b")

    // "12.03.2025 14:05", "12. 3. 25, 14:05", "12.03. 14:05" and "14:05 12.03.2025"
    private val DATE_THEN_TIME =
        Regex("\\b(\\d{1,2})\\.\\s*(\\d{1,2})\\.\\s*(\\d{4}|\\d{2})?\\s*,?\\s*(?:V\\s+)?(\\d{1,2}):(\\d{2})\\b")
    private val TIME_THEN_DATE =
        Regex("\\b(\\d{1,2}):(\\d{2})\\s*,?\\s*(\\d{1,2})\\.\\s*(\\d{1,2})\\.\\s*(\\d{4}|\\d{2})?")
    private val TIME_ONLY = Regex("^(\\d{1,2}):(\\d{2})$")

    /**
     * Never throws: the receiver and the alert screen call it on any text. The raw text is always
     * kept. The sender does not change the reading: every region sends the same format.
     */
    @JvmStatic
    fun parse(text: String, sender: String?): ParsedVyjezd {
        return try {
            read(text)
        } catch (e: RuntimeException) {
            ParsedVyjezd(rawText = text)
        }
    }

    private fun read(text: String): ParsedVyjezd {
        val folded = DispatchTypes.fold(text)
        val labels = LABEL_PATTERN.findAll(folded).toList()
        val values = HashMap<String, String>()
        for ((index, label) in labels.withIndex()) {
            // A value runs to the next label or to the end of its line.
            val nextLabel = if (index + 1 < labels.size) labels[index + 1].range.first else text.length
            val lineEnd = text.indexOf('\n', label.range.last + 1).let { if (it < 0) text.length else it }
            val field = LABELS[label.groupValues[1].replace(Regex("\\s+"), " ")] ?: continue
            val value = clean(text.substring(label.range.last + 1, minOf(nextLabel, lineEnd)))
            // The first non-empty value of a field counts.
            if (value.isNotEmpty() && field !in values) values[field] = value
        }

        var typ = values["typ"] ?: ""
        var podtyp = values["podtyp"] ?: ""
        if (podtyp.isEmpty()) {
            // "TYP: P - NB" or "TYP: P/NB" carries the subtype too.
            val separator = TYPE_SUBTYPE_SEPARATOR.find(typ)
            if (separator != null) {
                podtyp = clean(typ.substring(separator.range.last + 1))
                typ = clean(typ.substring(0, separator.range.first))
            }
        }
        if (typ.isEmpty()) typ = typeNamedIn(folded)
        val typKey = DispatchTypes.typeKey(typ)
        val podtypKey = subtypeKey(podtyp)

        val stupenValue = values["stupen"] ?: LEVEL_IN_TEXT.find(folded)?.groupValues?.get(1)
        val stupen = if (stupenValue.isNullOrBlank()) {
            "I. stupeň"
        } else {
            DispatchTypes.LEVEL_PATTERN.find(stupenValue)
                ?.let { it.groupValues[1].uppercase() + ". stupeň" } ?: stupenValue
        }

        val casValue = values["cas"]
        val casZpravy = if (casValue != null) {
            messageTime(DispatchTypes.fold(casValue)) ?: casValue
        } else {
            (DATE_THEN_TIME.find(folded) ?: TIME_THEN_DATE.find(folded))?.let { messageTime(it.value) } ?: ""
        }

        // The street and the place are put together as in the Firestore alert
        // ("HLAVNI 12/3, 5. km (U MOSTU)"), so that the SMS and the push of one event compare equal.
        val ulice = values["ulice"] ?: ""
        val cisla = listOfNotNull(values["cp"], values["co"]).joinToString("/")
        val street = listOf(ulice, cisla).filter { it.isNotEmpty() }.joinToString(" ")
        val km = values["km"]
        val misto = StringBuilder(street)
        if (km != null) {
            if (misto.isNotEmpty()) misto.append(", ")
            misto.append(km.trimEnd('.')).append(". km")
        }
        val upresneni = values["upresneni"]
        if (upresneni != null) {
            if (misto.isNotEmpty()) misto.append(" (").append(upresneni).append(")") else misto.append(upresneni)
        }

        // A text without any label is shown and spoken as its description.
        val popis = values["popis"] ?: if (labels.isEmpty()) clean(text) else ""
        val gps = values["gps"] ?: GPS_IN_TEXT.find(folded)?.let { text.substring(it.range) }

        return ParsedVyjezd(
            typZkratka = typKey ?: "",
            podtypZkratka = podtypKey ?: "",
            obec = values["obec"] ?: "",
            adresa = street,
            popis = popis,
            stupenPoplachu = stupen,
            technika = values["technika"] ?: "",
            casZpravy = casZpravy,
            rawText = text,
            overridePlnyTyp = if (typKey == null && typ.isNotEmpty()) typ else null,
            overridePlnyPodtyp = if (podtypKey == null && podtyp.isNotEmpty()) podtyp else null,
            oznamovatel = values["oznamovatel"],
            ostatniTechnika = values["ostatniTechnika"],
            gps = gps,
            upresneni = misto.toString().ifEmpty { null },
            castObce = values["castObce"],
            patro = values["patro"]?.trimEnd('.'),
            km = km,
            silnice = values["silnice"],
            silniceSmer = values["silniceSmer"],
            objekt = values["objekt"],
            infoVZ = values["infoVZ"],
            uzavery = values["uzavery"],
            udalostId = values["udalostId"]
        )
    }

    /** A value without the spaces and separators around it. */
    private fun clean(value: String): String =
        value.trim { it.isWhitespace() || it == ';' || it == ',' || it == '|' }

    /** The subtype abbreviation of a subtype given by abbreviation or full name; null when unknown. */
    private fun subtypeKey(podtyp: String): String? {
        val folded = DispatchTypes.fold(podtyp)
        if (DispatchTypes.subtypeAbbreviations.containsKey(folded)) return folded
        return DispatchTypes.subtypeAbbreviations.entries
            .firstOrNull { DispatchTypes.fold(it.value) == folded }?.key
    }

    /** Without a type label, the full type name that comes first in the text ("POZAR ..."), or "". */
    private fun typeNamedIn(folded: String): String {
        return DispatchTypes.typeAbbreviations.entries
            .mapNotNull { entry ->
                Regex("\\b" + Regex.escape(DispatchTypes.fold(entry.value)) + "\\b")
                    .find(folded)?.let { it.range.first to entry.key }
            }
            .minByOrNull { it.first }?.second ?: ""
    }

    /**
     * The message time in the app's form (CommonUtils.formatTime), or null when the text holds no
     * valid date and time. A missing year is this year, a time alone is today.
     */
    private fun messageTime(folded: String): String? {
        val now = Calendar.getInstance()
        var day = now.get(Calendar.DAY_OF_MONTH)
        var month = now.get(Calendar.MONTH) + 1
        var year = now.get(Calendar.YEAR)
        val hour: Int
        val minute: Int
        val yearText: String?
        val dateFirst = DATE_THEN_TIME.find(folded)
        val timeFirst = TIME_THEN_DATE.find(folded)
        val timeOnly = TIME_ONLY.find(folded.trim())
        if (dateFirst != null) {
            val g = dateFirst.groupValues
            day = g[1].toInt(); month = g[2].toInt(); yearText = g[3]; hour = g[4].toInt(); minute = g[5].toInt()
        } else if (timeFirst != null) {
            val g = timeFirst.groupValues
            hour = g[1].toInt(); minute = g[2].toInt(); day = g[3].toInt(); month = g[4].toInt(); yearText = g[5]
        } else if (timeOnly != null) {
            hour = timeOnly.groupValues[1].toInt(); minute = timeOnly.groupValues[2].toInt(); yearText = null
        } else {
            return null
        }
        if (!yearText.isNullOrEmpty()) year = yearText.toInt().let { if (it < 100) 2000 + it else it }
        if (day !in 1..31 || month !in 1..12 || hour !in 0..23 || minute !in 0..59) return null
        val time = Calendar.getInstance()
        time.clear()
        time.set(year, month - 1, day, hour, minute)
        return CommonUtils.formatTime(time.timeInMillis)
    }
}
