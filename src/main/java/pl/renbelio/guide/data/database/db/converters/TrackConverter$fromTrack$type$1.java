/*
 * Captures the nested Track type as a Gson TypeToken subclass, so getType returns it at runtime.
 */
package pl.renbelio.guide.data.database.db.converters;

import com.google.gson.reflect.TypeToken;

import pl.renbelio.guide.data.database.model.Content;

public final class TrackConverter$fromTrack$type$1 extends TypeToken<Content.Cetegory.Categories.Item.Track> {
    TrackConverter$fromTrack$type$1() {}
}
