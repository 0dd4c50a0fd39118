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

import pl.renbelio.guide.data.database.model.Language;

/**
 * Maps Language to the language table. Select is a nullable Boolean kept as 1, 0 or NULL.
 */
public final class LanguageDao implements ListStore {
    private final q_2 database;

    private final i_2 insertAction;

    private final i_2 replaceAction;

    private final h_2 deleteAction;

    private final w_2 deleteAllAction;

    public LanguageDao(final q_2 database) {
        this.database = database;
        this.insertAction = new i_2(database) {
            protected String e() {
                // OR ABORT makes a duplicate id fail. The column order fixes the bind indexes 1 to
                // 4.
                return "INSERT OR ABORT INTO `language` (`id`,`flag`,`base64String`,`select`) VALUES (?,?,?,?)";
            }

            protected void i(k_2 statement, Object entity) {
                bind(statement, (Language)entity);
            }

            protected void bind(k_2 statement, Language language) {
                if (language.getId() == null) {
                    statement.K0(1);
                } else {
                    statement.h0(1, language.getId().intValue());
                }
                statement.D(2, language.getFlag());
                if (language.getBase64String() == null) {
                    statement.K0(3);
                } else {
                    statement.D(3, language.getBase64String());
                }
                // Three states survive: null becomes NULL, TRUE becomes 1 and FALSE becomes 0.
                Integer _tmp;
                if (language.getSelect() == null) {
                    _tmp = null;
                } else {
                    _tmp = language.getSelect().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.K0(4);
                } else {
                    statement.h0(4, _tmp.intValue());
                }
            }
        };

        this.replaceAction = new i_2(database) {
            protected String e() {
                // OR REPLACE drops an existing row with the same id before inserting.
                return "INSERT OR REPLACE INTO `language` (`id`,`flag`,`base64String`,`select`) VALUES (?,?,?,?)";
            }

            protected void i(k_2 statement, Object entity) {
                bind(statement, (Language)entity);
            }

            protected void bind(k_2 statement, Language language) {
                if (language.getId() == null) {
                    statement.K0(1);
                } else {
                    statement.h0(1, language.getId().intValue());
                }
                statement.D(2, language.getFlag());
                if (language.getBase64String() == null) {
                    statement.K0(3);
                } else {
                    statement.D(3, language.getBase64String());
                }
                Integer _tmp;
                if (language.getSelect() == null) {
                    _tmp = null;
                } else {
                    _tmp = language.getSelect().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.K0(4);
                } else {
                    statement.h0(4, _tmp.intValue());
                }
            }
        };

        this.deleteAction = new h_2(database) {
            protected String e() {
                return "DELETE FROM `language` WHERE `id` = ?";
            }
        };

        this.deleteAllAction = new w_2(database) {
            public String e() {
                return "DELETE FROM language";
            }
        };
    }

    @Override
    public void insertAll(List list) {
        this.database.d();
        // One e()/i() bracket covers every row. z() is reached only if j returns normally.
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
        this.database.e();
        try {
            // runs the interface's default implementation inside the transaction
            ListStore.DefaultImpls.replaceAll(this, list);
            this.database.z();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // The statement is handed back in the outer finally, even if the inner block throws.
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
        t_2 sql = t_2.f("SELECT * FROM language", 0);
        this.database.d();
        Cursor query = m2.b_2.b(this.database, sql, false, (CancellationSignal)null);

        ArrayList items;
        try {
            // Columns are looked up by name, so the column order of SELECT * is irrelevant.
            int id = m2.a_2.d(query, "id");
            int flag = m2.a_2.d(query, "flag");
            int base64String = m2.a_2.d(query, "base64String");
            int select = m2.a_2.d(query, "select");
            ArrayList result = new ArrayList(query.getCount());

            while(true) {
                // An empty table yields an empty list, never null.
                if (!query.moveToNext()) {
                    items = result;
                    break;
                }

                Integer idValue;
                if (query.isNull(id)) {
                    idValue = null;
                } else {
                    idValue = query.getInt(id);
                }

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
                Language _item = new Language(idValue, flagValue, base64StringValue, selectValue);
                result.add(_item);
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is never left open.
            query.close();
            sql.o();
        }

        return items;
    }

    /**
     * The returned list is immutable; callers must copy it before adding.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
