package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * The queries on table vyjezdy (AppDatabase.getDao()). Room's processor is not part of the build:
 * EmergencyDispatchDao_Impl is written out the way Room 2.6.1 generates it, and its row mapping is
 * Function1Lambda kinds 23 to 25.
 */
@Dao
interface EmergencyDispatchDao {

    /** Every stored dispatch, newest first (backup export, and import's duplicate check). */
    @Query("SELECT * FROM vyjezdy ORDER BY id DESC")
    suspend fun getAll(): List<EmergencyDispatch>

    /** The same list, emitted again after every change of vyjezdy (the dispatch list). */
    @Query("SELECT * FROM vyjezdy ORDER BY id DESC")
    fun observeAll(): Flow<List<EmergencyDispatch>>

    /** The eight newest dispatches, the ones a new alert may be merged into. */
    @Query("SELECT * FROM vyjezdy ORDER BY id DESC LIMIT 8")
    suspend fun getRecent(): List<EmergencyDispatch>

    /** id 0 lets SQLite assign the next id. */
    @Insert
    suspend fun insert(dispatch: EmergencyDispatch)

    @Insert
    suspend fun insertAll(dispatches: List<EmergencyDispatch>)

    @Update
    suspend fun update(dispatch: EmergencyDispatch)

    @Delete
    suspend fun delete(dispatch: EmergencyDispatch)
}
