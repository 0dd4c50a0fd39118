/*
 * Holds layout resource ids as public, static, non-final ints: hard-coded literals first, then ids
 * read from the generated R class, all written with the fully qualified pl.renbelio.guide.R
 * because this class imports nothing. Seven field names here (buttonRow, cardLayout,
 * fragmentContainer, frame, image, locationButton, pager) also appear in ViewIds, where they hold
 * R.id values. Both kinds are plain ints, so the compiler accepts either where the other is meant.
 * An R.id value does not name a layout, so inflating it fails only at run time.
 */
package app.resources2;

/**
 * Abstract and without instance members, so it serves only as a static holder and cannot be
 * created with new.
 */
public abstract class LayoutIds {

    /**
     * The literals from here down to id7f0d0106 are not tied to R, so the build cannot tell when
     * one no longer names a layout; inflating a stale id fails at run time with
     * Resources.NotFoundException instead of at compile time.
     */
    public static int id7f0d001c = 2131558428;

    public static int id7f0d001e = 2131558430;

    public static int id7f0d0031 = 2131558449;

    public static int id7f0d0032 = 2131558450;

    public static int id7f0d0033 = 2131558451;

    public static int id7f0d0034 = 2131558452;

    public static int id7f0d0035 = 2131558453;

    public static int id7f0d0036 = 2131558454;

    public static int id7f0d0037 = 2131558455;

    public static int id7f0d0038 = 2131558456;

    public static int id7f0d0039 = 2131558457;

    public static int id7f0d003a = 2131558458;

    public static int id7f0d003b = 2131558459;

    public static int id7f0d003c = 2131558460;

    public static int id7f0d003d = 2131558461;

    public static int id7f0d004a = 2131558474;

    public static int id7f0d004b = 2131558475;

    public static int id7f0d004c = 2131558476;

    public static int id7f0d004d = 2131558477;

    public static int id7f0d004e = 2131558478;

    public static int id7f0d004f = 2131558479;

    public static int id7f0d0050 = 2131558480;

    public static int id7f0d0051 = 2131558481;

    public static int id7f0d0052 = 2131558482;

    public static int id7f0d0053 = 2131558483;

    public static int id7f0d0054 = 2131558484;

    public static int id7f0d0055 = 2131558485;

    public static int id7f0d0056 = 2131558486;

    public static int id7f0d0057 = 2131558487;

    public static int id7f0d0058 = 2131558488;

    public static int id7f0d0059 = 2131558489;

    public static int id7f0d005a = 2131558490;

    public static int id7f0d005b = 2131558491;

    public static int id7f0d005c = 2131558492;

    public static int id7f0d005d = 2131558493;

    public static int id7f0d005e = 2131558494;

    public static int id7f0d005f = 2131558495;

    public static int id7f0d0063 = 2131558499;

    public static int id7f0d0064 = 2131558500;

    public static int id7f0d0065 = 2131558501;

    public static int id7f0d0066 = 2131558502;

    public static int id7f0d0067 = 2131558503;

    public static int id7f0d0068 = 2131558504;

    public static int id7f0d006a = 2131558506;

    public static int id7f0d0070 = 2131558512;

    public static int id7f0d0071 = 2131558513;

    public static int id7f0d00d6 = 2131558614;

    public static int id7f0d00ed = 2131558637;

    public static int id7f0d00ee = 2131558638;

    public static int id7f0d00ef = 2131558639;

    public static int id7f0d00f0 = 2131558640;

    public static int id7f0d00f1 = 2131558641;

    public static int id7f0d00f2 = 2131558642;

    public static int id7f0d00f3 = 2131558643;

    public static int id7f0d00f4 = 2131558644;

    public static int id7f0d00f5 = 2131558645;

    public static int id7f0d00f6 = 2131558646;

    public static int id7f0d00f8 = 2131558648;

    public static int id7f0d00f9 = 2131558649;

    public static int id7f0d00fa = 2131558650;

    public static int id7f0d00fb = 2131558651;

    public static int id7f0d00fc = 2131558652;

    public static int id7f0d00fd = 2131558653;

    public static int id7f0d00fe = 2131558654;

    public static int id7f0d00ff = 2131558655;

    public static int id7f0d0100 = 2131558656;

    public static int id7f0d0101 = 2131558657;

    public static int id7f0d0102 = 2131558658;

    public static int id7f0d0103 = 2131558659;

    public static int id7f0d0104 = 2131558660;

    public static int id7f0d0105 = 2131558661;

    public static int id7f0d0106 = 2131558662;

    // the gallery pager's page (pl.renbelio.guide.ui.main.view.GalleryView)
    public static int galleryItem = pl.renbelio.guide.R.layout.gallery_item;

    // layouts the ui.binding classes inflate
    public static int animated_logo = pl.renbelio.guide.R.layout.animated_logo;
    /**
     * Unlike the literals above, the R-backed fields from animated_logo onward stop the build if
     * their layout file is removed or renamed, since R would then lack the field they read.
     */
    public static int buttonProgress = pl.renbelio.guide.R.layout.button_progress;
    /**
     * buttonRow here is R.layout.button_row, while ViewIds.buttonRow is R.id.buttonRow; a layout
     * id passed to findViewById, or a view id passed to an inflater, compiles but finds nothing.
     */
    public static int buttonRow = pl.renbelio.guide.R.layout.button_row;
    public static int buttonTextLayout = pl.renbelio.guide.R.layout.button_text_layout;
    public static int calendarList = pl.renbelio.guide.R.layout.calendar_list;
    /**
     * cardLayout is the card_layout layout; ViewIds.cardLayout is a view id with the same field
     * name, and cardRecycler and cardText are separate layouts.
     */
    public static int cardLayout = pl.renbelio.guide.R.layout.card_layout;
    public static int cardRecycler = pl.renbelio.guide.R.layout.card_recycler;
    public static int cardText = pl.renbelio.guide.R.layout.card_text;
    public static int composeItem = pl.renbelio.guide.R.layout.compose_item;
    public static int detailScreen = pl.renbelio.guide.R.layout.detail_screen;
    /**
     * fragmentContainer holds R.layout.fragment_container; ViewIds has both fragmentContainer and
     * fragment_container as two different view ids, and neither equals this value.
     */
    public static int fragmentContainer = pl.renbelio.guide.R.layout.fragment_container;
    /**
     * frame and frameButton are two separate layouts, and frame shares its field name with the
     * view id ViewIds.frame.
     */
    public static int frame = pl.renbelio.guide.R.layout.frame;
    public static int frameButton = pl.renbelio.guide.R.layout.frame_button;
    public static int gameAlerts = pl.renbelio.guide.R.layout.game_alerts;
    public static int gameLocationAlert = pl.renbelio.guide.R.layout.game_location_alert;
    public static int gameMap = pl.renbelio.guide.R.layout.game_map;
    public static int gameMenu = pl.renbelio.guide.R.layout.game_menu;
    public static int gameStamps = pl.renbelio.guide.R.layout.game_stamps;
    public static int home = pl.renbelio.guide.R.layout.home;
    /**
     * image is the image layout, distinct from imageCaption and from the view id ViewIds.image.
     */
    public static int image = pl.renbelio.guide.R.layout.image;
    public static int imageCaption = pl.renbelio.guide.R.layout.image_caption;
    public static int indicator_pager = pl.renbelio.guide.R.layout.indicator_pager;
    public static int infoRow = pl.renbelio.guide.R.layout.info_row;
    /**
     * The l_ fields keep the resource names unchanged; each is its own layout, separate from
     * cardLayout, frame and rootFrame even where the names look alike.
     */
    public static int l_blur_card = pl.renbelio.guide.R.layout.l_blur_card;
    public static int l_button_frame = pl.renbelio.guide.R.layout.l_button_frame;
    public static int l_compact_card = pl.renbelio.guide.R.layout.l_compact_card;
    public static int l_compose_text = pl.renbelio.guide.R.layout.l_compose_text;
    public static int l_constraint_card = pl.renbelio.guide.R.layout.l_constraint_card;
    public static int l_expanded_card = pl.renbelio.guide.R.layout.l_expanded_card;
    public static int l_frame_root = pl.renbelio.guide.R.layout.l_frame_root;
    public static int l_linear_frame = pl.renbelio.guide.R.layout.l_linear_frame;
    public static int l_material_card = pl.renbelio.guide.R.layout.l_material_card;
    public static int l_panel_card = pl.renbelio.guide.R.layout.l_panel_card;
    public static int l_simple_frame = pl.renbelio.guide.R.layout.l_simple_frame;
    public static int l_square_view = pl.renbelio.guide.R.layout.l_square_view;
    public static int languageSelection = pl.renbelio.guide.R.layout.language_selection;
    /**
     * list and listItem are two different layouts; which one a caller inflates decides whether it
     * gets the container or a single row.
     */
    public static int list = pl.renbelio.guide.R.layout.list;
    public static int listItem = pl.renbelio.guide.R.layout.list_item;
    public static int loading = pl.renbelio.guide.R.layout.loading;
    /**
     * locationButton is a layout id; ViewIds.locationButton is the view id of the same spelling.
     */
    public static int locationButton = pl.renbelio.guide.R.layout.location_button;
    public static int main = pl.renbelio.guide.R.layout.main;
    public static int mapFragment = pl.renbelio.guide.R.layout.map_fragment;
    public static int miniPlayer = pl.renbelio.guide.R.layout.mini_player;
    public static int multiSection = pl.renbelio.guide.R.layout.multi_section;
    public static int navigationView = pl.renbelio.guide.R.layout.navigation_view;
    public static int onboarding_page = pl.renbelio.guide.R.layout.onboarding_page;
    /**
     * pager, pagerScreen and indicator_pager are three distinct layouts, and pager also names a
     * view id in ViewIds.
     */
    public static int pager = pl.renbelio.guide.R.layout.pager;
    public static int pagerScreen = pl.renbelio.guide.R.layout.pager_screen;
    public static int playerOverlay = pl.renbelio.guide.R.layout.player_overlay;
    public static int progress = pl.renbelio.guide.R.layout.progress;
    /**
     * qrScanner and scanner point at two different layout files, qr_scanner and scanner, so
     * swapping the fields inflates a different tree.
     */
    public static int qrScanner = pl.renbelio.guide.R.layout.qr_scanner;
    public static int rootFrame = pl.renbelio.guide.R.layout.root_frame;
    public static int scanner = pl.renbelio.guide.R.layout.scanner;
    /**
     * scroll, scrollContent and scrollPanel are three separate layouts despite the shared prefix.
     */
    public static int scroll = pl.renbelio.guide.R.layout.scroll;
    public static int scrollContent = pl.renbelio.guide.R.layout.scroll_content;
    public static int scrollPanel = pl.renbelio.guide.R.layout.scroll_panel;
    /**
     * settings and settings_card are two layouts; the second differs only by the underscore-style
     * suffix in its field name.
     */
    public static int settings = pl.renbelio.guide.R.layout.settings;
    public static int settings_card = pl.renbelio.guide.R.layout.settings_card;
    public static int sixButton = pl.renbelio.guide.R.layout.six_button;
    public static int slider = pl.renbelio.guide.R.layout.slider;
    public static int threeImage = pl.renbelio.guide.R.layout.three_image;
    public static int titleImage = pl.renbelio.guide.R.layout.title_image;
    public static int toggleBar = pl.renbelio.guide.R.layout.toggle_bar;
    public static int toolbarGallery = pl.renbelio.guide.R.layout.toolbar_gallery;
    public static int topBar = pl.renbelio.guide.R.layout.top_bar;
    /**
     * videoControls and videoPlayer are separate layouts, and videoPlayer is not the same resource
     * as any video view id in ViewIds.
     */
    public static int videoControls = pl.renbelio.guide.R.layout.video_controls;
    public static int videoPlayer = pl.renbelio.guide.R.layout.video_player;
    /**
     * webPage, webView and webViewFragment are three distinct layouts; ViewIds uses other names
     * for the web view ids themselves.
     */
    public static int webPage = pl.renbelio.guide.R.layout.web_page;
    public static int webView = pl.renbelio.guide.R.layout.web_view;
    public static int webViewFragment = pl.renbelio.guide.R.layout.web_view_fragment;
}
