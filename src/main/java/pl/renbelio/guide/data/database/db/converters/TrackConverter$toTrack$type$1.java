/*
 * Captures List<? extends Track> as a Gson TypeToken subclass, so the list's element type survives
 * erasure and can be read back at runtime.
 */
package pl.renbelio.guide.data.database.db.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import pl.renbelio.guide.data.database.model.Content;

public final class TrackConverter$toTrack$type$1 extends TypeToken<List<? extends Content.Cetegory.Categories.Item.Track>> {
    TrackConverter$toTrack$type$1() {}
}
