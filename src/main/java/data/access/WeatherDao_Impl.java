/*
 * Room data access for the weather table. getAll reads only the first row it gets, or returns
 * null. The constructor prepares insert, replace, delete-by-id and delete-all actions over one
 * RoomDatabase, and insert and deleteAll run their action inside a transaction bracket. Five
 * converter instances serialise the location, current weather, hourly and daily forecasts and
 * icons to JSON on write and parse them back on read. replaceAll runs the WeatherDao default body
 * inside a transaction, so the writes it makes commit together.
 */
package data.access;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import pl.renbelio.guide.data.database.db.converters.CurrentWeatherConverter;
import pl.renbelio.guide.data.database.db.converters.ForecastDailyConverter;
import pl.renbelio.guide.data.database.db.converters.ForecastHourlyConverter;
import pl.renbelio.guide.data.database.db.converters.LocationConverter;
import pl.renbelio.guide.data.database.db.converters.WeatherIconConverter;
import pl.renbelio.guide.data.database.model.Weather;

public final class WeatherDao_Impl implements WeatherDao {
    /**
     * Each converter is created once per DAO and used by both bind methods and by getAll, so the
     * JSON written must be readable by the matching FromJson method.
     */
    private final LocationConverter locationConverter = new LocationConverter();

    private final CurrentWeatherConverter currentWeatherConverter = new CurrentWeatherConverter();

    private final ForecastHourlyConverter forecastHourlyConverter = new ForecastHourlyConverter();

    private final ForecastDailyConverter forecastDailyConverter = new ForecastDailyConverter();

    private final WeatherIconConverter weatherIconConverter = new WeatherIconConverter();

    /**
     * Every adapter and statement below is built against this database, and the write methods call
     * its transaction methods around the work.
     */
    private final RoomDatabase database;

    /**
     * Abort conflict policy: inserting an id that already exists makes the statement fail instead
     * of overwriting the stored row.
     */
    private final EntityInsertionAdapter insertAction;

    /**
     * Same columns and binding as insertAction, but a row with a clashing key replaces the stored
     * one.
     */
    private final EntityInsertionAdapter replaceAction;

    /**
     * Deletes by id alone, so the other fields of the passed Weather play no part.
     */
    private final EntityDeletionOrUpdateAdapter deleteAction;

    /**
     * One reusable compiled statement that deleteAll acquires and releases around each use.
     */
    private final SharedSQLiteStatement deleteAllAction;

    public WeatherDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAction = new EntityInsertionAdapter(database) {
            protected String createQuery() {
                // Six columns and six placeholders; this order fixes the bind indexes 1 to 6
                // below.
                return "INSERT OR ABORT INTO `weather` (`id`,`location`,`currentWeather`,`forecastHourly`,`forecastDaily`,`icons`) VALUES (?,?,?,?,?,?)";
            }

            // Bridges the untyped adapter call to the typed overload; an entity that is not a
            // Weather throws ClassCastException.
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Weather)entity);
            }

            // Indexes must follow the column list in createQuery(). When the id or a converter result is
            // null, the bindNull branch is taken.
            protected void bind(SupportSQLiteStatement statement, Weather weather) {
                if (weather.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer id is passed as an int and widened by bindLong, e.g. 7 binds as
                    // 7L.
                    statement.bindLong(1, weather.getId().intValue());
                }
                String locationValue = locationConverter.locationToJson(weather.getLocation());
                if (locationValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, locationValue);
                }
                String currentWeatherValue = currentWeatherConverter.currentWeatherToJson(weather.getCurrentWeather());
                if (currentWeatherValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, currentWeatherValue);
                }
                String forecastHourlyValue = forecastHourlyConverter.forecastHourlyToJson(weather.getForecastHourly());
                if (forecastHourlyValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, forecastHourlyValue);
                }
                String forecastDailyValue = forecastDailyConverter.forecastDailyToJson(weather.getForecastDaily());
                if (forecastDailyValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, forecastDailyValue);
                }
                // Icons fill the last column; a null converter result binds NULL, and getAll
                // accepts NULL for this column only.
                String iconsValue = weatherIconConverter.weatherIconToJson(weather.getIcons());
                if (iconsValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, iconsValue);
                }
            }
        };

        this.replaceAction = new EntityInsertionAdapter(database) {
            protected String createQuery() {
                // REPLACE settles a key clash by removing the old row, so all six stored columns
                // then come from the new Weather.
                return "INSERT OR REPLACE INTO `weather` (`id`,`location`,`currentWeather`,`forecastHourly`,`forecastDaily`,`icons`) VALUES (?,?,?,?,?,?)";
            }

            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Weather)entity);
            }

            // Mirrors insertAction's bind, so a column change has to be made in both places.
            protected void bind(SupportSQLiteStatement statement, Weather weather) {
                if (weather.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, weather.getId().intValue());
                }
                String locationValue = locationConverter.locationToJson(weather.getLocation());
                if (locationValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, locationValue);
                }
                String currentWeatherValue = currentWeatherConverter.currentWeatherToJson(weather.getCurrentWeather());
                if (currentWeatherValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, currentWeatherValue);
                }
                String forecastHourlyValue = forecastHourlyConverter.forecastHourlyToJson(weather.getForecastHourly());
                if (forecastHourlyValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, forecastHourlyValue);
                }
                String forecastDailyValue = forecastDailyConverter.forecastDailyToJson(weather.getForecastDaily());
                if (forecastDailyValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, forecastDailyValue);
                }
                String iconsValue = weatherIconConverter.weatherIconToJson(weather.getIcons());
                if (iconsValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, iconsValue);
                }
            }
        };

        this.deleteAction = new EntityDeletionOrUpdateAdapter(database) {
            protected String createQuery() {
                return "DELETE FROM `weather` WHERE `id` = ?";
            }

            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // A null id binds NULL, and because id = NULL is never true in SQL, nothing is
                // deleted in that case.
                if (((Weather) entity).getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, ((Weather) entity).getId().intValue());
                }
            }
        };

        this.deleteAllAction = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so every weather row is removed.
                return "DELETE FROM weather";
            }
        };
    }

    @Override
    public void replaceAll(Weather weather) {
        // The default replaceAll body runs between beginTransaction() and endTransaction().
        // setTransactionSuccessful() is skipped if it throws.
        this.database.beginTransaction();
        try {
            // runs the interface's default implementation inside the transaction
            WeatherDao.DefaultImpls.replaceAll(this, weather);
            // Reached only if the default body returns normally; writes it makes through this
            // DAO's methods nest inside this transaction and commit only once this line runs.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Weather weather) {
        // A single row inside its own bracket. endTransaction() runs even if insert throws.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A duplicate id makes the ABORT insert throw, so the success mark is skipped and
            // endTransaction rolls the write back.
            this.insertAction.insert(weather);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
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
    public Weather getAll() {
        // The query has zero bind arguments; it comes from Room's pool and goes back through
        // release() in the finally block.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM weather", 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        // false asks DBUtil not to copy the cursor, and the null signal means the read cannot be
        // cancelled.
        Cursor query = DBUtil.query(db, sql, false, (CancellationSignal)null);

        Weather result;
        try {
            // Indexes are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(query, "id");
            int location = CursorUtil.getColumnIndexOrThrow(query, "location");
            int currentWeather = CursorUtil.getColumnIndexOrThrow(query, "currentWeather");
            int forecastHourly = CursorUtil.getColumnIndexOrThrow(query, "forecastHourly");
            int forecastDaily = CursorUtil.getColumnIndexOrThrow(query, "forecastDaily");
            int icons = CursorUtil.getColumnIndexOrThrow(query, "icons");
            // Stays null when the table is empty, and that null is what the caller receives.
            Weather weather = null;
            // Only the first row is read. If there are several, e.g. ids 1 and 2, the rest are
            // ignored, and without ORDER BY SQLite does not fix which row comes first.
            if (query.moveToFirst()) {
                Integer idValue;
                // getInt returns a primitive, so this branch is the only way to keep a NULL id as
                // null.
                if (query.isNull(id)) {
                    idValue = null;
                } else {
                    idValue = query.getInt(id);
                }

                String tmp = query.isNull(location) ? null : query.getString(location);
                Weather.Location locationValue = this.locationConverter.locationFromJson(tmp);
                // Location, current weather and both forecasts are required. A NULL column or a
                // null converter result throws here, inside the try, so the cursor still closes.
                if (locationValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'pl.renbelio.guide.data.database.model.Weather.Location', but it was NULL.");
                }

                tmp = query.isNull(currentWeather) ? null : query.getString(currentWeather);
                Weather.CurrentWeather currentWeatherValue = this.currentWeatherConverter.currentWeatherFromJson(tmp);
                if (currentWeatherValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'pl.renbelio.guide.data.database.model.Weather.CurrentWeather', but it was NULL.");
                }

                tmp = query.isNull(forecastHourly) ? null : query.getString(forecastHourly);
                // The converter yields a raw List, which is passed on to Weather unchanged after
                // the null check.
                List forecastHourlyValue = this.forecastHourlyConverter.forecastHourlyFromJson(tmp);
                if (forecastHourlyValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<pl.renbelio.guide.data.database.model.Weather.ForecastHourly>', but it was NULL.");
                }

                tmp = query.isNull(forecastDaily) ? null : query.getString(forecastDaily);
                List forecastDailyValue = this.forecastDailyConverter.forecastDailyFromJson(tmp);
                if (forecastDailyValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<pl.renbelio.guide.data.database.model.Weather.ForecastDaily>', but it was NULL.");
                }

                // Icons get no null check, so a NULL column or a null converter result reaches
                // Weather as null.
                String iconsString;
                if (query.isNull(icons)) {
                    iconsString = null;
                } else {
                    iconsString = query.getString(icons);
                }

                List iconsValue = this.weatherIconConverter.weatherIconFromJson(iconsString);
                // Built only after all four required parts have passed their checks.
                weather = new Weather(idValue, locationValue, currentWeatherValue, forecastHourlyValue, forecastDailyValue, iconsValue);
            }

            result = weather;
        } finally {
            // Runs on the normal path and after any IllegalStateException above, closing the
            // cursor before the query goes back to the pool.
            query.close();
            sql.release();
        }

        return result;
    }

    /**
     * Returns Collections' shared immutable empty list, so no new list is allocated.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
