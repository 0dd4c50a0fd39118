/*
 * Supplies what Room asks a database subclass for: an open helper whose callbacks create, drop and
 * open the three tables, an invalidation tracker over them, a table-clearing routine and lazily
 * built DAOs. On open, RoomOpenHelper compares the stored identity hash with the one passed here,
 * so the SQL and the hash must change together.
 */
package pl.renbelio.guide.data.database.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import data.access.ContentDao;
import data.access.ContentDao_Impl;
import data.access.LanguageDao;
import data.access.LanguageDao_Impl;
import data.access.WeatherDao;
import data.access.WeatherDao_Impl;

/**
 * Written in the form of Room's generated code (there is no annotation processor in this build):
 * Room.databaseBuilder finds this class by the name "Database_Impl".
 */
public final class Database_Impl extends Database {
    /**
     * Volatile so the unlocked check in the getter sees a fully built DAO; null until first
     * requested.
     */
    private volatile ContentDao_Impl _contentDao;

    private volatile LanguageDao_Impl _languageDao;

    private volatile WeatherDao_Impl _weatherDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) carries schema version 1, matching @Database; a different version on disk
        // sends RoomOpenHelper looking for migrations.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Object fields go in TEXT columns that the converters fill; isInitialFragment is
                // the only column declared NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `category` TEXT, `slider` TEXT, `tripType` TEXT, `settings` TEXT, `fontAwesome` TEXT, `isInitialFragment` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `flag` TEXT NOT NULL, `base64String` TEXT, `select` INTEGER)");
                // Four weather columns are NOT NULL, so inserting a row without any of them fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `location` TEXT NOT NULL, `currentWeather` TEXT NOT NULL, `forecastHourly` TEXT NOT NULL, `forecastDaily` TEXT NOT NULL, `icons` TEXT)");
                // Room's bookkeeping table, which holds the identity hash checked on each open.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Same hash as the two arguments after the delegate; if they differ, opening fails
                // Room's integrity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3e32d3231d8d598256c5c1f77274336')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this when it falls back to destructive migration; all data
                // in the three tables is lost.
                db.execSQL("DROP TABLE IF EXISTS `content`");
                db.execSQL("DROP TABLE IF EXISTS `language`");
                db.execSQL("DROP TABLE IF EXISTS `weather`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The database and tracker are set before the callbacks run, so callbacks can
                // already query and observe tables.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "a3e32d3231d8d598256c5c1f77274336", "a3e32d3231d8d598256c5c1f77274336");
        // config.name is the file name; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only the three named tables are tracked for change
        // notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content", "language", "weather");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together, or on failure none do.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `content`");
            _db.execSQL("DELETE FROM `language`");
            _db.execSQL("DELETE FROM `weather`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if a delete throws; the full checkpoint moves the WAL into the main file
            // before compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room reads this map on initialisation to check provided type converters; each DAO maps
        // to the list its _Impl returns.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContentDao.class, ContentDao_Impl.emptyList());
        _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.emptyList());
        _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ContentDao getContentDao() {
        // The fast path skips the lock once the DAO is built; the second check under the lock
        // keeps two threads from building two instances.
        if (_contentDao != null) {
            return _contentDao;
        } else {
            synchronized (this) {
                if (_contentDao == null) {
                    _contentDao = new ContentDao_Impl(this);
                }
                return _contentDao;
            }
        }
    }

    @Override
    public LanguageDao getLanguageDao() {
        if (_languageDao != null) {
            return _languageDao;
        } else {
            synchronized (this) {
                if (_languageDao == null) {
                    _languageDao = new LanguageDao_Impl(this);
                }
                return _languageDao;
            }
        }
    }

    @Override
    public WeatherDao getWeatherDao() {
        if (_weatherDao != null) {
            return _weatherDao;
        } else {
            synchronized (this) {
                if (_weatherDao == null) {
                    _weatherDao = new WeatherDao_Impl(this);
                }
                return _weatherDao;
            }
        }
    }
}
