/*
 * Reads and writes the tags attached to WorkManager work specs through Room. getTagsByWorkSpecId
 * runs a blocking DISTINCT query on the calling thread and returns the tag strings.
 * WorkTagInsertAdapter gives Room the insert SQL and binds one WorkTag per row.
 */
package work.tags;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;

public final class WorkTagDao {
    public final RoomDatabase __db;
    public final WorkTagInsertAdapter __insertAdapterOfWorkTag;

    public WorkTagDao(RoomDatabase database) {
        __db = database;
        __insertAdapterOfWorkTag = new WorkTagInsertAdapter(database);
    }

    public final ArrayList getTagsByWorkSpecId(String workSpecId) {
        // Takes a pooled statement with one argument slot; it must be released, which the finally
        // block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            // A null id binds SQL NULL, and work_spec_id=NULL is never true in SQL, so the result
            // is an empty list.
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        RoomDatabase database = __db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement);
        ArrayList tags;
        try {
            // DISTINCT lists each tag once, so a spec tagged a, b, a yields a and b; the list is
            // presized from the cursor count.
            tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        } finally {
            // The cursor and the pooled statement are released even when reading fails.
            cursor.close();
            statement.release();
        }
        return tags;
    }

    public static final class WorkTagInsertAdapter extends EntityInsertionAdapter {
        public WorkTagInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR IGNORE skips a row that breaks a constraint instead of failing the insert.
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            // Binds tag to slot 1 and work_spec_id to slot 2, matching the column order in
            // createQuery; null fields become SQL NULL.
            WorkTag workTag = (WorkTag) entity;
            String tag = workTag.tag;
            if (tag == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, tag);
            }
            String workSpecId = workTag.workSpecId;
            if (workSpecId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, workSpecId);
            }
        }
    }
}
