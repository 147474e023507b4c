/*
 * Implements the dispatch DAO on Room. The constructor creates three statement adapters once, for
 * insert, delete and update. Each write method hands its adapter call to write, which runs it
 * inside a transaction on Room's coroutine executor. Each read method builds a Callable that runs
 * a Function1Lambda over a DatabaseConnection wrapping the same database. getAll and getRecent run
 * that Callable once, while observeAll reruns it on every change to vyjezdy. Insert and update
 * both bind through bindColumns, so the column order must match in COLUMNS, in the VALUES list, in
 * the SET clause and in the parameter numbers.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * EmergencyDispatchDao as Room 2.6.1 generates it (there is no annotation processor in the build). Writes go
 * through Room's statement adapters inside a transaction; the three queries read their rows with
 * Function1Lambda kinds 23 (getAll), 24 (observeAll) and 25 (getRecent) over a DatabaseConnection.
 */
public final class EmergencyDispatchDao_Impl implements EmergencyDispatchDao {

    /**
     * The 24 column names are listed in table order, and the position of each name is its
     * parameter number in bindColumns. Adding a column means changing this list, the count of
     * placeholders in VALUES, the SET clause and bindColumns together.
     */
    private static final String COLUMNS = "`id`,`cas`,`text`,`typ`,`podtyp`,`obec`,`technika`,`stupen`,`casZpravy`,"
            + "`oznamovatel`,`ostatniTechnika`,`gps`,`popis`,`upresneni`,`castObce`,`isFirebase`,`patro`,`km`,"
            + "`silnice`,`silniceSmer`,`objekt`,`infoVZ`,`uzavery`,`udalostId`";

    /**
     * The database that every adapter and every query Callable of this DAO works on.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EmergencyDispatch> __insertionAdapterOfEmergencyDispatch;
    private final EntityDeletionOrUpdateAdapter<EmergencyDispatch> __deletionAdapterOfEmergencyDispatch;
    /**
     * This adapter binds 25 parameters: the 24 columns plus the id again for its WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<EmergencyDispatch> __updateAdapterOfEmergencyDispatch;

    public EmergencyDispatchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // OR ABORT makes an insert with an id that is already stored throw a constraint exception.
        // That exception leaves write before setTransactionSuccessful, so the transaction is
        // rolled back.
        this.__insertionAdapterOfEmergencyDispatch = new EntityInsertionAdapter<EmergencyDispatch>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns id 0 into NULL, so AUTOINCREMENT assigns the id of a new row.
                return "INSERT OR ABORT INTO `vyjezdy` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EmergencyDispatch entity) {
                // Parameter 1 is the id, so a dispatch with id 0 gets the next free id, while one
                // with id 42 is stored as row 42.
                bindColumns(statement, entity);
            }
        };
        this.__deletionAdapterOfEmergencyDispatch = new EntityDeletionOrUpdateAdapter<EmergencyDispatch>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `vyjezdy` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EmergencyDispatch entity) {
                // Only the id identifies the row; the other fields of the entity do not matter
                // here. An id with no stored row deletes nothing and does not throw.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfEmergencyDispatch = new EntityDeletionOrUpdateAdapter<EmergencyDispatch>(__db) {
            @Override
            protected String createQuery() {
                // All 24 columns are rewritten, the id included. Because parameter 1 and parameter
                // 25 both carry the same id, the row keeps its key.
                return "UPDATE OR ABORT `vyjezdy` SET `id` = ?,`cas` = ?,`text` = ?,`typ` = ?,`podtyp` = ?,`obec` = ?,"
                        + "`technika` = ?,`stupen` = ?,`casZpravy` = ?,`oznamovatel` = ?,`ostatniTechnika` = ?,`gps` = ?,"
                        + "`popis` = ?,`upresneni` = ?,`castObce` = ?,`isFirebase` = ?,`patro` = ?,`km` = ?,`silnice` = ?,"
                        + "`silniceSmer` = ?,`objekt` = ?,`infoVZ` = ?,`uzavery` = ?,`udalostId` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EmergencyDispatch entity) {
                bindColumns(statement, entity);
                // Parameter 25 fills the WHERE clause. If no row has this id, the update changes
                // nothing.
                statement.bindLong(25, entity.getId());
            }
        };
    }

    /** Binds the 24 columns in table order to the parameters 1 to 24. */
    private static void bindColumns(SupportSQLiteStatement statement, EmergencyDispatch entity) {
        // Every text field goes through bindString, so each getter must return a non-null string;
        // the platform statement rejects a null bound this way.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCas());
        statement.bindString(3, entity.getText());
        statement.bindString(4, entity.getTyp());
        statement.bindString(5, entity.getPodtyp());
        statement.bindString(6, entity.getObec());
        statement.bindString(7, entity.getTechnika());
        statement.bindString(8, entity.getStupen());
        statement.bindString(9, entity.getCasZpravy());
        statement.bindString(10, entity.getOznamovatel());
        statement.bindString(11, entity.getOstatniTechnika());
        statement.bindString(12, entity.getGps());
        statement.bindString(13, entity.getPopis());
        statement.bindString(14, entity.getUpresneni());
        statement.bindString(15, entity.getCastObce());
        // The boolean is stored as the integer 1 for true and 0 for false.
        statement.bindLong(16, entity.isFirebase() ? 1 : 0);
        statement.bindString(17, entity.getPatro());
        statement.bindString(18, entity.getKm());
        statement.bindString(19, entity.getSilnice());
        statement.bindString(20, entity.getSilniceSmer());
        statement.bindString(21, entity.getObjekt());
        statement.bindString(22, entity.getInfoVZ());
        statement.bindString(23, entity.getUzavery());
        statement.bindString(24, entity.getUdalostId());
    }

    /** Runs one write in a transaction on Room's transaction executor. */
    private Object write(Runnable write, Continuation<? super Unit> $completion) {
        // The true argument runs the Callable on Room's transaction executor, so writes do not run
        // on the caller's thread.
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            // Opening the transaction here makes a multi-row write atomic. If insertAll fails on
            // its third dispatch, the first two are rolled back as well.
            __db.beginTransaction();
            try {
                write.run();
                // This line is only reached when run did not throw. Otherwise endTransaction in
                // the finally block rolls back every change made so far.
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @SuppressWarnings("unchecked")
    private Callable<List<EmergencyDispatch>> query(int kind) {
        // A new Function1Lambda is built for each run, and its kind picks the row mapping. The
        // unchecked cast relies on that kind returning a List.
        return () -> (List<EmergencyDispatch>) new Function1Lambda(kind).invoke(new DatabaseConnection(__db));
    }

    @Override
    public Object getAll(Continuation<? super List<EmergencyDispatch>> $completion) {
        // False means the read runs outside a transaction. The cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), query(23), $completion);
    }

    @Override
    public Flow<List<EmergencyDispatch>> observeAll() {
        // Room's invalidation tracker reruns query(24) after any committed write to vyjezdy,
        // including the writes made through this DAO, and emits the new list.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"vyjezdy"}, query(24));
    }

    @Override
    public Object getRecent(Continuation<? super List<EmergencyDispatch>> $completion) {
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), query(25), $completion);
    }

    @Override
    public Object insert(EmergencyDispatch dispatch, Continuation<? super Unit> $completion) {
        return write(() -> __insertionAdapterOfEmergencyDispatch.insert(dispatch), $completion);
    }

    @Override
    public Object insertAll(List<EmergencyDispatch> dispatches, Continuation<? super Unit> $completion) {
        // The whole list is inserted inside one transaction, so either every dispatch is stored or
        // none is.
        return write(() -> __insertionAdapterOfEmergencyDispatch.insert(dispatches), $completion);
    }

    @Override
    public Object update(EmergencyDispatch dispatch, Continuation<? super Unit> $completion) {
        // handle returns the count of changed rows, and that count is dropped here.
        return write(() -> __updateAdapterOfEmergencyDispatch.handle(dispatch), $completion);
    }

    @Override
    public Object delete(EmergencyDispatch dispatch, Continuation<? super Unit> $completion) {
        return write(() -> __deletionAdapterOfEmergencyDispatch.handle(dispatch), $completion);
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
