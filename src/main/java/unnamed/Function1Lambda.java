/*
 * Implements a Kotlin Function1 whose invoke switches on the int kind fixed at construction,
 * running one of twenty-nine numbered cases or a default query. What arg must be depends on the
 * kind: a String, a Context, a File, a Boolean, a SupportSQLiteDatabase for schema changes, a
 * preferences editor or group, an SMS message, a map entry to format, or a DatabaseConnection or
 * SQLiteStatement for reads. The reading kinds prepare a statement, resolve column indexes by
 * name, step through the rows into EmergencyDispatch or WorkSpec objects and close the statement
 * in finally. Kinds 1 and 2 add the vyjezdy columns that kinds 23 to 25 later read by name. Any
 * throwable leaves invoke unchanged through rethrowSafely.
 */
package unnamed;

import android.content.Context;
import android.telephony.SmsMessage;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

// Runs one of several numbered operations: schema migrations, preference edits and database queries.
public final class Function1Lambda implements Function1 {
    /**
     * This is fixed at construction and picks the branch of execute. Any value outside 0 to 28,
     * negative ones included, falls through to the default workspec query rather than failing.
     */
    public final int kind;

    /**
     * kind is the only field and it is final, so two instances built with the same kind behave
     * alike, and no call to invoke leaves anything on the object for a later call to see.
     */
    public Function1Lambda(int kind) {
        this.kind = kind;
    }

    /**
     * companion is not stored, so this builds the same state as the one-argument constructor.
     */
    public Function1Lambda(int kind, Object companion) {
        this.kind = kind;
    }

    /**
     * What comes back depends on kind: Unit.INSTANCE for the schema changes, the editor writes,
     * kind 19 and the DELETE; null for kind 7; arg itself for kind 6; a String for kinds 0, 4, 8
     * and 14; a Boolean for kind 17; a Set for kind 18; a ConcurrencyGate for kind 5; and a List
     * for the rest. Callers have to cast the result to what their kind produces.
     */
    @Override
    public final Object invoke(Object arg) {
        // One try spans the whole switch, so every branch, including the cast of arg at its top,
        // shares a single failure path. A statement opened inside a branch is closed by that
        // branch's own finally before the catch below runs.
        try {
            // Each case ends in return or throw, so no case falls through into the next; a case
            // added without either would let control run into the case below it.
            switch (this.kind) {
                case 0: {
                    // Prepends four HTML non-breaking-space entities; for example, "abc" becomes
                    // "&nbsp;&nbsp;&nbsp;&nbsp;abc". A null arg throws NullPointerException from
                    // concat.
                    return "&nbsp;&nbsp;&nbsp;&nbsp;".concat((String) arg);
                }
                // Kinds 1 and 2 change the vyjezdy schema and return Unit.INSTANCE. Kinds 23 to 25
                // look up the columns they add by name, so those reads fail on a table that has
                // not been through both.
                case 1: {
                    // A non-database arg fails this cast before any SQL runs, so the table is left
                    // as it was.
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) arg;
                    // SQLite needs a default to add a NOT NULL column, so existing rows get 0. The
                    // ALTER fails if the column already exists, so this kind can run only once
                    // against a given table.
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN isFirebase INTEGER NOT NULL DEFAULT 0");
                    // Returned only after the ALTER succeeds; a failing ALTER goes out through the
                    // catch and nothing is returned.
                    return Unit.INSTANCE;
                }
                case 2: {
                    // As in kind 1, the cast comes before any SQL, so a wrong arg type fails with
                    // the table untouched.
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) arg;
                    // SQLite adds one column per ALTER TABLE, and existing rows get ''. If one
                    // statement throws, the columns added before it stay unless a surrounding
                    // transaction rolls them back. Rerunning fails on the first column that
                    // already exists.
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN patro TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN km TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN silnice TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN silniceSmer TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN objekt TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN infoVZ TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN uzavery TEXT NOT NULL DEFAULT ''");
                    database.execSQL("ALTER TABLE vyjezdy ADD COLUMN udalostId TEXT NOT NULL DEFAULT ''");
                    // Reached only when all eight ALTERs succeed, so Unit.INSTANCE here means
                    // every column was added.
                    return Unit.INSTANCE;
                }
                // The result is a one-element list holding whatever PrefsUtil.getPrefs returns for
                // that name, rather than the entries inside it, so a caller iterating the list
                // sees exactly one item.
                case 3: {
                    // arg must be a Context. Reads the preference file named "HasAppPrefs".
                    return CollectionsKt.listOf(PrefsUtil.getPrefs((Context) arg, "HasAppPrefs"));
                }
                case 4: {
                    // A non-Map.Entry arg throws ClassCastException here, before anything is
                    // appended.
                    java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                    // The key must be a String, or a ClassCastException follows.
                    String key = (String) entry.getKey();
                    // The value is read once and may be replaced below by its array text, so value
                    // ends up naming the text that gets printed.
                    Object value = entry.getValue();
                    // The result is always the key, the literal " : " and then the value text; a
                    // null key prints "null", since StringBuilder.append accepts a null String.
                    StringBuilder sb = new StringBuilder();
                    sb.append(key).append(" : ");
                    // Only reference arrays are expanded; for example, {"a", "b"} gives "k : [a,
                    // b]". Primitive arrays are not Object[] and print with their default
                    // toString. A null value prints as "k : null".
                    if (value instanceof Object[]) {
                        String arrayStr = java.util.Arrays.toString((Object[]) value);
                        arrayStr.getClass();
                        value = arrayStr;
                    }
                    // Other values go through StringBuilder.append(Object), which uses their
                    // toString; for example the entry ("n", 5) gives "n : 5", and ("b", true)
                    // gives "b : true".
                    sb.append(value);
                    return sb.toString();
                }
                // Resolving the canonical path can throw IOException, which leaves invoke
                // unwrapped, and a null arg throws NullPointerException; only when the path
                // resolves is a new ConcurrencyGate returned.
                case 5: {
                    ((File) arg).getCanonicalFile().getAbsolutePath().getClass();
                    return new ConcurrencyGate();
                }
                // Returns arg itself, null included, with no cast or check, so any type passes
                // through this kind unchanged.
                case 6: {
                    return arg;
                }
                case 7: {
                    // The changes are made on group in place, so the whole effect of this kind is
                    // what it leaves in group.
                    MutablePreferences group = (MutablePreferences) arg;
                    long countOfSets = 0;
                    // Each Set-valued entry is cut down to just today's date string, or removed if
                    // it lacks that date. Entries holding other value types are left as they are.
                    java.util.Iterator it = group.asMap().entrySet().iterator();
                    while (it.hasNext()) {
                        java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
                        if (entry.getValue() instanceof Set) {
                            // Only Set entries reach this cast, so a Set stored under a key that
                            // is not a StringKey throws ClassCastException here.
                            StringKey prefsKey = (StringKey) entry.getKey();
                            Set set = (Set) entry.getValue();
                            // Formatted again for every Set entry, from the clock at that moment.
                            String date = unnamed.TimestampKey.format(System.currentTimeMillis());
                            if (set.contains(date)) {
                                // Set.of gives an immutable one-element set, which replaces the
                                // stored set rather than editing it.
                                group.set(prefsKey, java.util.Set.of(date));
                                // Counted after the replacement, so each surviving set adds
                                // exactly 1 whatever its size was before.
                                countOfSets++;
                            } else {
                                group.remove(prefsKey);
                            }
                        }
                    }
                    // If DATE_KEY already holds a Long from an earlier run, the loop above skips
                    // it as a non-Set, and the write below replaces it or the remove drops it.
                    StringKey dateKey = unnamed.TimestampKey.DATE_KEY;
                    // DATE_KEY holds how many sets kept today's date, boxed as a Long. For
                    // example, with today d, the sets {d, x} and {y} leave the first as {d}, drop
                    // the second and store 1. With no survivors the key is removed rather than set
                    // to 0.
                    if (countOfSets == 0) {
                        group.remove(dateKey);
                    } else {
                        group.set(dateKey, countOfSets);
                    }
                    // This kind returns null, not Unit.INSTANCE like the preference-editing
                    // kinds.
                    return null;
                }
                case 8: {
                    // The value text is worked out first, whatever its type, and then joined with
                    // the key on the return line.
                    java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                    String valueStr;
                    Object value = entry.getValue();
                    // The bytes are rendered by hand as signed decimals. For example, {1, -1}
                    // gives "[1, -1]", an empty array gives "[]", and a byte 0xFF shows as -1.
                    if (value instanceof byte[]) {
                        byte[] bytes = (byte[]) value;
                        // The loop walks every byte once, so an array of n bytes gives n numbers
                        // and n - 1 separators.
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "[");
                        int index = 0;
                        // The enhanced for reads the bytes in index order, so the printed order
                        // matches the array.
                        for (byte b : bytes) {
                            index++;
                            // index counts from 1 here, so the separator goes before every element
                            // but the first.
                            if (index > 1) {
                                sb.append((CharSequence) ", ");
                            }
                            // String.valueOf receives the byte widened to int, which is why
                            // negative bytes keep their minus sign.
                            sb.append((CharSequence) String.valueOf(b));
                        }
                        sb.append((CharSequence) "]");
                        valueStr = sb.toString();
                    } else {
                        // A null value prints as "null".
                        valueStr = String.valueOf(entry.getValue());
                    }
                    // The two leading spaces indent the line. The key must be a StringKey, or a
                    // ClassCastException follows.
                    return "  " + ((StringKey) entry.getKey()).value + " = " + valueStr;
                }
                case 9: {
                    // The cast runs before the throw, so a non-database arg fails with
                    // ClassCastException rather than NotImplementedError.
                    SupportSQLiteDatabase event = (SupportSQLiteDatabase) arg;
                    // Always throws NotImplementedError, so this kind never returns a value.
                    throw new NotImplementedError();
                }
                // Kinds 10 to 13 each write one true boolean through the editor and return
                // Unit.INSTANCE; when the edit is saved depends on whoever supplies the editor,
                // and a key set to true stays true until something else writes it.
                case 10: {
                    PrefsEditor editor = (PrefsEditor) arg;
                    editor.putBoolean("is_setup_done", true);
                    return Unit.INSTANCE;
                }
                case 11: {
                    PrefsEditor editor = (PrefsEditor) arg;
                    editor.putBoolean("channel_email", true);
                    return Unit.INSTANCE;
                }
                case 12: {
                    PrefsEditor editor = (PrefsEditor) arg;
                    editor.putBoolean("channel_call", true);
                    return Unit.INSTANCE;
                }
                case 13: {
                    PrefsEditor editor = (PrefsEditor) arg;
                    // Same preference write as kind 12. The two are separate kinds, so a change to
                    // one leaves the other as it is.
                    editor.putBoolean("channel_call", true);
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Other arg types fail this cast; only the display body is read, so nothing
                    // else about the message affects the result.
                    SmsMessage message = (SmsMessage) arg;
                    // A null display body becomes "", so this kind never returns null.
                    String body = message.getDisplayMessageBody();
                    return body == null ? "" : body;
                }
                case 15: {
                    // Unlike the other editor kinds, this one writes into editor.values directly
                    // instead of going through a put method.
                    PrefsEditor editor = (PrefsEditor) arg;
                    // The clock is read once per call, so the stored value is the moment this kind
                    // ran.
                    long time = System.currentTimeMillis();
                    // Written straight into the editor's map as a boxed Long of epoch
                    // milliseconds.
                    editor.values.put("last_sms_arrival_time", time);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // DISTINCT keeps each work_spec_id once. The list is empty when the table has
                    // no rows.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        // A fresh ArrayList is made on each call, so callers can keep or change it
                        // without affecting later calls.
                        java.util.ArrayList list = new java.util.ArrayList();
                        // Each step moves to the next row; the loop ends when step returns false,
                        // which for an empty table is the first call.
                        while (stmt.step()) {
                            // Column 0 is the only selected column, and it is read without an
                            // isNull check.
                            String val = stmt.getText(0);
                            list.add(val);
                        }
                        // The list is complete before the finally closes the statement, so it
                        // stays usable afterwards.
                        return list;
                    } finally {
                        // Closed even if stepping or reading throws.
                        stmt.close();
                    }
                }
                case 17: {
                    // Advances the caller's statement by one row and reports whether a row is
                    // there. The statement is not closed here and stays the caller's to close.
                    return ((SQLiteStatement) arg).step();
                }
                case 18: {
                    // The caller supplies a statement that is already prepared, and bound if it
                    // needs to be; this kind only steps and reads it.
                    SQLiteStatement stmt = (SQLiteStatement) arg;
                    // map holds a set builder; SetsKt.build below turns it into the set that is
                    // returned.
                    Set map = kotlin.collections.SetsKt.createSetBuilder();
                    // Reads column 0 of each row, truncated to int. The statement is read to the
                    // end but not closed; the caller closes it.
                    while (stmt.step()) {
                        long rawVal = stmt.getLong(0);
                        // Duplicates collapse: two rows holding 7 give one element, and 4294967303
                        // narrows to 7 as well, because the cast keeps only the low 32 bits, so it
                        // too lands on the same element.
                        map.add((int) rawVal);
                    }
                    // The set is built only once every row has been read, so the caller never sees
                    // a partly filled set.
                    return SetsKt.build(map);
                }
                case 19: {
                    // A non-Boolean arg throws ClassCastException at this cast; true and false
                    // both lead to Unit.INSTANCE.
                    Boolean val = (Boolean) arg;
                    // A null arg throws NullPointerException here.
                    val.getClass();

                    return Unit.INSTANCE;
                }
                case 20: {
                    // Kinds 20 to 22 edit several keys through one editor and each returns
                    // Unit.INSTANCE whatever the keys held before.
                    PrefsEditor editor = (PrefsEditor) arg;
                    // The three unit keys are removed together, so none of them is left behind on
                    // its own.
                    editor.remove("unit_id");
                    editor.remove("unit_name");
                    editor.remove("unit_invite_code");
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Four edits go through the one editor; they touch four different keys, so
                    // their order among themselves does not change the outcome.
                    PrefsEditor editor = (PrefsEditor) arg;
                    // Clears the offered update and records the last check as up to date, all
                    // through the same editor.
                    editor.putBoolean("update_available", false);
                    editor.remove("update_url");
                    editor.remove("update_name");
                    // "up_to_date" here and "failed" in kind 22 are the two values these kinds
                    // write to last_update_result.
                    editor.putString("last_update_result", "up_to_date");
                    return Unit.INSTANCE;
                }
                case 22: {
                    PrefsEditor editor = (PrefsEditor) arg;
                    // Records only the failure. update_available, update_url and update_name keep
                    // whatever they held before.
                    editor.putString("last_update_result", "failed");
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Newest id first. Kind 24 repeats this query and row mapping separately, so a
                    // change to one does not carry over to the other.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT * FROM vyjezdy ORDER BY id DESC");
                    try {
                        // Column indexes are looked up by name once, before the loop. This is why
                        // the position at which ALTER TABLE appended a column does not matter.
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        // Each lookup searches the result's column names before the first step, so
                        // a column that is missing from the table fails even when the table is
                        // empty.
                        int casIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cas");
                        int textIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int typIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typ");
                        int podtypIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "podtyp");
                        int obecIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "obec");
                        int technikaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "technika");
                        int stupenIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stupen");
                        int casZpravyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "casZpravy");
                        int oznamovatelIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "oznamovatel");
                        int ostatniTechnikaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ostatniTechnika");
                        int gpsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "gps");
                        int popisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "popis");
                        int upresneniIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "upresneni");
                        int castObceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "castObce");
                        // isFirebase and the eight columns after it are the ones kinds 1 and 2
                        // add, so on a table that has not had both migrations this lookup fails
                        // before any row is read, and the finally still closes the statement.
                        int isFirebaseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFirebase");
                        int patroIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "patro");
                        int kmIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "km");
                        int silniceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "silnice");
                        int silniceSmerIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "silniceSmer");
                        int objektIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "objekt");
                        int infoVZIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "infoVZ");
                        int uzaveryIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uzavery");
                        int udalostIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "udalostId");
                        // result keeps the query's row order; with no rows it is returned empty,
                        // never null.
                        java.util.ArrayList result = new java.util.ArrayList();
                        // Each pass reads one row in full before step moves on, and the indexes
                        // found above are reused for every row.
                        while (stmt.step()) {
                            long rawId = stmt.getLong(idIdx);
                            // Ids above Integer.MAX_VALUE are truncated by this cast.
                            int id = (int) rawId;

                            // Text columns are read with getText and no isNull check, unlike
                            // trace_tag in the workspec kinds below.
                            String cas = stmt.getText(casIdx);

                            String text = stmt.getText(textIdx);
                            String typ = stmt.getText(typIdx);
                            String podtyp = stmt.getText(podtypIdx);
                            String obec = stmt.getText(obecIdx);
                            String technika = stmt.getText(technikaIdx);
                            String stupen = stmt.getText(stupenIdx);
                            String casZpravy = stmt.getText(casZpravyIdx);
                            String oznamovatel = stmt.getText(oznamovatelIdx);
                            String ostatniTechnika = stmt.getText(ostatniTechnikaIdx);
                            String gps = stmt.getText(gpsIdx);
                            String popis = stmt.getText(popisIdx);
                            String upresneni = stmt.getText(upresneniIdx);
                            String castObce = stmt.getText(castObceIdx);
                            // Narrowing to int happens before the nonzero test, so a stored
                            // 4294967296 becomes 0 and reads as false.
                            long isFirebaseVal = stmt.getLong(isFirebaseIdx);
                            // Any nonzero stored value counts as true.
                            boolean isFirebase = (int) isFirebaseVal != 0;

                            String patro = stmt.getText(patroIdx);
                            String km = stmt.getText(kmIdx);
                            String silnice = stmt.getText(silniceIdx);
                            String silniceSmer = stmt.getText(silniceSmerIdx);
                            String objekt = stmt.getText(objektIdx);
                            String infoVZ = stmt.getText(infoVZIdx);
                            String uzavery = stmt.getText(uzaveryIdx);
                            String udalostId = stmt.getText(udalostIdIdx);
                            // The arguments must follow EmergencyDispatch's parameter order. The
                            // column order in SQL does not matter, since each value is fetched by
                            // its looked-up index, but moving an argument here shifts values
                            // between same-typed String fields and still compiles.
                            result.add(new EmergencyDispatch(id, cas, text, typ, podtyp, obec, technika, stupen, casZpravy, oznamovatel, ostatniTechnika, gps, popis, upresneni, castObce, isFirebase, patro, km, silnice, silniceSmer, objekt, infoVZ, uzavery, udalostId));
                        }
                        // The return inside try still runs the finally, so the statement is closed
                        // before the caller gets the list.
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                case 24: {
                    // Same query and row mapping as kind 23.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT * FROM vyjezdy ORDER BY id DESC");
                    try {
                        // Indexes are resolved once per call before stepping, exactly as in kind
                        // 23; a missing column fails here before any row is read, and the finally
                        // still closes the statement.
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int casIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cas");
                        int textIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int typIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typ");
                        int podtypIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "podtyp");
                        int obecIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "obec");
                        int technikaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "technika");
                        int stupenIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stupen");
                        int casZpravyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "casZpravy");
                        int oznamovatelIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "oznamovatel");
                        int ostatniTechnikaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ostatniTechnika");
                        int gpsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "gps");
                        int popisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "popis");
                        int upresneniIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "upresneni");
                        int castObceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "castObce");
                        int isFirebaseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFirebase");
                        int patroIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "patro");
                        int kmIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "km");
                        int silniceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "silnice");
                        int silniceSmerIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "silniceSmer");
                        int objektIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "objekt");
                        int infoVZIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "infoVZ");
                        int uzaveryIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uzavery");
                        int udalostIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "udalostId");
                        java.util.ArrayList result = new java.util.ArrayList();
                        // The loop ends as soon as step returns false, which on an empty table is
                        // the first call.
                        while (stmt.step()) {
                            long rawId = stmt.getLong(idIdx);
                            // Same narrowing as kind 23: an id of 2147483648 becomes -2147483648.
                            int id = (int) rawId;

                            String cas = stmt.getText(casIdx);

                            String text = stmt.getText(textIdx);
                            String typ = stmt.getText(typIdx);
                            String podtyp = stmt.getText(podtypIdx);
                            String obec = stmt.getText(obecIdx);
                            String technika = stmt.getText(technikaIdx);
                            String stupen = stmt.getText(stupenIdx);
                            String casZpravy = stmt.getText(casZpravyIdx);
                            String oznamovatel = stmt.getText(oznamovatelIdx);
                            String ostatniTechnika = stmt.getText(ostatniTechnikaIdx);
                            String gps = stmt.getText(gpsIdx);
                            String popis = stmt.getText(popisIdx);
                            String upresneni = stmt.getText(upresneniIdx);
                            String castObce = stmt.getText(castObceIdx);
                            long isFirebaseVal = stmt.getLong(isFirebaseIdx);
                            // Nonzero after narrowing, so stored values 1, 2 and -1 all read as
                            // true.
                            boolean isFirebase = (int) isFirebaseVal != 0;

                            // The eight text columns added by kind 2 are read here exactly as in
                            // kind 23; rows that existed before that migration hold the '' default
                            // it gave them.
                            String patro = stmt.getText(patroIdx);
                            String km = stmt.getText(kmIdx);
                            String silnice = stmt.getText(silniceIdx);
                            String silniceSmer = stmt.getText(silniceSmerIdx);
                            String objekt = stmt.getText(objektIdx);
                            String infoVZ = stmt.getText(infoVZIdx);
                            String uzavery = stmt.getText(uzaveryIdx);
                            String udalostId = stmt.getText(udalostIdIdx);
                            // Built with the same 24 arguments in the same order as kind 23.
                            result.add(new EmergencyDispatch(id, cas, text, typ, podtyp, obec, technika, stupen, casZpravy, oznamovatel, ostatniTechnika, gps, popis, upresneni, castObce, isFirebase, patro, km, silnice, silniceSmer, objekt, infoVZ, uzavery, udalostId));
                        }
                        return result;
                    } finally {
                        // Closed whether the loop finished or a read threw.
                        stmt.close();
                    }
                }
                case 25: {
                    // Same columns and order as kinds 23 and 24, cut to a bounded count by the
                    // LIMIT parameter.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT * FROM vyjezdy ORDER BY id DESC LIMIT ?");
                    try {
                        // Binds the single ? to 8, so at most the eight newest rows come back. The
                        // bind has to come before the first step.
                        stmt.bindLong(1, 8L);
                        // Binding the limit first does not change which column names the result
                        // has, so the lookups below find the same indexes as in kind 23.
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int casIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cas");
                        int textIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int typIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "typ");
                        int podtypIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "podtyp");
                        int obecIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "obec");
                        int technikaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "technika");
                        int stupenIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stupen");
                        int casZpravyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "casZpravy");
                        int oznamovatelIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "oznamovatel");
                        int ostatniTechnikaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ostatniTechnika");
                        int gpsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "gps");
                        int popisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "popis");
                        int upresneniIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "upresneni");
                        int castObceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "castObce");
                        int isFirebaseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFirebase");
                        int patroIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "patro");
                        int kmIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "km");
                        int silniceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "silnice");
                        int silniceSmerIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "silniceSmer");
                        int objektIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "objekt");
                        int infoVZIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "infoVZ");
                        int uzaveryIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uzavery");
                        int udalostIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "udalostId");
                        // With fewer than eight rows in the table all of them come back, still
                        // newest first; with twenty rows only the eight with the highest ids do.
                        java.util.ArrayList result = new java.util.ArrayList();
                        while (stmt.step()) {
                            long rawId = stmt.getLong(idIdx);
                            int id = (int) rawId;

                            String cas = stmt.getText(casIdx);

                            String text = stmt.getText(textIdx);
                            String typ = stmt.getText(typIdx);
                            String podtyp = stmt.getText(podtypIdx);
                            String obec = stmt.getText(obecIdx);
                            String technika = stmt.getText(technikaIdx);
                            String stupen = stmt.getText(stupenIdx);
                            String casZpravy = stmt.getText(casZpravyIdx);
                            String oznamovatel = stmt.getText(oznamovatelIdx);
                            String ostatniTechnika = stmt.getText(ostatniTechnikaIdx);
                            String gps = stmt.getText(gpsIdx);
                            String popis = stmt.getText(popisIdx);
                            String upresneni = stmt.getText(upresneniIdx);
                            String castObce = stmt.getText(castObceIdx);
                            long isFirebaseVal = stmt.getLong(isFirebaseIdx);
                            boolean isFirebase = (int) isFirebaseVal != 0;

                            // These are the kind-2 columns again; rows that existed before kind 2
                            // ran hold the '' default it gave them.
                            String patro = stmt.getText(patroIdx);
                            String km = stmt.getText(kmIdx);
                            String silnice = stmt.getText(silniceIdx);
                            String silniceSmer = stmt.getText(silniceSmerIdx);
                            String objekt = stmt.getText(objektIdx);
                            String infoVZ = stmt.getText(infoVZIdx);
                            String uzavery = stmt.getText(uzaveryIdx);
                            String udalostId = stmt.getText(udalostIdIdx);
                            // Each row gives one EmergencyDispatch built exactly as in kinds 23
                            // and 24.
                            result.add(new EmergencyDispatch(id, cas, text, typ, podtyp, obec, technika, stupen, casZpravy, oznamovatel, ostatniTechnika, gps, popis, upresneni, castObce, isFirebase, patro, km, silnice, silniceSmer, objekt, infoVZ, uzavery, udalostId));
                        }
                        // The list holds between 0 and 8 elements, newest id first.
                        return result;
                    } finally {
                        // Closed on every path, as in kinds 23 and 24.
                        stmt.close();
                    }
                }
                case 26: {
                    // A single step executes the DELETE and no rows are read. The statement is
                    // closed even if the step throws.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("DELETE FROM WorkProgress");
                    try {
                        // The boolean from step is discarded, since a DELETE yields no rows to
                        // read; every row of WorkProgress is removed.
                        stmt.step();
                        // Unit.INSTANCE is returned only after the step succeeds; a failing step
                        // goes to the finally and then to the catch.
                        return Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }
                case 27: {
                    // Rows with state 0 whose schedule_requested_at is anything but -1, in no
                    // declared order.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    // The statement is closed in finally whatever happens, including a throw while
                    // reading a row.
                    try {
                        // All 33 column names must exist in the result, or the lookup fails before
                        // any row is read; kinds 28 and the default case repeat these same
                        // lookups.
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int stateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                        int workerClsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                        int inputMergerClsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                        int inputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                        int outputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                        int initialDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                        int intervalDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                        int flexDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                        int runAttemptCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                        int backoffPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                        int backoffDelayDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                        int lastEnqueueTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                        int minimumRetentionDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                        int scheduleRequestedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                        int runInForegroundIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                        int outOfQuotaPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                        int periodCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                        int generationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                        int nextScheduleTimeOverrideIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                        int stopReasonIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                        int traceTagIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                        int backoffOnSystemInterruptionsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                        int requiredNetworkRequestIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                        int requiresChargingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                        int requiresDeviceIdleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                        int requiresBatteryNotLowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                        int requiresStorageNotLowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                        int triggerContentUpdateDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                        int triggerMaxContentDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                        int contentUriTriggersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                        java.util.ArrayList result = new java.util.ArrayList();
                        // Each row becomes one WorkSpec in query order. The list is empty when no rows
                        // match.
                        while (stmt.step()) {
                            // id is read as text with no isNull check, and it becomes the
                            // WorkSpec's first argument.
                            String id = stmt.getText(idIdx);
                            long rawState = stmt.getLong(stateIdx);
                            // The stored code is truncated to int and then passed through
                            // WorkTypeConverters.toWorkState. The other coded columns go through their own
                            // converters the same way.
                            int state = (int) rawState;

                            WorkState workState = WorkTypeConverters.toWorkState(state);
                            // Class names are read as plain text; nothing here checks that they
                            // name classes that exist.
                            String workerClassName = stmt.getText(workerClsIdx);
                            String inputMergerClassName = stmt.getText(inputMergerClsIdx);
                            // getBlob is called on input and output without an isNull check.
                            byte[] inputBlob = stmt.getBlob(inputIdx);
                            Data defaultData = Data.EMPTY;
                            // Data.fromByteArray rebuilds each Data object from its stored blob;
                            // input and output are decoded separately.
                            Data inputData = Data.fromByteArray(inputBlob);
                            byte[] outputBlob = stmt.getBlob(outputIdx);
                            Data outputData = Data.fromByteArray(outputBlob);
                            // Delays, durations and times stay long and are never narrowed, unlike
                            // the counts and codes, which are cut to int.
                            long initialDelay = stmt.getLong(initialDelayIdx);
                            long intervalDuration = stmt.getLong(intervalDurationIdx);
                            long flexDuration = stmt.getLong(flexDurationIdx);
                            long rawRunAttemptCount = stmt.getLong(runAttemptCountIdx);
                            // Counts, generations and the stop reason are read as long and
                            // truncated to int.
                            int runAttemptCount = (int) rawRunAttemptCount;

                            long backoffPolicyLong = stmt.getLong(backoffPolicyIdx);
                            // The stored policy code is narrowed to int before conversion, and
                            // WorkSpec receives the converted int rather than the raw column
                            // value.
                            int rawBackoffPolicy = WorkTypeConverters.toBackoffPolicy((int) backoffPolicyLong);
                            long backoffDelayDuration = stmt.getLong(backoffDelayDurationIdx);
                            long lastEnqueueTime = stmt.getLong(lastEnqueueTimeIdx);
                            long minimumRetentionDuration = stmt.getLong(minimumRetentionDurationIdx);
                            // Always some value other than -1 here, since the WHERE clause
                            // excludes -1.
                            long scheduleRequestedAt = stmt.getLong(scheduleRequestedAtIdx);
                            long rawRunInForeground = stmt.getLong(runInForegroundIdx);
                            // Stored integer flags become booleans by narrowing to int and testing
                            // for nonzero: 1 gives true and 0 gives false, and the constraint
                            // flags below follow the same rule.
                            boolean runInForeground = (int) rawRunInForeground != 0;

                            long outOfQuotaPolicyLong = stmt.getLong(outOfQuotaPolicyIdx);
                            // Same narrowing and conversion as the backoff policy.
                            int rawOutOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) outOfQuotaPolicyLong);
                            long periodCountLong = stmt.getLong(periodCountIdx);
                            int periodCount = (int) periodCountLong;

                            long generationLong = stmt.getLong(generationIdx);
                            int generation = (int) generationLong;

                            // The override time stays long; only its generation is narrowed to
                            // int.
                            long nextScheduleTimeOverride = stmt.getLong(nextScheduleTimeOverrideIdx);
                            long nextScheduleTimeOverrideGenLong = stmt.getLong(nextScheduleTimeOverrideGenerationIdx);
                            int nextScheduleTimeOverrideGeneration = (int) nextScheduleTimeOverrideGenLong;

                            long stopReasonLong = stmt.getLong(stopReasonIdx);
                            int stopReason = (int) stopReasonLong;

                            String traceTag;
                            // trace_tag may be NULL and then stays null. The other text and number
                            // columns are read without an isNull check.
                            if (stmt.isNull(traceTagIdx)) {
                                traceTag = null;
                            } else {
                                traceTag = stmt.getText(traceTagIdx);
                            }
                            // A NULL backoff_on_system_interruptions gives a null Boolean, not
                            // false. Any nonzero value gives true.
                            Number backoffOnSystemInterruptionsSrc = (Number) null;
                            if (!stmt.isNull(backoffOnSystemInterruptionsIdx)) {
                                // The narrowed value is boxed as an Integer, which the Number
                                // variable then holds, so a stored 0 is a non-null Number here.
                                backoffOnSystemInterruptionsSrc = (int) stmt.getLong(backoffOnSystemInterruptionsIdx);
                            }
                            Boolean backoffOnSystemInterruptions;
                            if (backoffOnSystemInterruptionsSrc == null) {
                                backoffOnSystemInterruptions = null;
                            } else {
                                // For example, a stored 2 gives true, 0 gives false, and NULL
                                // gives null.
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsSrc.intValue() != 0;
                            }
                            long requiredNetworkTypeLong = stmt.getLong(requiredNetworkTypeIdx);
                            // The network type is converted from its int code, while the network
                            // request is decoded from its own blob on the next lines; both go into
                            // Constraints.
                            int rawRequiredNetworkType = WorkTypeConverters.toNetworkType((int) requiredNetworkTypeLong);
                            byte[] networkRequestBlob = stmt.getBlob(requiredNetworkRequestIdx);
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(networkRequestBlob);
                            long rawRequiresCharging = stmt.getLong(requiresChargingIdx);
                            boolean requiresCharging = (int) rawRequiresCharging != 0;

                            long rawRequiresDeviceIdle = stmt.getLong(requiresDeviceIdleIdx);
                            boolean requiresDeviceIdle = (int) rawRequiresDeviceIdle != 0;

                            long rawRequiresBatteryNotLow = stmt.getLong(requiresBatteryNotLowIdx);
                            boolean requiresBatteryNotLow = (int) rawRequiresBatteryNotLow != 0;

                            long rawRequiresStorageNotLow = stmt.getLong(requiresStorageNotLowIdx);
                            boolean requiresStorageNotLow = (int) rawRequiresStorageNotLow != 0;

                            // Content trigger delays stay long, like the other durations, and go
                            // straight into Constraints.
                            long triggerContentUpdateDelay = stmt.getLong(triggerContentUpdateDelayIdx);
                            long triggerMaxContentDelay = stmt.getLong(triggerMaxContentDelayIdx);
                            byte[] contentUriTriggersBlob = stmt.getBlob(contentUriTriggersIdx);
                            // The converter returns a LinkedHashSet, which keeps its entries in
                            // insertion order.
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(contentUriTriggersBlob);
                            // Constraints receives the network request before the network type,
                            // the reverse of the order they were read in; its nine arguments are
                            // matched by position only.
                            Constraints constraints = new Constraints(requiredNetworkRequest, rawRequiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // WorkSpec takes 25 arguments by position, with several long and int
                            // values side by side, so a swap still compiles and shows up only as
                            // wrong values.
                            result.add(new WorkSpec(id, workState, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, rawBackoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, rawOutOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                case 28: {
                    // The LIMIT is worked out in SQL from the bound value as MAX(20 - n, 0). Here
                    // n counts workspec rows whose schedule_requested_at is not -1, whose
                    // content_uri_triggers has length 0, and whose state is not 2, 3 or 5. With n
                    // = 14, at most 6 rows come back. With n = 20 or more the limit is 0 and the
                    // list is empty. Rows are taken oldest last_enqueue_time first.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        // This fills the single ? inside the LIMIT subquery, so 20 is the cap that
                        // n is subtracted from. It must be bound before the first step, and
                        // parameter indexes start at 1.
                        stmt.bindLong(1, 20L);
                        // Same 33 lookups as kind 27; the two kinds differ only in the SQL text
                        // and the bound cap.
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int stateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                        int workerClsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                        int inputMergerClsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                        int inputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                        int outputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                        int initialDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                        int intervalDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                        int flexDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                        int runAttemptCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                        int backoffPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                        int backoffDelayDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                        int lastEnqueueTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                        int minimumRetentionDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                        int scheduleRequestedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                        int runInForegroundIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                        int outOfQuotaPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                        int periodCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                        int generationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                        int nextScheduleTimeOverrideIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                        int stopReasonIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                        int traceTagIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                        int backoffOnSystemInterruptionsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                        int requiredNetworkRequestIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                        int requiresChargingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                        int requiresDeviceIdleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                        int requiresBatteryNotLowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                        int requiresStorageNotLowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                        int triggerContentUpdateDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                        int triggerMaxContentDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                        int contentUriTriggersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                        java.util.ArrayList result = new java.util.ArrayList();
                        // Because of ORDER BY last_enqueue_time, the first element is the row
                        // enqueued earliest; rows with equal times have no declared order among
                        // themselves.
                        while (stmt.step()) {
                            String id = stmt.getText(idIdx);
                            long rawState = stmt.getLong(stateIdx);
                            int state = (int) rawState;

                            // Each row here converts state 0, since the WHERE clause selects only
                            // that state.
                            WorkState workState = WorkTypeConverters.toWorkState(state);
                            String workerClassName = stmt.getText(workerClsIdx);
                            String inputMergerClassName = stmt.getText(inputMergerClsIdx);
                            byte[] inputBlob = stmt.getBlob(inputIdx);
                            Data defaultData = Data.EMPTY;
                            Data inputData = Data.fromByteArray(inputBlob);
                            byte[] outputBlob = stmt.getBlob(outputIdx);
                            Data outputData = Data.fromByteArray(outputBlob);
                            long initialDelay = stmt.getLong(initialDelayIdx);
                            long intervalDuration = stmt.getLong(intervalDurationIdx);
                            long flexDuration = stmt.getLong(flexDurationIdx);
                            long rawRunAttemptCount = stmt.getLong(runAttemptCountIdx);
                            int runAttemptCount = (int) rawRunAttemptCount;

                            long backoffPolicyLong = stmt.getLong(backoffPolicyIdx);
                            int rawBackoffPolicy = WorkTypeConverters.toBackoffPolicy((int) backoffPolicyLong);
                            long backoffDelayDuration = stmt.getLong(backoffDelayDurationIdx);
                            long lastEnqueueTime = stmt.getLong(lastEnqueueTimeIdx);
                            long minimumRetentionDuration = stmt.getLong(minimumRetentionDurationIdx);
                            // Always -1 here, since the WHERE clause selects only rows with that
                            // value.
                            long scheduleRequestedAt = stmt.getLong(scheduleRequestedAtIdx);
                            long rawRunInForeground = stmt.getLong(runInForegroundIdx);
                            boolean runInForeground = (int) rawRunInForeground != 0;

                            long outOfQuotaPolicyLong = stmt.getLong(outOfQuotaPolicyIdx);
                            int rawOutOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) outOfQuotaPolicyLong);
                            long periodCountLong = stmt.getLong(periodCountIdx);
                            int periodCount = (int) periodCountLong;

                            long generationLong = stmt.getLong(generationIdx);
                            int generation = (int) generationLong;

                            long nextScheduleTimeOverride = stmt.getLong(nextScheduleTimeOverrideIdx);
                            long nextScheduleTimeOverrideGenLong = stmt.getLong(nextScheduleTimeOverrideGenerationIdx);
                            int nextScheduleTimeOverrideGeneration = (int) nextScheduleTimeOverrideGenLong;

                            long stopReasonLong = stmt.getLong(stopReasonIdx);
                            int stopReason = (int) stopReasonLong;

                            String traceTag;
                            if (stmt.isNull(traceTagIdx)) {
                                traceTag = null;
                            } else {
                                traceTag = stmt.getText(traceTagIdx);
                            }
                            Number backoffOnSystemInterruptionsSrc = (Number) null;
                            if (!stmt.isNull(backoffOnSystemInterruptionsIdx)) {
                                // Same narrowing and boxing as kind 27, so NULL still gives a null
                                // Boolean.
                                backoffOnSystemInterruptionsSrc = (int) stmt.getLong(backoffOnSystemInterruptionsIdx);
                            }
                            Boolean backoffOnSystemInterruptions;
                            if (backoffOnSystemInterruptionsSrc == null) {
                                backoffOnSystemInterruptions = null;
                            } else {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsSrc.intValue() != 0;
                            }
                            long requiredNetworkTypeLong = stmt.getLong(requiredNetworkTypeIdx);
                            int rawRequiredNetworkType = WorkTypeConverters.toNetworkType((int) requiredNetworkTypeLong);
                            byte[] networkRequestBlob = stmt.getBlob(requiredNetworkRequestIdx);
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(networkRequestBlob);
                            long rawRequiresCharging = stmt.getLong(requiresChargingIdx);
                            // The constraint flags use the same nonzero test as kind 27: a stored
                            // 1 gives true.
                            boolean requiresCharging = (int) rawRequiresCharging != 0;

                            long rawRequiresDeviceIdle = stmt.getLong(requiresDeviceIdleIdx);
                            boolean requiresDeviceIdle = (int) rawRequiresDeviceIdle != 0;

                            long rawRequiresBatteryNotLow = stmt.getLong(requiresBatteryNotLowIdx);
                            boolean requiresBatteryNotLow = (int) rawRequiresBatteryNotLow != 0;

                            long rawRequiresStorageNotLow = stmt.getLong(requiresStorageNotLowIdx);
                            boolean requiresStorageNotLow = (int) rawRequiresStorageNotLow != 0;

                            long triggerContentUpdateDelay = stmt.getLong(triggerContentUpdateDelayIdx);
                            long triggerMaxContentDelay = stmt.getLong(triggerMaxContentDelayIdx);
                            byte[] contentUriTriggersBlob = stmt.getBlob(contentUriTriggersIdx);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(contentUriTriggersBlob);
                            Constraints constraints = new Constraints(requiredNetworkRequest, rawRequiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Built the same way as in kind 27, argument for argument.
                            result.add(new WorkSpec(id, workState, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, rawBackoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, rawOutOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        // Between 0 and 20 elements, since the cap is 20 and MAX keeps the limit
                        // at 0 or more. For example, with 3 counted scheduled rows and 30 matching
                        // unscheduled ones, the limit is 17 and the 17 with the lowest
                        // last_enqueue_time come back.
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                default: {
                    // Every kind not listed above ends up here, so arg must then be a
                    // DatabaseConnection. Returns the rows with state 1, in no declared order.
                    SQLiteStatement stmt = ((DatabaseConnection) arg).prepare("SELECT * FROM workspec WHERE state=1");
                    try {
                        // Column lookups, row decoding and the close in finally are the same as in
                        // kinds 27 and 28; only the WHERE clause differs.
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int stateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                        int workerClsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                        int inputMergerClsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                        int inputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                        int outputIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                        int initialDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                        int intervalDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                        int flexDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                        int runAttemptCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                        int backoffPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                        int backoffDelayDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                        int lastEnqueueTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                        int minimumRetentionDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                        int scheduleRequestedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                        int runInForegroundIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                        int outOfQuotaPolicyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                        int periodCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                        int generationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                        int nextScheduleTimeOverrideIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                        int stopReasonIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                        int traceTagIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                        int backoffOnSystemInterruptionsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                        int requiredNetworkRequestIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                        int requiresChargingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                        int requiresDeviceIdleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                        int requiresBatteryNotLowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                        int requiresStorageNotLowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                        int triggerContentUpdateDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                        int triggerMaxContentDelayIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                        int contentUriTriggersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                        java.util.ArrayList result = new java.util.ArrayList();
                        while (stmt.step()) {
                            String id = stmt.getText(idIdx);
                            long rawState = stmt.getLong(stateIdx);
                            int state = (int) rawState;

                            // The WHERE clause selects state 1, so every row converts the same
                            // code here.
                            WorkState workState = WorkTypeConverters.toWorkState(state);
                            String workerClassName = stmt.getText(workerClsIdx);
                            String inputMergerClassName = stmt.getText(inputMergerClsIdx);
                            byte[] inputBlob = stmt.getBlob(inputIdx);
                            Data defaultData = Data.EMPTY;
                            Data inputData = Data.fromByteArray(inputBlob);
                            byte[] outputBlob = stmt.getBlob(outputIdx);
                            Data outputData = Data.fromByteArray(outputBlob);
                            long initialDelay = stmt.getLong(initialDelayIdx);
                            long intervalDuration = stmt.getLong(intervalDurationIdx);
                            long flexDuration = stmt.getLong(flexDurationIdx);
                            long rawRunAttemptCount = stmt.getLong(runAttemptCountIdx);
                            int runAttemptCount = (int) rawRunAttemptCount;

                            long backoffPolicyLong = stmt.getLong(backoffPolicyIdx);
                            int rawBackoffPolicy = WorkTypeConverters.toBackoffPolicy((int) backoffPolicyLong);
                            long backoffDelayDuration = stmt.getLong(backoffDelayDurationIdx);
                            long lastEnqueueTime = stmt.getLong(lastEnqueueTimeIdx);
                            long minimumRetentionDuration = stmt.getLong(minimumRetentionDurationIdx);
                            // Unlike kinds 27 and 28, this query does not filter on
                            // schedule_requested_at, so rows with -1 and rows with any other value
                            // can both appear.
                            long scheduleRequestedAt = stmt.getLong(scheduleRequestedAtIdx);
                            long rawRunInForeground = stmt.getLong(runInForegroundIdx);
                            // run_in_foreground reads as in kinds 27 and 28: nonzero after
                            // narrowing gives true.
                            boolean runInForeground = (int) rawRunInForeground != 0;

                            long outOfQuotaPolicyLong = stmt.getLong(outOfQuotaPolicyIdx);
                            int rawOutOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) outOfQuotaPolicyLong);
                            long periodCountLong = stmt.getLong(periodCountIdx);
                            int periodCount = (int) periodCountLong;

                            long generationLong = stmt.getLong(generationIdx);
                            int generation = (int) generationLong;

                            long nextScheduleTimeOverride = stmt.getLong(nextScheduleTimeOverrideIdx);
                            long nextScheduleTimeOverrideGenLong = stmt.getLong(nextScheduleTimeOverrideGenerationIdx);
                            int nextScheduleTimeOverrideGeneration = (int) nextScheduleTimeOverrideGenLong;

                            long stopReasonLong = stmt.getLong(stopReasonIdx);
                            int stopReason = (int) stopReasonLong;

                            String traceTag;
                            if (stmt.isNull(traceTagIdx)) {
                                traceTag = null;
                            } else {
                                traceTag = stmt.getText(traceTagIdx);
                            }
                            Number backoffOnSystemInterruptionsSrc = (Number) null;
                            if (!stmt.isNull(backoffOnSystemInterruptionsIdx)) {
                                // NULL stays a null Boolean here too, and a stored 0 gives false.
                                backoffOnSystemInterruptionsSrc = (int) stmt.getLong(backoffOnSystemInterruptionsIdx);
                            }
                            Boolean backoffOnSystemInterruptions;
                            if (backoffOnSystemInterruptionsSrc == null) {
                                backoffOnSystemInterruptions = null;
                            } else {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsSrc.intValue() != 0;
                            }
                            long requiredNetworkTypeLong = stmt.getLong(requiredNetworkTypeIdx);
                            // Converted the same way as in kind 27; the conversions do not depend
                            // on the row's state.
                            int rawRequiredNetworkType = WorkTypeConverters.toNetworkType((int) requiredNetworkTypeLong);
                            byte[] networkRequestBlob = stmt.getBlob(requiredNetworkRequestIdx);
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(networkRequestBlob);
                            long rawRequiresCharging = stmt.getLong(requiresChargingIdx);
                            boolean requiresCharging = (int) rawRequiresCharging != 0;

                            long rawRequiresDeviceIdle = stmt.getLong(requiresDeviceIdleIdx);
                            boolean requiresDeviceIdle = (int) rawRequiresDeviceIdle != 0;

                            long rawRequiresBatteryNotLow = stmt.getLong(requiresBatteryNotLowIdx);
                            boolean requiresBatteryNotLow = (int) rawRequiresBatteryNotLow != 0;

                            long rawRequiresStorageNotLow = stmt.getLong(requiresStorageNotLowIdx);
                            boolean requiresStorageNotLow = (int) rawRequiresStorageNotLow != 0;

                            long triggerContentUpdateDelay = stmt.getLong(triggerContentUpdateDelayIdx);
                            long triggerMaxContentDelay = stmt.getLong(triggerMaxContentDelayIdx);
                            byte[] contentUriTriggersBlob = stmt.getBlob(contentUriTriggersIdx);
                            // Decoded per row, so each WorkSpec gets its own trigger set.
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(contentUriTriggersBlob);
                            Constraints constraints = new Constraints(requiredNetworkRequest, rawRequiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Same 25 positional arguments as kinds 27 and 28.
                            result.add(new WorkSpec(id, workState, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, rawBackoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, rawOutOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        // The list follows the row order the query produces; with no state-1 rows
                        // it is empty.
                        return result;
                    } finally {
                        // Closed even if a converter throws partway through a row.
                        stmt.close();
                    }
                }
            }
        } catch (Throwable t) {
            // Every failure reaches the caller as the same object, with no wrapping. That includes
            // a ClassCastException from an arg of the wrong type and any SQL error.
            throw rethrowSafely(t);
        }
    }

    /**
     * This throws the given Throwable unchanged and never returns. T is erased, so the cast checks
     * nothing, and checked exceptions such as an IOException leave execute without being declared
     * or wrapped. The RuntimeException return type only lets callers write "throw", so the path
     * visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowSafely(Throwable e) throws T {
        throw (T) e;
    }
}
