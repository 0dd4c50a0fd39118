package data.access;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;

import k2.h_2;
import k2.i_2;
import k2.q_2;
import k2.t_2;
import k2.w_2;

import o2.k_2;

import pl.renbelio.guide.data.database.db.converters.CurrentWeatherConverter;
import pl.renbelio.guide.data.database.db.converters.ForecastDailyConverter;
import pl.renbelio.guide.data.database.db.converters.ForecastHourlyConverter;
import pl.renbelio.guide.data.database.db.converters.LocationConverter;
import pl.renbelio.guide.data.database.db.converters.WeatherIconConverter;
import pl.renbelio.guide.data.database.model.Weather;

/**
 * Maps Weather to the weather table. Nested data lives in text columns, and getAll returns at most
 * one Weather, not a list.
 */
public final class WeatherDao2 implements WeatherDao {
    private final LocationConverter locationConverter = new LocationConverter();

    private final CurrentWeatherConverter currentWeatherConverter = new CurrentWeatherConverter();

    private final ForecastHourlyConverter forecastHourlyConverter = new ForecastHourlyConverter();

    private final ForecastDailyConverter forecastDailyConverter = new ForecastDailyConverter();

    private final WeatherIconConverter weatherIconConverter = new WeatherIconConverter();

    private final q_2 database;

    private final i_2 insertAction;

    private final i_2 replaceAction;

    private final h_2 deleteAction;

    private final w_2 deleteAllAction;

    public WeatherDao2(final q_2 database) {
        this.database = database;
        this.insertAction = new i_2(database) {
            protected String e() {
                // OR ABORT makes an existing id fail instead of overwriting. The column order
                // fixes the bind indexes 1 to 6.
                return "INSERT OR ABORT INTO `weather` (`id`,`location`,`currentWeather`,`forecastHourly`,`forecastDaily`,`icons`) VALUES (?,?,?,?,?,?)";
            }

            protected void i(k_2 statement, Object entity) {
                bind(statement, (Weather)entity);
            }

            // Indexes must follow the column list in e(). When the id or a converter result is
            // null, the K0 branch is taken.
            protected void bind(k_2 statement, Weather weather) {
                if (weather.getId() == null) {
                    statement.K0(1);
                } else {
                    statement.h0(1, weather.getId().intValue());
                }
                String locationValue = locationConverter.locationToJson(weather.getLocation());
                if (locationValue == null) {
                    statement.K0(2);
                } else {
                    statement.D(2, locationValue);
                }
                String currentWeatherValue = currentWeatherConverter.currentWeatherToJson(weather.getCurrentWeather());
                if (currentWeatherValue == null) {
                    statement.K0(3);
                } else {
                    statement.D(3, currentWeatherValue);
                }
                String forecastHourlyValue = forecastHourlyConverter.forecastHourlyToJson(weather.getForecastHourly());
                if (forecastHourlyValue == null) {
                    statement.K0(4);
                } else {
                    statement.D(4, forecastHourlyValue);
                }
                String forecastDailyValue = forecastDailyConverter.forecastDailyToJson(weather.getForecastDaily());
                if (forecastDailyValue == null) {
                    statement.K0(5);
                } else {
                    statement.D(5, forecastDailyValue);
                }
                String iconsValue = weatherIconConverter.weatherIconToJson(weather.getIcons());
                if (iconsValue == null) {
                    statement.K0(6);
                } else {
                    statement.D(6, iconsValue);
                }
            }
        };

        this.replaceAction = new i_2(database) {
            protected String e() {
                // OR REPLACE removes the row with the same id first, so the table keeps one entry
                // per id.
                return "INSERT OR REPLACE INTO `weather` (`id`,`location`,`currentWeather`,`forecastHourly`,`forecastDaily`,`icons`) VALUES (?,?,?,?,?,?)";
            }

            protected void i(k_2 statement, Object entity) {
                bind(statement, (Weather)entity);
            }

            // Must stay identical to the insert binding above apart from the SQL.
            protected void bind(k_2 statement, Weather weather) {
                if (weather.getId() == null) {
                    statement.K0(1);
                } else {
                    statement.h0(1, weather.getId().intValue());
                }
                String locationValue = locationConverter.locationToJson(weather.getLocation());
                if (locationValue == null) {
                    statement.K0(2);
                } else {
                    statement.D(2, locationValue);
                }
                String currentWeatherValue = currentWeatherConverter.currentWeatherToJson(weather.getCurrentWeather());
                if (currentWeatherValue == null) {
                    statement.K0(3);
                } else {
                    statement.D(3, currentWeatherValue);
                }
                String forecastHourlyValue = forecastHourlyConverter.forecastHourlyToJson(weather.getForecastHourly());
                if (forecastHourlyValue == null) {
                    statement.K0(4);
                } else {
                    statement.D(4, forecastHourlyValue);
                }
                String forecastDailyValue = forecastDailyConverter.forecastDailyToJson(weather.getForecastDaily());
                if (forecastDailyValue == null) {
                    statement.K0(5);
                } else {
                    statement.D(5, forecastDailyValue);
                }
                String iconsValue = weatherIconConverter.weatherIconToJson(weather.getIcons());
                if (iconsValue == null) {
                    statement.K0(6);
                } else {
                    statement.D(6, iconsValue);
                }
            }
        };

        this.deleteAction = new h_2(database) {
            protected String e() {
                return "DELETE FROM `weather` WHERE `id` = ?";
            }
        };

        this.deleteAllAction = new w_2(database) {
            public String e() {
                // With no WHERE clause every row is removed.
                return "DELETE FROM weather";
            }
        };
    }

    @Override
    public void replace(Weather weather) {
        // The default replace body runs between e() and i(). z() is skipped if it throws.
        this.database.e();
        try {
            // runs the interface's default implementation inside the transaction
            WeatherDao.DefaultImpls.replace(this, weather);
            this.database.z();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void insert(Weather weather) {
        // A single row inside its own bracket. i() runs even if k throws.
        this.database.d();
        this.database.e();
        try {
            this.insertAction.k(weather);
            this.database.z();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // The statement is taken before the bracket and handed back in the outer finally.
        k_2 statement = this.deleteAllAction.b();
        try {
            this.database.e();
            try {
                statement.H();
                this.database.z();
            } finally {
                this.database.i();
            }
        } finally {
            this.deleteAllAction.h(statement);
        }
    }

    @Override
    public Weather getAll() {
        // There is no ORDER BY, so SQLite decides which row comes first when several exist.
        t_2 sql = t_2.f("SELECT * FROM weather", 0);
        this.database.d();
        q_2 db = this.database;
        Cursor query = m2.b_2.b(db, sql, false, (CancellationSignal)null);

        Weather result;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int id = m2.a_2.d(query, "id");
            int location = m2.a_2.d(query, "location");
            int currentWeather = m2.a_2.d(query, "currentWeather");
            int forecastHourly = m2.a_2.d(query, "forecastHourly");
            int forecastDaily = m2.a_2.d(query, "forecastDaily");
            int icons = m2.a_2.d(query, "icons");
            Weather weather = null;
            // Only the first row is read. An empty table leaves weather null, and null is
            // returned.
            if (query.moveToFirst()) {
                Integer idValue;
                if (query.isNull(id)) {
                    idValue = null;
                } else {
                    idValue = query.getInt(id);
                }

                String tmp = query.isNull(location) ? null : query.getString(location);
                Weather.Location locationValue = this.locationConverter.locationFromJson(tmp);
                // A null location aborts the read with IllegalStateException rather than building
                // a partial Weather.
                if (locationValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'pl.renbelio.guide.data.database.model.Weather.Location', but it was NULL.");
                }

                tmp = query.isNull(currentWeather) ? null : query.getString(currentWeather);
                Weather.CurrentWeather currentWeatherValue = this.currentWeatherConverter.currentWeatherFromJson(tmp);
                // The same rule applies: a null current weather throws instead of returning.
                if (currentWeatherValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'pl.renbelio.guide.data.database.model.Weather.CurrentWeather', but it was NULL.");
                }

                tmp = query.isNull(forecastHourly) ? null : query.getString(forecastHourly);
                List forecastHourlyValue = this.forecastHourlyConverter.forecastHourlyFromJson(tmp);
                // Both forecast lists must convert to non-null; an empty list passes, but null
                // throws.
                if (forecastHourlyValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<pl.renbelio.guide.data.database.model.Weather.ForecastHourly>', but it was NULL.");
                }

                tmp = query.isNull(forecastDaily) ? null : query.getString(forecastDaily);
                List forecastDailyValue = this.forecastDailyConverter.forecastDailyFromJson(tmp);
                if (forecastDailyValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<pl.renbelio.guide.data.database.model.Weather.ForecastDaily>', but it was NULL.");
                }

                String iconsString;
                if (query.isNull(icons)) {
                    iconsString = null;
                } else {
                    iconsString = query.getString(icons);
                }

                // Icons is the only converted field left unchecked; a null result goes to the
                // constructor as is.
                List iconsValue = this.weatherIconConverter.weatherIconFromJson(iconsString);
                weather = new Weather(idValue, locationValue, currentWeatherValue, forecastHourlyValue, forecastDailyValue, iconsValue);
            }

            result = weather;
        } finally {
            // Runs even when a check above throws, so the cursor is always closed.
            query.close();
            sql.o();
        }

        return result;
    }

    /**
     * Collections.emptyList is shared and immutable; adding to it throws.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
