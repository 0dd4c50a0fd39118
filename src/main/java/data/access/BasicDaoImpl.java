/*
 * Abstract BasicDao base whose static helper returns Collections' shared immutable empty list.
 */
package data.access;

import java.util.Collections;
import java.util.List;

public abstract class BasicDaoImpl implements BasicDao {

    public static List emptyList() {
        return Collections.emptyList();
    }
}
