/*
 * Writes and reads Language rows in the language table through Room. The constructor only builds
 * statement holders on the given database, and the methods below use them inside transactions.
 * replaceAll opens a transaction and then runs the LanguageDao default body, which calls deleteAll
 * and then insertAll. Their own beginTransaction calls nest inside that outer one, so the clear
 * and the refill commit or roll back together. getAll maps each cursor row back into a Language,
 * turning the integer select column into a nullable Boolean.
 */
package data.access;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import pl.renbelio.guide.data.database.model.Language;

/**
 * Maps Language to the language table. Select is a nullable Boolean kept as 1, 0 or NULL.
 */
public final class LanguageDao_Impl implements LanguageDao {
    /**
     * Every method here uses this database to open, mark and close its transaction.
     */
    private final RoomDatabase database;

    /**
     * Batch insert used by insertAll; it fails when a row's id is already present.
     */
    private final EntityInsertionAdapter insertAction;

    /**
     * Same columns as insertAction, but a row with an existing id is overwritten.
     */
    private final EntityInsertionAdapter replaceAction;

    /**
     * Removes one row matched by id; it binds nothing but the id.
     */
    private final EntityDeletionOrUpdateAdapter deleteAction;

    /**
     * Reusable statement that must be acquired before each use and released after, as deleteAll
     * does.
     */
    private final SharedSQLiteStatement deleteAllAction;

    /**
     * No SQL runs here; each holder keeps its query text until a method uses it.
     */
    public LanguageDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAction = new EntityInsertionAdapter(database) {
            protected String createQuery() {
                // OR ABORT makes a duplicate id fail. The column order fixes the bind indexes 1 to
                // 4.
                return "INSERT OR ABORT INTO `language` (`id`,`flag`,`base64String`,`select`) VALUES (?,?,?,?)";
            }

            // Entities arrive as Object. The cast forwards them to the typed overload, so a
            // non-Language entity throws ClassCastException.
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Language)entity);
            }

            protected void bind(SupportSQLiteStatement statement, Language language) {
                if (language.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, language.getId().intValue());
                }
                // Unlike id and base64String, flag has no bindNull branch and is always bound as
                // text.
                statement.bindString(2, language.getFlag());
                if (language.getBase64String() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, language.getBase64String());
                }
                // Three states survive: null becomes NULL, TRUE becomes 1 and FALSE becomes 0.
                Integer _tmp;
                if (language.getSelect() == null) {
                    _tmp = null;
                } else {
                    _tmp = language.getSelect().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp.intValue());
                }
            }
        };

        this.replaceAction = new EntityInsertionAdapter(database) {
            protected String createQuery() {
                // OR REPLACE drops an existing row with the same id before inserting.
                return "INSERT OR REPLACE INTO `language` (`id`,`flag`,`base64String`,`select`) VALUES (?,?,?,?)";
            }

            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Language)entity);
            }

            // Binds the same way as insertAction, so a change to the column order must be made in
            // both.
            protected void bind(SupportSQLiteStatement statement, Language language) {
                if (language.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, language.getId().intValue());
                }
                statement.bindString(2, language.getFlag());
                if (language.getBase64String() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, language.getBase64String());
                }
                Integer _tmp;
                if (language.getSelect() == null) {
                    _tmp = null;
                } else {
                    _tmp = language.getSelect().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp.intValue());
                }
            }
        };

        // A null id binds NULL, and `id` = NULL is never true in SQL, so no row is deleted.
        this.deleteAction = new EntityDeletionOrUpdateAdapter(database) {
            protected String createQuery() {
                return "DELETE FROM `language` WHERE `id` = ?";
            }

            protected void bind(SupportSQLiteStatement statement, Object entity) {
                if (((Language) entity).getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, ((Language) entity).getId().intValue());
                }
            }
        };

        this.deleteAllAction = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM language";
            }
        };
    }

    @Override
    public void insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        // One beginTransaction()/endTransaction() bracket covers every row.
        // setTransactionSuccessful() is reached only if insert returns normally.
        this.database.beginTransaction();
        try {
            // The list is bound and executed row by row; an empty list inserts nothing and still
            // commits.
            this.insertAction.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void replaceAll(List list) {
        // Outer bracket for the whole replace; the nested transactions opened by deleteAll and
        // insertAll commit only when this one does.
        this.database.beginTransaction();
        try {
            // runs the interface's default implementation inside the transaction
            LanguageDao.DefaultImpls.replaceAll(this, list);
            // Skipped if insertAll throws. For example, two entries with id 3 make the second one
            // abort, and the earlier delete is rolled back as well.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is handed back in the outer finally, even if the inner block throws.
        SupportSQLiteStatement statement = this.deleteAllAction.acquire();
        try {
            this.database.beginTransaction();
            try {
                // The count of deleted rows is returned but not used.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllAction.release(statement);
        }
    }

    @Override
    public List getAll() {
        // The query object comes from a shared pool and goes back to it through sql.release() in
        // the finally below.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM language", 0);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and the null signal means the
        // query cannot be cancelled.
        Cursor query = DBUtil.query(this.database, sql, false, (CancellationSignal)null);

        ArrayList items;
        try {
            // Columns are looked up by name, so the column order of SELECT * is irrelevant.
            int id = CursorUtil.getColumnIndexOrThrow(query, "id");
            // A missing column throws here, before any row is read.
            int flag = CursorUtil.getColumnIndexOrThrow(query, "flag");
            int base64String = CursorUtil.getColumnIndexOrThrow(query, "base64String");
            int select = CursorUtil.getColumnIndexOrThrow(query, "select");
            // Sized to the row count up front.
            ArrayList result = new ArrayList(query.getCount());

            while(true) {
                // An empty table yields an empty list, never null.
                if (!query.moveToNext()) {
                    items = result;
                    break;
                }

                Integer idValue;
                // Checking isNull keeps a NULL id as null rather than the 0 that getInt would
                // give.
                if (query.isNull(id)) {
                    idValue = null;
                } else {
                    idValue = query.getInt(id);
                }

                // Read with no isNull check, matching the binding, which always writes flag as
                // text.
                String flagValue = query.getString(flag);
                String base64StringValue;
                if (query.isNull(base64String)) {
                    base64StringValue = null;
                } else {
                    base64StringValue = query.getString(base64String);
                }

                // NULL comes back as null, 0 as false and any other value as true, so a stored 1
                // gives TRUE.
                Integer _tmp = query.isNull(select) ? null : query.getInt(select);
                Boolean selectValue = _tmp == null ? null : _tmp != 0;
                // Argument order is id, flag, base64String, select, the same order as the table
                // columns.
                Language _item = new Language(idValue, flagValue, base64StringValue, selectValue);
                result.add(_item);
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is never left open.
            query.close();
            sql.release();
        }

        // items is set only when moveToNext reports no more rows, so an exception inside the loop
        // skips this return.
        return items;
    }

    /**
     * The returned list is immutable; callers must copy it before adding.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
