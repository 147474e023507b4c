/*
 * Holds one dispatch record as a Room row in table "vyjezdy" and converts it to and from org.json
 * objects. Every field is text except the numeric id and the isFirebase flag. fromJSONObject reads
 * each key with a fallback, so a missing key becomes "", false or 0 and never throws. toJSONObject
 * writes the same keys except id, so a record that goes through JSON and back comes out with id 0.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONObject

/**
 * Only cas and text lack defaults, so those two are the only fields a caller must supply; the
 * others start as "" or false.
 */
@Entity(tableName = "vyjezdy")
data class EmergencyDispatch(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val cas: String,
    val text: String,
    val typ: String = "",
    val podtyp: String = "",
    val obec: String = "",
    val technika: String = "",
    val stupen: String = "",
    val casZpravy: String = "",
    val oznamovatel: String = "",
    val ostatniTechnika: String = "",
    val gps: String = "",
    val popis: String = "",
    val upresneni: String = "",
    val castObce: String = "",
    val isFirebase: Boolean = false,
    val patro: String = "",
    val km: String = "",
    val silnice: String = "",
    val silniceSmer: String = "",
    val objekt: String = "",
    val infoVZ: String = "",
    val uzavery: String = "",
    val udalostId: String = "",
) {
    companion object {
        /**
         * Lenient parse: an absent key takes the given fallback, and optString/optInt also coerce
         * convertible values, so a numeric "km" of 12 reads as "12".
         */
        fun fromJSONObject(json: JSONObject): EmergencyDispatch {
            // Because id falls back to 0, an object without "id" yields an entity Room treats as
            // not yet saved; an autoGenerate insert then assigns a fresh key.
            return EmergencyDispatch(
                id = json.optInt("id", 0),
                cas = json.optString("cas", ""),
                text = json.optString("text", ""),
                typ = json.optString("typ", ""),
                podtyp = json.optString("podtyp", ""),
                obec = json.optString("obec", ""),
                technika = json.optString("technika", ""),
                stupen = json.optString("stupen", ""),
                casZpravy = json.optString("casZpravy", ""),
                oznamovatel = json.optString("oznamovatel", ""),
                ostatniTechnika = json.optString("ostatniTechnika", ""),
                gps = json.optString("gps", ""),
                popis = json.optString("popis", ""),
                upresneni = json.optString("upresneni", ""),
                castObce = json.optString("castObce", ""),
                isFirebase = json.optBoolean("isFirebase", false),
                patro = json.optString("patro", ""),
                km = json.optString("km", ""),
                silnice = json.optString("silnice", ""),
                silniceSmer = json.optString("silniceSmer", ""),
                objekt = json.optString("objekt", ""),
                infoVZ = json.optString("infoVZ", ""),
                uzavery = json.optString("uzavery", ""),
                udalostId = json.optString("udalostId", "")
            )
        }
    }

    /**
     * id is never written, so fromJSONObject(record.toJSONObject()) keeps every field except id,
     * which becomes 0.
     */
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("text", text)
        json.put("cas", cas)
        json.put("typ", typ)
        json.put("podtyp", podtyp)
        json.put("obec", obec)
        json.put("technika", technika)
        json.put("stupen", stupen)
        json.put("casZpravy", casZpravy)
        json.put("oznamovatel", oznamovatel)
        json.put("ostatniTechnika", ostatniTechnika)
        json.put("gps", gps)
        json.put("popis", popis)
        json.put("upresneni", upresneni)
        json.put("castObce", castObce)
        // isFirebase is the only non-string value written, matching the optBoolean read in
        // fromJSONObject.
        json.put("isFirebase", isFirebase)
        json.put("patro", patro)
        json.put("km", km)
        json.put("silnice", silnice)
        json.put("silniceSmer", silniceSmer)
        json.put("objekt", objekt)
        json.put("infoVZ", infoVZ)
        json.put("uzavery", uzavery)
        json.put("udalostId", udalostId)
        return json
    }

    // String form is labelled "Vyjezd"
    override fun toString(): String =
        "Vyjezd(id=$id, cas=$cas, text=$text, typ=$typ, podtyp=$podtyp, obec=$obec, technika=$technika, " +
            "stupen=$stupen, casZpravy=$casZpravy, oznamovatel=$oznamovatel, ostatniTechnika=$ostatniTechnika, " +
            "gps=$gps, popis=$popis, upresneni=$upresneni, castObce=$castObce, isFirebase=$isFirebase, " +
            "patro=$patro, km=$km, silnice=$silnice, silniceSmer=$silniceSmer, objekt=$objekt, infoVZ=$infoVZ, " +
            "uzavery=$uzavery, udalostId=$udalostId)"
}
