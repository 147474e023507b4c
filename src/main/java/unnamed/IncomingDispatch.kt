package unnamed

/**
 * One dispatch to store or merge through SharedCallbacks.syncRecords: the fields of the row, where it
 * came from (firebase) and how much its values count against a stored row (priority: 1 call,
 * 2 SMS, 3 Firestore).
 */
class IncomingDispatch(
    val text: String,
    val typ: String,
    val podtyp: String,
    val obec: String,
    val technika: String,
    val stupen: String,
    val casZpravy: String,
    val oznamovatel: String,
    val ostatniTechnika: String,
    val gps: String,
    val popis: String,
    val upresneni: String,
    val castObce: String,
    val patro: String,
    val km: String,
    val silnice: String,
    val silniceSmer: String,
    val objekt: String,
    val infoVZ: String,
    val uzavery: String,
    val udalostId: String,
    val firebase: Boolean,
    val priority: Int
)
