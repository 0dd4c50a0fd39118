/*
 * Room data access for the content table. The constructor builds four SQL actions over one
 * RoomDatabase, and the public methods run them. Writes go through insertAction or deleteAllAction
 * inside a begin/end transaction bracket, while getAll reads every row through a pooled query and
 * a cursor. Five converter instances turn the nested Content parts into JSON strings when binding
 * and back into objects when reading, so both directions depend on the same converters. replaceAll
 * runs the ContentDao default body inside its own transaction.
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

import pl.renbelio.guide.data.database.db.converters.CategoryConverter;
import pl.renbelio.guide.data.database.db.converters.FontAwesomeConverter;
import pl.renbelio.guide.data.database.db.converters.SettingConverter;
import pl.renbelio.guide.data.database.db.converters.SliderConverter;
import pl.renbelio.guide.data.database.db.converters.TripTypeConverter;
import pl.renbelio.guide.data.database.model.Content;
import pl.renbelio.guide.data.database.model.FontAwesome;

public final class ContentDao_Impl implements ContentDao {
    /**
     * Each converter is created once per DAO and used both by the bind methods and by getAll, so
     * the JSON written must be what the matching FromJson method can read back.
     */
    private final CategoryConverter categoryConverter = new CategoryConverter();

    private final SliderConverter sliderConverter = new SliderConverter();

    private final TripTypeConverter tripTypeConverter = new TripTypeConverter();

    private final SettingConverter settingConverter = new SettingConverter();

    private final FontAwesomeConverter fontAwesomeConverter = new FontAwesomeConverter();

    /**
     * Every adapter and statement below is built against this database, and each write method
     * calls its transaction methods around the work.
     */
    private final RoomDatabase database;

    /**
     * Abort conflict policy: inserting a row whose id already exists makes the statement fail
     * instead of overwriting the stored row.
     */
    private final EntityInsertionAdapter insertAction;

    /**
     * Same columns and binding as insertAction, but a row with a clashing key replaces the stored
     * one.
     */
    private final EntityInsertionAdapter replaceAction;

    /**
     * Deletes by id alone, so the other fields of the passed Content play no part.
     */
    private final EntityDeletionOrUpdateAdapter deleteAction;

    /**
     * One reusable compiled statement that callers acquire and release around each use.
     */
    private final SharedSQLiteStatement deleteAllAction;

    /**
     * Only builds the adapters; no SQL runs until a method uses them.
     */
    public ContentDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAction = new EntityInsertionAdapter(database) {
            // Eight columns and eight placeholders; the order here fixes the bind indexes 1 to 8
            // used below.
            protected String createQuery() {
                return "INSERT OR ABORT INTO `content` (`id`,`title`,`category`,`slider`,`tripType`,`settings`,`fontAwesome`,`isInitialFragment`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Bridges the untyped adapter call to the typed overload; an entity that is not a
            // Content throws ClassCastException.
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Content)entity);
            }

            // Indexes are 1-based and must follow the column list in createQuery(). When the id, the title
            // or a converter result is null, the bindNull branch is taken instead.
            protected void bind(SupportSQLiteStatement statement, Content content) {
                if (content.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer id is passed as an int and widened to long by bindLong, e.g. 42
                    // binds as 42L.
                    statement.bindLong(1, content.getId().intValue());
                }
                if (content.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, content.getTitle());
                }
                String categoryValue = categoryConverter.categoryToJson(content.getCategory());
                if (categoryValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryValue);
                }
                String sliderValue = sliderConverter.sliderToJson(content.getSlider());
                if (sliderValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sliderValue);
                }
                String tripTypeValue = tripTypeConverter.tripTypeToJson(content.getTripType());
                if (tripTypeValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tripTypeValue);
                }
                String settingsValue = settingConverter.settingToJson(content.getSettings());
                if (settingsValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, settingsValue);
                }
                String fontAwesomeValue = fontAwesomeConverter.fontAwesomeToJson(content.getFontAwesome());
                if (fontAwesomeValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, fontAwesomeValue);
                }
                // The boolean is stored as an integer: true binds 1 and false binds 0, which
                // getAll reads back with its nonzero test.
                statement.bindLong(8, (long) (content.isInitialFragment() ? 1 : 0));
            }
        };

        this.replaceAction = new EntityInsertionAdapter(database) {
            protected String createQuery() {
                // REPLACE settles a key clash by removing the old row, so all eight stored columns
                // then come from the new Content.
                return "INSERT OR REPLACE INTO `content` (`id`,`title`,`category`,`slider`,`tripType`,`settings`,`fontAwesome`,`isInitialFragment`) VALUES (?,?,?,?,?,?,?,?)";
            }

            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Content)entity);
            }

            // Mirrors insertAction's bind, so a column change has to be made in both places.
            protected void bind(SupportSQLiteStatement statement, Content content) {
                if (content.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, content.getId().intValue());
                }
                if (content.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, content.getTitle());
                }
                String categoryValue = categoryConverter.categoryToJson(content.getCategory());
                if (categoryValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryValue);
                }
                String sliderValue = sliderConverter.sliderToJson(content.getSlider());
                if (sliderValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sliderValue);
                }
                String tripTypeValue = tripTypeConverter.tripTypeToJson(content.getTripType());
                if (tripTypeValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tripTypeValue);
                }
                String settingsValue = settingConverter.settingToJson(content.getSettings());
                if (settingsValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, settingsValue);
                }
                String fontAwesomeValue = fontAwesomeConverter.fontAwesomeToJson(content.getFontAwesome());
                if (fontAwesomeValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, fontAwesomeValue);
                }
                statement.bindLong(8, (long) (content.isInitialFragment() ? 1 : 0));
            }
        };

        this.deleteAction = new EntityDeletionOrUpdateAdapter(database) {
            protected String createQuery() {
                // A single placeholder, bound from the entity id.
                return "DELETE FROM `content` WHERE `id` = ?";
            }

            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // A null id binds NULL, and because id = NULL is never true in SQL, no row is
                // deleted in that case.
                if (((Content) entity).getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, ((Content) entity).getId().intValue());
                }
            }
        };

        this.deleteAllAction = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so every content row is removed.
                return "DELETE FROM content";
            }
        };
    }

    @Override
    public void insertAll(List list) {
        // All rows share one beginTransaction()/endTransaction() bracket. setTransactionSuccessful()
        // is reached only if insert returns normally, and endTransaction() runs even when a row
        // throws.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binds and executes each element in iteration order. In a list of three where the
            // second reuses a stored id, the abort at the second skips the success mark, so the
            // first row is rolled back too. An empty list runs nothing and still commits.
            this.insertAction.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void replaceAll(List list) {
        // The default replaceAll body runs wholly between beginTransaction() and endTransaction(),
        // so setTransactionSuccessful() is skipped if any step throws.
        this.database.beginTransaction();
        try {
            // runs the interface's default implementation inside the transaction
            ContentDao.DefaultImpls.replaceAll(this, list);
            // Reached only if the default body returns normally; any writes it makes through this
            // DAO's methods nest inside this transaction and commit only once this line runs.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the bracket and handed back in the outer finally, even if
        // executeUpdateDelete or setTransactionSuccessful throws.
        SupportSQLiteStatement statement = this.deleteAllAction.acquire();
        try {
            this.database.beginTransaction();
            try {
                // The returned count of deleted rows is discarded; an empty table deletes 0 rows
                // and still commits.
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
        // The query has zero bind arguments; it comes from Room's pool and goes back through
        // release() in the finally block.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM content", 0);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and the null signal means the read cannot be
        // cancelled.
        Cursor query = DBUtil.query(this.database, sql, false, (CancellationSignal)null);

        ArrayList items;
        try {
            // Indexes are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(query, "id");
            int title = CursorUtil.getColumnIndexOrThrow(query, "title");
            int category = CursorUtil.getColumnIndexOrThrow(query, "category");
            int slider = CursorUtil.getColumnIndexOrThrow(query, "slider");
            int tripType = CursorUtil.getColumnIndexOrThrow(query, "tripType");
            int settings = CursorUtil.getColumnIndexOrThrow(query, "settings");
            int fontAwesome = CursorUtil.getColumnIndexOrThrow(query, "fontAwesome");
            int isInitialFragment = CursorUtil.getColumnIndexOrThrow(query, "isInitialFragment");
            // getCount only presizes the list; rows are still added one at a time in the loop.
            ArrayList result = new ArrayList(query.getCount());

            // Loops until moveToNext fails, so an empty table leaves items as an empty list rather
            // than null.
            while(true) {
                if (!query.moveToNext()) {
                    items = result;
                    break;
                }

                Integer idValue;
                // getInt returns a primitive, so this branch is the only way to keep a NULL id as
                // null instead of a number.
                if (query.isNull(id)) {
                    idValue = null;
                } else {
                    idValue = query.getInt(id);
                }

                String titleValue;
                if (query.isNull(title)) {
                    titleValue = null;
                } else {
                    titleValue = query.getString(title);
                }

                // A NULL column hands null to the converter, and whatever it returns, null
                // included, goes into Content without a check.
                String tmp = query.isNull(category) ? null : query.getString(category);
                pl.renbelio.guide.data.database.model.Content.Cetegory categoryValue = this.categoryConverter.categoryFromJson(tmp);
                tmp = query.isNull(slider) ? null : query.getString(slider);
                pl.renbelio.guide.data.database.model.Content.Slider sliderValue = this.sliderConverter.sliderFromJson(tmp);
                tmp = query.isNull(tripType) ? null : query.getString(tripType);
                pl.renbelio.guide.data.database.model.Content.TripType tripTypeValue = this.tripTypeConverter.tripTypeFromJson(tmp);
                tmp = query.isNull(settings) ? null : query.getString(settings);
                pl.renbelio.guide.data.database.model.Content.Settings settingsValue = this.settingConverter.settingFromJson(tmp);
                tmp = query.isNull(fontAwesome) ? null : query.getString(fontAwesome);
                FontAwesome fontAwesomeValue = this.fontAwesomeConverter.fontAwesomeFromJson(tmp);
                // There is no isNull check here: any nonzero stored value reads as true, e.g. 1
                // gives true and 0 gives false.
                boolean isInitialFragmentValue = query.getInt(isInitialFragment) != 0;
                Content _item = new Content(idValue, titleValue, categoryValue, sliderValue, tripTypeValue, settingsValue, fontAwesomeValue, isInitialFragmentValue);
                result.add(_item);
            }
        } finally {
            // Runs even if a column lookup or a converter throws, closing the cursor before the
            // query goes back to the pool.
            query.close();
            sql.release();
        }

        return items;
    }

    /**
     * Returns Collections' shared immutable empty list, so no new list is allocated.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
