/*
 * Robolectric tests for the Room database: a migration from a hand-built older file, and the
 * observed list. The first test writes a version-6 SQLite file under the app's database name, then
 * opens it through AppDatabase and reads the rows. The second test collects observeAll through a
 * channel and checks one emission per insert or delete. After each test, the @After method closes
 * the singleton and clears it, so the next getInstance opens the file again.
 */
package cz.telrilia

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EmergencyDispatch

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        // Clearing INSTANCE after closing stops a later test from reusing a closed database.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** A version-6 file (the v8 table without the columns that MIGRATIONS add) keeps its rows at 8. */
    @Test
    fun migratesVersion6FileKeepingRows() {
        // The file must have the name AppDatabase opens, so that getInstance finds it and migrates
        // it.
        val file = context.getDatabasePath("hasapp.db")
        file.parentFile!!.mkdirs()
        // use closes the raw connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE vyjezdy (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cas TEXT NOT NULL, " +
                    "text TEXT NOT NULL, typ TEXT NOT NULL, podtyp TEXT NOT NULL, obec TEXT NOT NULL, " +
                    "technika TEXT NOT NULL, stupen TEXT NOT NULL, casZpravy TEXT NOT NULL, oznamovatel TEXT NOT NULL, " +
                    "ostatniTechnika TEXT NOT NULL, gps TEXT NOT NULL, popis TEXT NOT NULL, upresneni TEXT NOT NULL, " +
                    "castObce TEXT NOT NULL)"
            )
            for ((cas, obec) in listOf("10:00" to "Brno", "11:00" to "Zlín")) {
                db.execSQL(
                    "INSERT INTO vyjezdy (cas, text, typ, podtyp, obec, technika, stupen, casZpravy, oznamovatel, " +
                        "ostatniTechnika, gps, popis, upresneni, castObce) VALUES (?, 'SMS', 'POZAR', '', ?, '', '1', '', '', '', '', '', '', '')",
                    arrayOf(cas, obec)
                )
            }
            // This sets SQLite's user_version, which Room reads as the stored version and which
            // drives the migrations.
            db.version = 6
        }

        val rows = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(context).getDao().getAll() }

        // The rows come newest first: Zlín, inserted second, comes before Brno.
        assertEquals(listOf("Zlín", "Brno"), rows.map { it.obec })
        // Data-class equality compares every field, so every other column must come back equal to
        // what this constructor call leaves at its defaults.
        assertEquals(EmergencyDispatch(id = 1, cas = "10:00", text = "SMS", typ = "POZAR", obec = "Brno", stupen = "1"), rows[1])
        // isFirebase is not in the version-6 table, and the row reads it as false.
        assertFalse(rows[0].isFirebase)
    }

    /** The observed list is emitted again, newest first, after every insert and delete. */
    @Test
    fun observedListFollowsInsertAndDelete() = runBlocking(Dispatchers.IO) {
        val dao = AppDatabase.getInstance(context).getDao()
        // An unlimited channel means send never suspends, so the collector never holds back the
        // database's emissions.
        val emissions = Channel<List<String>>(Channel.UNLIMITED)
        // distinctUntilChanged drops an emission whose texts match the previous list, so each
        // next() sees one real change.
        val observer = launch { dao.observeAll().map { list -> list.map { it.text } }.distinctUntilChanged().collect { emissions.send(it) } }
        // Each change waits for the list before it, so no emission is merged into the next one.
        suspend fun next() = withTimeout(10_000) { emissions.receive() }
        assertEquals(listOf<String>(), next())
        dao.insert(EmergencyDispatch(cas = "1", text = "a"))
        assertEquals(listOf("a"), next())
        dao.insert(EmergencyDispatch(cas = "2", text = "b"))
        assertEquals(listOf("b", "a"), next())
        // With newest first, last() is the oldest row, "a".
        dao.delete(dao.getAll().last())
        assertEquals(listOf("b"), next())
        // runBlocking waits for its child coroutines, so the endless collector must be cancelled
        // before the test can return.
        observer.cancel()
        assertEquals(listOf("b"), dao.getRecent().map { it.text })
    }
}
