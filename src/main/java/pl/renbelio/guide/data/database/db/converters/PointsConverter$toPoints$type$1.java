/*
 * Captures List<? extends Navigation.Points> as a Gson TypeToken subclass, so the list's element
 * type survives erasure and is readable at runtime.
 */
package pl.renbelio.guide.data.database.db.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pl.renbelio.guide.data.database.model.Navigation;

public final class PointsConverter$toPoints$type$1 extends TypeToken<List<? extends Navigation.Points>> {
    PointsConverter$toPoints$type$1() {}
}
