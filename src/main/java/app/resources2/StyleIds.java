/*
 * Holds literal resource ids followed by ids read from the generated R class, as public static,
 * non-final ints. Despite the class name, every R-backed field here is an R.string id, not a
 * style.
 */
package app.resources2;

import pl.renbelio.guide.R;

public abstract class StyleIds {

    /**
     * The literals from here to id7f13021c are plain numbers, so the build does not check that
     * they still exist; a stale one fails only when looked up at run time.
     */
    public static int id7f130002 = 2131951618;

    public static int id7f130003 = 2131951619;

    public static int id7f130004 = 2131951620;

    public static int id7f130005 = 2131951621;

    public static int id7f130006 = 2131951622;

    public static int id7f130024 = 2131951652;

    public static int id7f130027 = 2131951655;

    public static int id7f130028 = 2131951656;

    public static int id7f130073 = 2131951731;

    public static int id7f1300cd = 2131951821;

    public static int id7f1300ce = 2131951822;

    public static int id7f1300e3 = 2131951843;

    public static int id7f1300e4 = 2131951844;

    public static int id7f130153 = 2131951955;

    public static int id7f130217 = 2131952151;

    public static int id7f130218 = 2131952152;

    public static int id7f13021a = 2131952154;

    public static int id7f13021b = 2131952155;

    public static int id7f13021c = 2131952156;
    /**
     * locationEnabled and locationDisabled are two distinct string ids; the class holds no current
     * location state, so the caller decides which to show.
     */
    public static int locationEnabled = R.string.location_enabled;
    public static int locationDisabled = R.string.location_disabled;
    /**
     * Holds the id of the map access-token string resource, not the token itself; the text has to
     * be resolved through Resources.getString at run time and is whatever the resource files
     * supply.
     */
    public static int clientKey = R.string.mapbox_access_token;

    // game, quiz and onboarding texts
    public static int scoreLabel = R.string.quiz_score_label;
    /**
     * The three result strings pair by name with DrawableIds.resultPerfect, resultGood and
     * resultPoor.
     */
    public static int perfectResult = R.string.quiz_result_perfect;
    public static int goodResult = R.string.quiz_result_good;
    public static int poorResult = R.string.quiz_result_poor;
    public static int logo_title = R.string.logo_title;
    public static int logo_description = R.string.logo_description;
    public static int localization_permissions_title = R.string.localization_permissions_title;
    public static int localization_permissions_subtitle = R.string.localization_permissions_subtitle;
    public static int declaration_of_availability = R.string.declaration_of_availability;
    public static int declaration_of_availability_text = R.string.declaration_of_availability_text;
    public static int close = R.string.close;

    // main screen texts
    public static int trackNamePlaceholder = R.string.track_name_placeholder;
}
