/*
 * Captures Navigation.Points as a Gson TypeToken subclass, whose type stays readable at runtime
 * through getType.
 */
package pl.renbelio.guide.data.database.db.converters;

import com.google.gson.reflect.TypeToken;

import pl.renbelio.guide.data.database.model.Navigation;

public final class PointsConverter$fromPoints$type$1 extends TypeToken<Navigation.Points> {
    PointsConverter$fromPoints$type$1() {}
}
