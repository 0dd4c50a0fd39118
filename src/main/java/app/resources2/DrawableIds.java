/*
 * Holds drawable and colour resource ids as public, static, non-final ints: a block of hard-coded
 * literals first, then ids read from the generated R class when DrawableIds is first initialised.
 * The class has no methods and no state beyond these fields. No field depends on another, so their
 * textual initialisation order carries no meaning. Callers read a field's current value at run
 * time, so an assignment to a field from elsewhere changes what every later reader gets.
 */
package app.resources2;

import pl.renbelio.guide.R;

/**
 * Abstract and without instance members, so it cannot be created with new and serves only as a
 * holder of static fields.
 */
public abstract class DrawableIds {

    /**
     * The literal ids from here down to id7f0803bb are plain numbers with no link to R, so the
     * build cannot check that they still name a drawable; a stale one passed to a resource lookup
     * fails only at run time with Resources.NotFoundException.
     */
    public static int id7f08007c = 2131230844;

    public static int id7f080095 = 2131230869;

    public static int id7f080096 = 2131230870;

    public static int id7f0800ad = 2131230893;

    public static int id7f0800ae = 2131230894;

    public static int id7f0800c2 = 2131230914;

    public static int id7f0800c8 = 2131230920;

    public static int id7f0800cb = 2131230923;

    public static int id7f0800cf = 2131230927;

    public static int id7f0800d5 = 2131230933;

    public static int id7f0800eb = 2131230955;

    public static int id7f080108 = 2131230984;

    public static int id7f08015a = 2131231066;

    public static int id7f08015b = 2131231067;

    public static int id7f08015d = 2131231069;

    public static int id7f08015e = 2131231070;

    public static int id7f08015f = 2131231071;

    public static int id7f080160 = 2131231072;

    public static int id7f080161 = 2131231073;

    public static int id7f080162 = 2131231074;

    public static int id7f080163 = 2131231075;

    public static int id7f080164 = 2131231076;

    public static int id7f08016f = 2131231087;

    public static int id7f08018a = 2131231114;

    public static int id7f08018b = 2131231115;

    public static int id7f08018f = 2131231119;

    public static int id7f080192 = 2131231122;

    public static int id7f080193 = 2131231123;

    public static int id7f0801a4 = 2131231140;

    public static int id7f0801a8 = 2131231144;

    public static int id7f0801ab = 2131231147;

    public static int id7f0801ae = 2131231150;

    public static int id7f0801b1 = 2131231153;

    public static int id7f0801b3 = 2131231155;

    public static int id7f0801cf = 2131231183;

    public static int id7f0802b7 = 2131231415;

    public static int id7f08035a = 2131231578;

    public static int id7f08035e = 2131231582;

    public static int id7f08035f = 2131231583;

    public static int id7f080360 = 2131231584;

    public static int id7f080361 = 2131231585;

    public static int id7f080362 = 2131231586;

    public static int id7f080363 = 2131231587;

    public static int id7f080364 = 2131231588;

    public static int id7f080365 = 2131231589;

    public static int id7f080366 = 2131231590;

    public static int id7f080367 = 2131231591;

    public static int id7f080368 = 2131231592;

    public static int id7f080369 = 2131231593;

    public static int id7f08036a = 2131231594;

    public static int id7f08036b = 2131231595;

    public static int id7f08036c = 2131231596;

    public static int id7f08036d = 2131231597;

    public static int id7f08036e = 2131231598;

    public static int id7f08036f = 2131231599;

    public static int id7f080370 = 2131231600;

    public static int id7f080371 = 2131231601;

    public static int id7f080372 = 2131231602;

    public static int id7f080373 = 2131231603;

    public static int id7f080374 = 2131231604;

    public static int id7f080375 = 2131231605;

    public static int id7f080376 = 2131231606;

    public static int id7f080377 = 2131231607;

    public static int id7f08037c = 2131231612;

    public static int id7f08039a = 2131231642;

    public static int id7f08039c = 2131231644;

    public static int id7f08039d = 2131231645;

    public static int id7f0803af = 2131231663;

    public static int id7f0803b0 = 2131231664;

    public static int id7f0803b1 = 2131231665;

    public static int id7f0803b2 = 2131231666;

    public static int id7f0803b4 = 2131231668;

    public static int id7f0803b5 = 2131231669;

    public static int id7f0803bb = 2131231675;

    // game, quiz and onboarding art; correctAnswerColor and wrongAnswerColor are read as colours
    public static int contentIcon209 = R.drawable.trip_type_icon_209;
    /**
     * contentIcon209 to contentIcon211 map one to one onto the trip_type_icon drawables with the
     * same number suffix.
     */
    public static int contentIcon210 = R.drawable.trip_type_icon_210;
    public static int contentIcon211 = R.drawable.trip_type_icon_211;
    /**
     * Each flag field points at the flag_ drawable with the matching suffix; flagEn and flagUk are
     * two distinct resources, so choosing one never yields the other.
     */
    public static int flagAd = R.drawable.flag_ad;
    public static int flagCz = R.drawable.flag_cz;
    public static int flagDe = R.drawable.flag_de;
    public static int flagEn = R.drawable.flag_en;
    public static int flagPl = R.drawable.flag_pl;
    public static int flagSk = R.drawable.flag_sk;
    public static int flagUk = R.drawable.flag_uk;
    public static int flagOther = R.drawable.flag_other;
    public static int optionBackground = R.drawable.quiz_option_background;
    /**
     * correctAnswer and wrongAnswer are separate drawables, so the two judged states can look
     * different even though their colour ids below are the same.
     */
    public static int correctAnswer = R.drawable.quiz_answer_correct;
    public static int wrongAnswer = R.drawable.quiz_answer_wrong;
    /**
     * Holds the same R.color id as wrongAnswerColor, so a check such as correctAnswerColor ==
     * wrongAnswerColor is true and code choosing between the two gets one colour either way; being
     * a colour id, it belongs in a colour lookup, not a drawable lookup.
     */
    public static int correctAnswerColor = R.color.quiz_judged_text;
    public static int wrongAnswerColor = R.color.quiz_judged_text;
    /**
     * resultPerfect, resultGood and resultPoor pair by name with StyleIds.perfectResult,
     * goodResult and poorResult, which hold the matching quiz_result_ string ids; the choice among
     * the three is made by the caller.
     */
    public static int resultPerfect = R.drawable.quiz_result_perfect;
    public static int resultGood = R.drawable.quiz_result_good;
    public static int resultPoor = R.drawable.quiz_result_poor;
    /**
     * button_play holds the location_button_active drawable and icon_location_gray holds
     * location_button_inactive, so go by the resource these point at rather than the field names.
     */
    public static int button_play = R.drawable.location_button_active;
    public static int icon_location_gray = R.drawable.location_button_inactive;

    // fallback image of ImageView.loadImageInto, and the map marker pin (app/ui/extensions)
    public static int ic_icp_marker = pl.renbelio.guide.R.drawable.ic_icp_marker;
    /**
     * Written with the fully qualified pl.renbelio.guide.R, the same class the import brings in,
     * so these read the same generated ids as the short R. fields.
     */
    public static int ic_marker = pl.renbelio.guide.R.drawable.ic_marker;

    // main screen: player, bottom bar media button, QR torch, map markers
    public static int seekBarProgress = R.drawable.seek_bar_progress;
    /**
     * MEDIA_PLAY and MEDIA_PAUSE are two distinct drawable ids; showing the other state of the
     * media button means setting the other field's id.
     */
    public static int MEDIA_PLAY = R.drawable.media_play;
    public static int MEDIA_PAUSE = R.drawable.media_pause;
    /**
     * FLASH_ON and FLASH_OFF likewise give two separate drawables for the torch's two states.
     */
    public static int FLASH_ON = R.drawable.flash_on;
    public static int FLASH_OFF = R.drawable.flash_off;
    /**
     * ic_map_marker and ic_map_marker_alternate are two distinct drawables, and ic_marker above is
     * a third, so the three are not interchangeable.
     */
    public static int ic_map_marker = R.drawable.ic_map_marker;
    public static int ic_map_marker_alternate = R.drawable.ic_map_marker_alternate;
}
