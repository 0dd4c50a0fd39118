package data.access;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k2.h_2;
import k2.i_2;
import k2.q_2;
import k2.t_2;
import k2.w_2;

import o2.k_2;

import pl.renbelio.guide.data.database.db.converters.CategoryConverter;
import pl.renbelio.guide.data.database.db.converters.FontAwesomeConverter;
import pl.renbelio.guide.data.database.db.converters.SettingConverter;
import pl.renbelio.guide.data.database.db.converters.SliderConverter;
import pl.renbelio.guide.data.database.db.converters.TripTypeConverter;
import pl.renbelio.guide.data.database.model.Content;
import pl.renbelio.guide.data.database.model.FontAwesome;

/**
 * Maps Content to the content table. Five nested fields are stored as text from their converters,
 * and the flag is stored as 1 or 0.
 */
public final class ContentDao implements ListDao {
    private final CategoryConverter categoryConverter = new CategoryConverter();

    private final SliderConverter sliderConverter = new SliderConverter();

    private final TripTypeConverter tripTypeConverter = new TripTypeConverter();

    private final SettingConverter settingConverter = new SettingConverter();

    private final FontAwesomeConverter fontAwesomeConverter = new FontAwesomeConverter();

    private final q_2 database;

    private final i_2 insertAction;

    private final i_2 replaceAction;

    private final h_2 deleteAction;

    private final w_2 deleteAllAction;

    public ContentDao(final q_2 database) {
        this.database = database;
        this.insertAction = new i_2(database) {
            protected String e() {
                // OR ABORT makes a row whose id already exists fail instead of overwriting. The
                // column order here fixes the bind indexes 1 to 8.
                return "INSERT OR ABORT INTO `content` (`id`,`title`,`category`,`slider`,`tripType`,`settings`,`fontAwesome`,`isInitialFragment`) VALUES (?,?,?,?,?,?,?,?)";
            }

            protected void i(k_2 statement, Object entity) {
                bind(statement, (Content)entity);
            }

            // Indexes are 1-based and must follow the column list in e(). When the id, the title
            // or a converter result is null, the K0 branch is taken instead.
            protected void bind(k_2 statement, Content content) {
                if (content.getId() == null) {
                    statement.K0(1);
                } else {
                    statement.h0(1, content.getId().intValue());
                }
                if (content.getTitle() == null) {
                    statement.K0(2);
                } else {
                    statement.D(2, content.getTitle());
                }
                String categoryValue = categoryConverter.categoryToJson(content.getCategory());
                if (categoryValue == null) {
                    statement.K0(3);
                } else {
                    statement.D(3, categoryValue);
                }
                String sliderValue = sliderConverter.sliderToJson(content.getSlider());
                if (sliderValue == null) {
                    statement.K0(4);
                } else {
                    statement.D(4, sliderValue);
                }
                String tripTypeValue = tripTypeConverter.tripTypeToJson(content.getTripType());
                if (tripTypeValue == null) {
                    statement.K0(5);
                } else {
                    statement.D(5, tripTypeValue);
                }
                String settingsValue = settingConverter.settingToJson(content.getSettings());
                if (settingsValue == null) {
                    statement.K0(6);
                } else {
                    statement.D(6, settingsValue);
                }
                String fontAwesomeValue = fontAwesomeConverter.fontAwesomeToJson(content.getFontAwesome());
                if (fontAwesomeValue == null) {
                    statement.K0(7);
                } else {
                    statement.D(7, fontAwesomeValue);
                }
                // True is written as 1 and false as 0; getAll reads any nonzero value back as
                // true.
                statement.h0(8, (long) (content.isInitialFragment() ? 1 : 0));
            }
        };

        this.replaceAction = new i_2(database) {
            protected String e() {
                // OR REPLACE deletes any existing row with the same id and then inserts the new
                // one.
                return "INSERT OR REPLACE INTO `content` (`id`,`title`,`category`,`slider`,`tripType`,`settings`,`fontAwesome`,`isInitialFragment`) VALUES (?,?,?,?,?,?,?,?)";
            }

            protected void i(k_2 statement, Object entity) {
                bind(statement, (Content)entity);
            }

            // Must stay identical to the insert binding above: same columns, same indexes.
            protected void bind(k_2 statement, Content content) {
                if (content.getId() == null) {
                    statement.K0(1);
                } else {
                    statement.h0(1, content.getId().intValue());
                }
                if (content.getTitle() == null) {
                    statement.K0(2);
                } else {
                    statement.D(2, content.getTitle());
                }
                String categoryValue = categoryConverter.categoryToJson(content.getCategory());
                if (categoryValue == null) {
                    statement.K0(3);
                } else {
                    statement.D(3, categoryValue);
                }
                String sliderValue = sliderConverter.sliderToJson(content.getSlider());
                if (sliderValue == null) {
                    statement.K0(4);
                } else {
                    statement.D(4, sliderValue);
                }
                String tripTypeValue = tripTypeConverter.tripTypeToJson(content.getTripType());
                if (tripTypeValue == null) {
                    statement.K0(5);
                } else {
                    statement.D(5, tripTypeValue);
                }
                String settingsValue = settingConverter.settingToJson(content.getSettings());
                if (settingsValue == null) {
                    statement.K0(6);
                } else {
                    statement.D(6, settingsValue);
                }
                String fontAwesomeValue = fontAwesomeConverter.fontAwesomeToJson(content.getFontAwesome());
                if (fontAwesomeValue == null) {
                    statement.K0(7);
                } else {
                    statement.D(7, fontAwesomeValue);
                }
                statement.h0(8, (long) (content.isInitialFragment() ? 1 : 0));
            }
        };

        this.deleteAction = new h_2(database) {
            protected String e() {
                return "DELETE FROM `content` WHERE `id` = ?";
            }
        };

        this.deleteAllAction = new w_2(database) {
            public String e() {
                // No WHERE clause, so every row goes and the table is left empty.
                return "DELETE FROM content";
            }
        };
    }

    @Override
    public void insertAll(List list) {
        // All rows share one e()/i() bracket. z() is reached only if j returns normally, and i()
        // runs even when a row throws.
        this.database.d();
        this.database.e();
        try {
            this.insertAction.j(list);
            this.database.z();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void replaceAll(List list) {
        // The default replaceAll body runs wholly between e() and i(), so z() is skipped if any
        // step throws.
        this.database.e();
        try {
            // runs the interface's default implementation inside the transaction
            ListDao.DefaultImpls.replaceAll(this, list);
            this.database.z();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // The statement is taken before the bracket and handed back in the outer finally, even if
        // H or z throws.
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
    public List getAll() {
        // The query has no placeholders, hence 0 arguments.
        t_2 sql = t_2.f("SELECT * FROM content", 0);
        this.database.d();
        Cursor query = m2.b_2.b(this.database, sql, false, (CancellationSignal)null);

        ArrayList items;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int id = m2.a_2.d(query, "id");
            int title = m2.a_2.d(query, "title");
            int category = m2.a_2.d(query, "category");
            int slider = m2.a_2.d(query, "slider");
            int tripType = m2.a_2.d(query, "tripType");
            int settings = m2.a_2.d(query, "settings");
            int fontAwesome = m2.a_2.d(query, "fontAwesome");
            int isInitialFragment = m2.a_2.d(query, "isInitialFragment");
            // Capacity is preset to the row count, so filling never grows the list.
            ArrayList result = new ArrayList(query.getCount());

            while(true) {
                // An empty table exits on the first pass and returns an empty list, never null.
                if (!query.moveToNext()) {
                    items = result;
                    break;
                }

                Integer idValue;
                // isNull is checked first because getInt cannot report NULL; a NULL id stays null
                // instead of becoming 0.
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

                // A NULL column hands null to the converter; the converter decides what that
                // becomes.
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
                // Any nonzero value means true, so a stored 1 gives true and 0 gives false.
                boolean isInitialFragmentValue = query.getInt(isInitialFragment) != 0;
                Content _item = new Content(idValue, titleValue, categoryValue, sliderValue, tripTypeValue, settingsValue, fontAwesomeValue, isInitialFragmentValue);
                result.add(_item);
            }
        } finally {
            // Both cleanup steps run in finally, even if a converter throws part way through.
            query.close();
            sql.o();
        }

        return items;
    }

    /**
     * Collections.emptyList is immutable, so adding to the result throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
