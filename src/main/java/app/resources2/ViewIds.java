/*
 * Holds view, navigation destination and navigation action ids as public, static, non-final ints:
 * a long run of hard-coded literals, then ids read from the imported generated R class. Every
 * R-backed field is an R.id value, so all share one id space. Some fields hold the same value,
 * such as A_ITEM_DEFAULT_STYLE and B_EVENT_STYLE. Several names differ only in spelling style
 * (actionButton and action_button, progressBar and progress_bar) while holding different ids, so
 * callers must pick the exact field. Readers get each field's current value at run time.
 */
package app.resources2;

import pl.renbelio.guide.R;

/**
 * Abstract and without instance members, so it cannot be created with new and serves only as a
 * holder of static fields.
 */
public abstract class ViewIds {

    /**
     * The literals from here down to id7f0a03e0 have no link to R; if a layout no longer carries
     * one of these ids, findViewById returns null at run time rather than the build failing.
     */
    public static int id7f0a0013 = 2131361811;

    public static int id7f0a0014 = 2131361812;

    public static int id7f0a0035 = 2131361845;

    public static int id7f0a0036 = 2131361846;

    public static int id7f0a003b = 2131361851;

    public static int id7f0a003c = 2131361852;

    public static int id7f0a003d = 2131361853;

    public static int id7f0a003e = 2131361854;

    public static int id7f0a003f = 2131361855;

    public static int id7f0a0040 = 2131361856;

    public static int id7f0a0041 = 2131361857;

    public static int id7f0a0042 = 2131361858;

    public static int id7f0a0043 = 2131361859;

    public static int id7f0a0044 = 2131361860;

    public static int id7f0a0045 = 2131361861;

    public static int id7f0a0046 = 2131361862;

    public static int id7f0a0047 = 2131361863;

    public static int id7f0a0048 = 2131361864;

    public static int id7f0a0049 = 2131361865;

    public static int id7f0a004a = 2131361866;

    public static int id7f0a004b = 2131361867;

    public static int id7f0a004c = 2131361868;

    public static int id7f0a004d = 2131361869;

    public static int id7f0a004e = 2131361870;

    public static int id7f0a004f = 2131361871;

    public static int id7f0a0065 = 2131361893;

    public static int id7f0a0074 = 2131361908;

    public static int id7f0a0075 = 2131361909;

    public static int id7f0a0076 = 2131361910;

    public static int id7f0a0079 = 2131361913;

    public static int id7f0a008a = 2131361930;

    public static int id7f0a0090 = 2131361936;

    public static int id7f0a0092 = 2131361938;

    public static int id7f0a0093 = 2131361939;

    public static int id7f0a0094 = 2131361940;

    public static int id7f0a0095 = 2131361941;

    public static int id7f0a0096 = 2131361942;

    public static int id7f0a0097 = 2131361943;

    public static int id7f0a0098 = 2131361944;

    public static int id7f0a009e = 2131361950;

    public static int id7f0a009f = 2131361951;

    public static int id7f0a00a3 = 2131361955;

    public static int id7f0a00ab = 2131361963;

    public static int id7f0a00ac = 2131361964;

    public static int id7f0a00ae = 2131361966;

    public static int id7f0a00af = 2131361967;

    public static int id7f0a00b0 = 2131361968;

    public static int id7f0a00b1 = 2131361969;

    public static int id7f0a00b2 = 2131361970;

    public static int id7f0a00b3 = 2131361971;

    public static int id7f0a00b4 = 2131361972;

    public static int id7f0a00b5 = 2131361973;

    public static int id7f0a00b6 = 2131361974;

    public static int id7f0a00b7 = 2131361975;

    public static int id7f0a00b8 = 2131361976;

    public static int id7f0a00c2 = 2131361986;

    public static int id7f0a00c3 = 2131361987;

    public static int id7f0a00c8 = 2131361992;

    public static int id7f0a00c9 = 2131361993;

    public static int id7f0a00ca = 2131361994;

    public static int id7f0a00cb = 2131361995;

    public static int id7f0a00cc = 2131361996;

    public static int id7f0a00cd = 2131361997;

    public static int id7f0a00ce = 2131361998;

    public static int id7f0a00cf = 2131361999;

    public static int id7f0a00d0 = 2131362000;

    public static int id7f0a00d1 = 2131362001;

    public static int id7f0a00d2 = 2131362002;

    public static int id7f0a00d3 = 2131362003;

    public static int id7f0a00db = 2131362011;

    public static int id7f0a00dd = 2131362013;

    public static int id7f0a00de = 2131362014;

    public static int id7f0a00e6 = 2131362022;

    public static int id7f0a00e8 = 2131362024;

    public static int id7f0a00f6 = 2131362038;

    public static int id7f0a00fe = 2131362046;

    public static int id7f0a0102 = 2131362050;

    public static int id7f0a0103 = 2131362051;

    public static int id7f0a0104 = 2131362052;

    public static int id7f0a0105 = 2131362053;

    public static int id7f0a0106 = 2131362054;

    public static int id7f0a0114 = 2131362068;

    public static int id7f0a0117 = 2131362071;

    public static int id7f0a011c = 2131362076;

    public static int id7f0a011f = 2131362079;

    public static int id7f0a0125 = 2131362085;

    public static int id7f0a0126 = 2131362086;

    public static int id7f0a0127 = 2131362087;

    public static int id7f0a0128 = 2131362088;

    public static int id7f0a012e = 2131362094;

    public static int id7f0a012f = 2131362095;

    public static int id7f0a0130 = 2131362096;

    public static int id7f0a0131 = 2131362097;

    public static int id7f0a0133 = 2131362099;

    public static int id7f0a0134 = 2131362100;

    public static int id7f0a013d = 2131362109;

    public static int id7f0a014a = 2131362122;

    public static int id7f0a019a = 2131362202;

    public static int id7f0a019b = 2131362203;

    public static int id7f0a01a1 = 2131362209;

    public static int id7f0a01a2 = 2131362210;

    public static int id7f0a01a3 = 2131362211;

    public static int id7f0a01ad = 2131362221;

    public static int id7f0a01ae = 2131362222;

    public static int id7f0a01b3 = 2131362227;

    public static int id7f0a01b4 = 2131362228;

    public static int id7f0a01b5 = 2131362229;

    public static int id7f0a01b6 = 2131362230;

    public static int id7f0a01b7 = 2131362231;

    public static int id7f0a01b8 = 2131362232;

    public static int id7f0a01ba = 2131362234;

    public static int id7f0a01bc = 2131362236;

    public static int id7f0a01c0 = 2131362240;

    public static int id7f0a01c1 = 2131362241;

    public static int id7f0a01c7 = 2131362247;

    public static int id7f0a01c8 = 2131362248;

    public static int id7f0a01e1 = 2131362273;

    public static int id7f0a01e3 = 2131362275;

    public static int id7f0a01eb = 2131362283;

    public static int id7f0a01ec = 2131362284;

    public static int id7f0a01f0 = 2131362288;

    public static int id7f0a01f1 = 2131362289;

    public static int id7f0a0202 = 2131362306;

    public static int id7f0a0203 = 2131362307;

    public static int id7f0a0204 = 2131362308;

    public static int id7f0a0205 = 2131362309;

    public static int id7f0a0206 = 2131362310;

    public static int id7f0a0207 = 2131362311;

    public static int id7f0a0208 = 2131362312;

    public static int id7f0a020a = 2131362314;

    public static int id7f0a020e = 2131362318;

    public static int id7f0a0215 = 2131362325;

    public static int id7f0a0219 = 2131362329;

    public static int id7f0a0223 = 2131362339;

    public static int id7f0a0224 = 2131362340;

    public static int id7f0a0225 = 2131362341;

    public static int id7f0a0227 = 2131362343;

    public static int id7f0a0228 = 2131362344;

    public static int id7f0a0229 = 2131362345;

    public static int id7f0a0245 = 2131362373;

    public static int id7f0a0247 = 2131362375;

    public static int id7f0a0248 = 2131362376;

    public static int id7f0a0249 = 2131362377;

    public static int id7f0a024b = 2131362379;

    public static int id7f0a024d = 2131362381;

    public static int id7f0a0250 = 2131362384;

    public static int id7f0a0270 = 2131362416;

    public static int id7f0a0271 = 2131362417;

    public static int id7f0a0276 = 2131362422;

    public static int id7f0a0280 = 2131362432;

    public static int id7f0a0281 = 2131362433;

    public static int id7f0a0283 = 2131362435;

    public static int id7f0a0287 = 2131362439;

    public static int id7f0a0288 = 2131362440;

    public static int id7f0a029a = 2131362458;

    public static int id7f0a02b3 = 2131362483;

    public static int id7f0a02bc = 2131362492;

    public static int id7f0a02bf = 2131362495;

    public static int id7f0a02c0 = 2131362496;

    public static int id7f0a02c2 = 2131362498;

    public static int id7f0a02c3 = 2131362499;

    public static int id7f0a02c4 = 2131362500;

    public static int id7f0a02c5 = 2131362501;

    public static int id7f0a02c9 = 2131362505;

    public static int id7f0a02ca = 2131362506;

    public static int id7f0a02d3 = 2131362515;

    public static int id7f0a02d4 = 2131362516;

    public static int id7f0a02d9 = 2131362521;

    public static int id7f0a02db = 2131362523;

    public static int id7f0a02dd = 2131362525;

    public static int id7f0a02e0 = 2131362528;

    public static int id7f0a02e1 = 2131362529;

    public static int id7f0a02e2 = 2131362530;

    public static int id7f0a02e3 = 2131362531;

    public static int id7f0a02e6 = 2131362534;

    public static int id7f0a02e8 = 2131362536;

    public static int id7f0a02ea = 2131362538;

    public static int id7f0a02eb = 2131362539;

    public static int id7f0a02ed = 2131362541;

    public static int id7f0a02ee = 2131362542;

    public static int id7f0a02ef = 2131362543;

    public static int id7f0a02f0 = 2131362544;

    public static int id7f0a02f4 = 2131362548;

    public static int id7f0a02fe = 2131362558;

    public static int id7f0a0309 = 2131362569;

    public static int id7f0a030a = 2131362570;

    public static int id7f0a0310 = 2131362576;

    public static int id7f0a031c = 2131362588;

    public static int id7f0a031e = 2131362590;

    public static int id7f0a0325 = 2131362597;

    public static int id7f0a0326 = 2131362598;

    public static int id7f0a0327 = 2131362599;

    public static int id7f0a032f = 2131362607;

    public static int id7f0a0334 = 2131362612;

    public static int id7f0a033c = 2131362620;

    public static int id7f0a033d = 2131362621;

    public static int id7f0a035b = 2131362651;

    public static int id7f0a0365 = 2131362661;

    public static int id7f0a0367 = 2131362663;

    public static int id7f0a0368 = 2131362664;

    public static int id7f0a0369 = 2131362665;

    public static int id7f0a0378 = 2131362680;

    public static int id7f0a0379 = 2131362681;

    public static int id7f0a037a = 2131362682;

    public static int id7f0a037b = 2131362683;

    public static int id7f0a037c = 2131362684;

    public static int id7f0a037d = 2131362685;

    public static int id7f0a037f = 2131362687;

    public static int id7f0a0390 = 2131362704;

    public static int id7f0a0394 = 2131362708;

    public static int id7f0a0395 = 2131362709;

    public static int id7f0a0397 = 2131362711;

    public static int id7f0a0399 = 2131362713;

    public static int id7f0a039d = 2131362717;

    public static int id7f0a039e = 2131362718;

    public static int id7f0a039f = 2131362719;

    public static int id7f0a03ac = 2131362732;

    public static int id7f0a03af = 2131362735;

    public static int id7f0a03b0 = 2131362736;

    public static int id7f0a03b1 = 2131362737;

    public static int id7f0a03b2 = 2131362738;

    public static int id7f0a03b3 = 2131362739;

    public static int id7f0a03b4 = 2131362740;

    public static int id7f0a03c0 = 2131362752;

    public static int id7f0a03c1 = 2131362753;

    public static int id7f0a03c3 = 2131362755;

    public static int id7f0a03cc = 2131362764;

    public static int id7f0a03cd = 2131362765;

    public static int id7f0a03d2 = 2131362770;

    public static int id7f0a03db = 2131362779;

    public static int id7f0a03de = 2131362782;

    public static int id7f0a03e0 = 2131362784;

    // nav_root (onboarding) and nav_game destinations and actions
    public static int ndGameListFragment = R.id.gameListFragment;
    /**
     * From ndGameListFragment on, every field reads R.id, so removing an id from the resources
     * stops the build here instead of leaving a stale number.
     */
    public static int gameMapFragment = R.id.gameMapFragment;
    /**
     * ROUTE_GAME_STAMPS_ID differs in naming style from its neighbours, but its value is simply
     * R.id.gameStampsFragment.
     */
    public static int ROUTE_GAME_STAMPS_ID = R.id.gameStampsFragment;
    public static int ndGameInfoFragment = R.id.gameInfoFragment;
    /**
     * action_trip_type_selection and action_trip_type_selection_root are two distinct ids, so code
     * that compares or passes one never matches the other despite the shared prefix.
     */
    public static int action_trip_type_selection = R.id.action_trip_type_selection;
    public static int action_trip_type_selection_root = R.id.action_trip_type_selection_root;
    public static int action_localization_permissions = R.id.action_localization_permissions;
    /**
     * afterLanguageChanged and afterLanguageKept are likewise two separate ids; this class does
     * not choose between them.
     */
    public static int afterLanguageChanged = R.id.afterLanguageChanged;
    public static int afterLanguageKept = R.id.afterLanguageKept;
    /**
     * ROW_ITEM_TEXT holds R.id.mainFragment, so trace its uses by the value it holds, not by its
     * name.
     */
    public static int ROW_ITEM_TEXT = R.id.mainFragment;
    /**
     * A_ITEM_DEFAULT_STYLE and B_EVENT_STYLE both hold R.id.nav_root, so an id comparison cannot
     * tell them apart; they are still separate static fields, and assigning one leaves the other
     * unchanged.
     */
    public static int A_ITEM_DEFAULT_STYLE = R.id.nav_root;
    public static int B_EVENT_STYLE = R.id.nav_root;
    /**
     * ITEM_BADGE_TEXT_STYLE holds R.id.nested_graph, a different id from the nav_root held by the
     * two fields above.
     */
    public static int ITEM_BADGE_TEXT_STYLE = R.id.nested_graph;

    // nav_main (MainFragment's nested graph) destinations, and the gallery page views
    public static int homeFragment = R.id.homeFragment;
    /**
     * These destination ids share the R.id space with the view ids below, so passing one to
     * findViewById finds nothing unless some view carries that same id.
     */
    public static int itemListFragment = R.id.itemListFragment;
    public static int plannerFragment = R.id.plannerFragment;
    public static int qrCodeNfcReaderFragment = R.id.qrCodeNfcReaderFragment;
    public static int virtualWalkFragment = R.id.virtualWalkFragment;
    public static int weatherScreenFragment = R.id.weatherScreenFragment;
    /**
     * gameDestination is its own id, distinct from gameMapFragment, ROUTE_GAME_STAMPS_ID and the
     * other game entries above.
     */
    public static int gameDestination = R.id.gameDestination;
    /**
     * galleryImage and galleryDescription are separate from galleryImageView and
     * gallerySubtitleView further down; only the id actually set on a view in its layout finds
     * that view.
     */
    public static int galleryImage = R.id.galleryImage;
    public static int galleryDescription = R.id.galleryDescription;

    // view ids the ui.binding classes look up
    public static int actionBoost = R.id.actionBoost;
    /**
     * actionButton and action_button are two different ids; looking up the one the layout does not
     * use returns null.
     */
    public static int actionButton = R.id.actionButton;
    public static int actionDetach = R.id.actionDetach;
    public static int actionReport = R.id.actionReport;
    public static int actionSkipBackward = R.id.actionSkipBackward;
    public static int actionSkipForward = R.id.actionSkipForward;
    public static int action_button = R.id.action_button;
    /**
     * animate_logo is a view id, while LayoutIds.animated_logo is a layout id with a slightly
     * different spelling, so neither can stand in for the other.
     */
    public static int animate_logo = R.id.animate_logo;
    /**
     * atGameLocationAlert and atGamePermissionAlert are separate from locationAlert and
     * permissionAlert further down; each pair must match the ids set in the layout being searched.
     */
    public static int atGameLocationAlert = R.id.atGameLocationAlert;
    public static int atGamePermissionAlert = R.id.atGamePermissionAlert;
    public static int backButton = R.id.backButton;
    public static int backForward = R.id.backForward;
    public static int beforeAfterSlider = R.id.beforeAfterSlider;
    public static int blurView = R.id.blurView;
    public static int bottomContainer = R.id.bottomContainer;
    public static int bottomMargin = R.id.bottomMargin;
    public static int bottomText = R.id.bottomText;
    public static int bottom_navigation = R.id.bottom_navigation;
    /**
     * btnNext and btnPrevious are distinct from nextButton and from pagerNextButton and
     * pagerPreviousButton, so swapping them finds a different view or none.
     */
    public static int btnFf = R.id.btnFf;
    public static int btnNext = R.id.btnNext;
    public static int btnPrevious = R.id.btnPrevious;
    public static int burgerButton = R.id.burgerButton;
    /**
     * button and button2 are two independent ids, not an indexed series.
     */
    public static int button = R.id.button;
    public static int button2 = R.id.button2;
    /**
     * buttonRow here is R.id.buttonRow, whereas LayoutIds.buttonRow is the button_row layout; both
     * are ints, so a mix-up compiles and fails only at run time.
     */
    public static int buttonRow = R.id.buttonRow;
    /**
     * The buttonRow ordinals are separate from firstButton to fifthButton and from the sixButton
     * and toggleBar ordinals further down.
     */
    public static int buttonRowFirstButton = R.id.buttonRowFirstButton;
    public static int buttonRowSecondButton = R.id.buttonRowSecondButton;
    public static int buttonRowThirdButton = R.id.buttonRowThirdButton;
    public static int calendarCard = R.id.calendarCard;
    public static int calendarView = R.id.calendarView;
    public static int cancelButton = R.id.cancelButton;
    public static int captionButton = R.id.captionButton;
    public static int captionImageView = R.id.captionImageView;
    public static int cardActionButton = R.id.cardActionButton;
    public static int cardActionRow = R.id.cardActionRow;
    public static int cardFirstCard = R.id.cardFirstCard;
    public static int cardImage = R.id.cardImage;
    /**
     * cardLayout is a view id; LayoutIds.cardLayout with the same name is a layout id.
     */
    public static int cardLayout = R.id.cardLayout;
    public static int cardSecondCard = R.id.cardSecondCard;
    public static int cardSubtitleText = R.id.cardSubtitleText;
    public static int cardTextView = R.id.cardTextView;
    public static int cardTitleText = R.id.cardTitleText;
    public static int cardView = R.id.cardView;
    public static int castingButton = R.id.castingButton;
    public static int channelName = R.id.channelName;
    public static int channelNameLayout = R.id.channelNameLayout;
    public static int closeButton = R.id.closeButton;
    public static int composeButton = R.id.composeButton;
    public static int composeIcon = R.id.composeIcon;
    public static int composeTitle = R.id.composeTitle;
    /**
     * composeView and compose_view are two distinct ids; findViewById matches only the one the
     * inflated layout declares.
     */
    public static int composeView = R.id.composeView;
    public static int compose_view = R.id.compose_view;
    /**
     * container, container_a, container_b, container_c and contentContainer are five distinct ids.
     */
    public static int container = R.id.container;
    public static int container_a = R.id.container_a;
    public static int container_b = R.id.container_b;
    public static int container_c = R.id.container_c;
    public static int contentContainer = R.id.contentContainer;
    public static int contentFrame = R.id.contentFrame;
    public static int contentLayout = R.id.contentLayout;
    public static int controlsLayout = R.id.controlsLayout;
    public static int controlsLinearLayout = R.id.controlsLinearLayout;
    public static int declarationOfAvailabilityButton = R.id.declarationOfAvailabilityButton;
    public static int description = R.id.description;
    public static int descriptionText = R.id.descriptionText;
    public static int descriptionView = R.id.descriptionView;
    public static int detailAccessibilityView = R.id.detailAccessibilityView;
    public static int detailBackButton = R.id.detailBackButton;
    public static int detailBottomFrame = R.id.detailBottomFrame;
    public static int detailButtonsView = R.id.detailButtonsView;
    public static int detailCardView = R.id.detailCardView;
    public static int detailCloseButton = R.id.detailCloseButton;
    public static int detailContactView = R.id.detailContactView;
    public static int detailContentFrame = R.id.detailContentFrame;
    public static int detailDescriptionText = R.id.detailDescriptionText;
    public static int detailGalleryView = R.id.detailGalleryView;
    public static int detailInfoLayout = R.id.detailInfoLayout;
    public static int detailPlayerView = R.id.detailPlayerView;
    public static int detailRetrospectionView = R.id.detailRetrospectionView;
    public static int detailScrollView = R.id.detailScrollView;
    public static int detailTitleText = R.id.detailTitleText;
    public static int detailWebView = R.id.detailWebView;
    public static int drawer = R.id.drawer;
    public static int favoriteButton = R.id.favoriteButton;
    public static int fifthButton = R.id.fifthButton;
    /**
     * firstButton to fifthButton form their own set of ordinal ids, separate from the buttonRow,
     * sixButton and toggleBar sets.
     */
    public static int firstButton = R.id.firstButton;
    public static int firstFrame = R.id.firstFrame;
    public static int firstImageView = R.id.firstImageView;
    public static int firstLayout = R.id.firstLayout;
    public static int footer = R.id.footer;
    public static int fourthButton = R.id.fourthButton;
    public static int fourthFrame = R.id.fourthFrame;
    public static int fourthLayout = R.id.fourthLayout;
    /**
     * fragmentContainer and fragment_container (two lines down) differ, and neither equals
     * LayoutIds.fragmentContainer, which is a layout id.
     */
    public static int fragmentContainer = R.id.fragmentContainer;
    public static int fragmentWebView = R.id.fragmentWebView;
    public static int fragment_container = R.id.fragment_container;
    /**
     * frame is R.id.frame; LayoutIds.frame holds the frame layout under the same field name.
     */
    public static int frame = R.id.frame;
    public static int frameActionButton = R.id.frameActionButton;
    public static int frameLayout = R.id.frameLayout;
    public static int galleryCardView = R.id.galleryCardView;
    public static int galleryImageView = R.id.galleryImageView;
    public static int galleryScrollView = R.id.galleryScrollView;
    public static int gallerySubtitleView = R.id.gallerySubtitleView;
    public static int galleryView = R.id.galleryView;
    public static int header = R.id.header;
    public static int headerContainer = R.id.headerContainer;
    public static int icon = R.id.icon;
    /**
     * image is a view id distinct from LayoutIds.image, and imageButton differs from image_button
     * a few lines down.
     */
    public static int image = R.id.image;
    public static int imageButton = R.id.imageButton;
    public static int imageCard = R.id.imageCard;
    public static int imageView2 = R.id.imageView2;
    public static int image_button = R.id.image_button;
    public static int includedCardText = R.id.includedCardText;
    public static int indicator = R.id.indicator;
    public static int infoRowFooter = R.id.infoRowFooter;
    public static int infoRowSubtitle = R.id.infoRowSubtitle;
    public static int innerFrame = R.id.innerFrame;
    public static int itemSheet = R.id.itemSheet;
    public static int label = R.id.label;
    /**
     * label1 to label4 are separate ids from label and labelText.
     */
    public static int label1 = R.id.label1;
    public static int label2 = R.id.label2;
    public static int label3 = R.id.label3;
    public static int label4 = R.id.label4;
    public static int labelText = R.id.labelText;
    public static int languageButtonsContainer = R.id.languageButtonsContainer;
    public static int layout = R.id.layout;
    public static int leftPanel = R.id.leftPanel;
    public static int linearLayout = R.id.linearLayout;
    public static int linearLayout2 = R.id.linearLayout2;
    public static int listBackButton = R.id.listBackButton;
    public static int listItemSecondText = R.id.listItemSecondText;
    public static int listItemThirdText = R.id.listItemThirdText;
    public static int listItemTitle = R.id.listItemTitle;
    public static int listView = R.id.listView;
    public static int loadingContainer = R.id.loadingContainer;
    public static int loadingView = R.id.loadingView;
    public static int locateButtons = R.id.locateButtons;
    public static int locationAlert = R.id.locationAlert;
    /**
     * locationButton is R.id.locationButton; LayoutIds.locationButton is the location_button
     * layout.
     */
    public static int locationButton = R.id.locationButton;
    public static int locationContainer = R.id.locationContainer;
    public static int maneuverView = R.id.maneuverView;
    public static int mapFadeView = R.id.mapFadeView;
    public static int mapOverlay = R.id.mapOverlay;
    public static int mapView = R.id.mapView;
    public static int mediaMute = R.id.mediaMute;
    public static int mediaRotate = R.id.mediaRotate;
    public static int mediaZoom = R.id.mediaZoom;
    public static int metaLayout = R.id.metaLayout;
    public static int navigationCardView = R.id.navigationCardView;
    public static int navigationImageView = R.id.navigationImageView;
    public static int nextButton = R.id.nextButton;
    public static int nfc_scanner = R.id.nfc_scanner;
    public static int openInSystem = R.id.openInSystem;
    public static int overlayContainer = R.id.overlayContainer;
    public static int pageWebView = R.id.pageWebView;
    /**
     * pager is a view id distinct from view_pager and from the layout id LayoutIds.pager.
     */
    public static int pager = R.id.pager;
    public static int pagerBackButton = R.id.pagerBackButton;
    public static int pagerBottomBar = R.id.pagerBottomBar;
    public static int pagerContentLayout = R.id.pagerContentLayout;
    public static int pagerControlsBar = R.id.pagerControlsBar;
    public static int pagerCounterText = R.id.pagerCounterText;
    public static int pagerIndicator = R.id.pagerIndicator;
    public static int pagerNextButton = R.id.pagerNextButton;
    public static int pagerPreviousButton = R.id.pagerPreviousButton;
    public static int pagerProgressBar = R.id.pagerProgressBar;
    public static int pager_button = R.id.pager_button;
    public static int permissionAlert = R.id.permissionAlert;
    public static int player = R.id.player;
    public static int playerButton = R.id.playerButton;
    public static int playerCard = R.id.playerCard;
    public static int playerFifthFrame = R.id.playerFifthFrame;
    public static int playerFirstFrame = R.id.playerFirstFrame;
    public static int playerFirstImage = R.id.playerFirstImage;
    public static int playerFourthFrame = R.id.playerFourthFrame;
    public static int playerFourthImage = R.id.playerFourthImage;
    public static int playerSecondFrame = R.id.playerSecondFrame;
    public static int playerSecondImage = R.id.playerSecondImage;
    public static int playerThirdFrame = R.id.playerThirdFrame;
    public static int playerThirdImage = R.id.playerThirdImage;
    public static int popUp = R.id.popUp;
    public static int primaryButton = R.id.primaryButton;
    public static int privacyPolicyButton = R.id.privacyPolicyButton;
    /**
     * progressBar and progress_bar are two separate ids, and progressButton and progressTextView
     * are others again.
     */
    public static int progressBar = R.id.progressBar;
    public static int progressButton = R.id.progressButton;
    public static int progressTextView = R.id.progressTextView;
    public static int progress_bar = R.id.progress_bar;
    /**
     * qr_scanner and nfc_scanner are distinct view ids, and qr_scanner is unrelated in value to
     * the layout id LayoutIds.qrScanner.
     */
    public static int qr_scanner = R.id.qr_scanner;
    public static int recenterButton = R.id.recenterButton;
    public static int recyclerView = R.id.recyclerView;
    public static int rightPanel = R.id.rightPanel;
    public static int routeOverviewButton = R.id.routeOverviewButton;
    public static int rowIcon = R.id.rowIcon;
    public static int rowPrimaryText = R.id.rowPrimaryText;
    public static int scrollView = R.id.scrollView;
    public static int secondButton = R.id.secondButton;
    public static int secondFrame = R.id.secondFrame;
    public static int secondImageView = R.id.secondImageView;
    public static int secondLayout = R.id.secondLayout;
    public static int secondaryButton = R.id.secondaryButton;
    public static int seekBar = R.id.seekBar;
    public static int settingsButton = R.id.settingsButton;
    public static int side_bar = R.id.side_bar;
    public static int sixButtonFifthButton = R.id.sixButtonFifthButton;
    public static int sixButtonFirstButton = R.id.sixButtonFirstButton;
    public static int sixButtonFourthButton = R.id.sixButtonFourthButton;
    public static int sixButtonSecondButton = R.id.sixButtonSecondButton;
    public static int sixButtonSixthButton = R.id.sixButtonSixthButton;
    public static int sixButtonThirdButton = R.id.sixButtonThirdButton;
    public static int soundButton = R.id.soundButton;
    public static int status2 = R.id.status2;
    public static int statusText = R.id.statusText;
    public static int submitButton = R.id.submitButton;
    public static int subscriptions = R.id.subscriptions;
    public static int subtitle = R.id.subtitle;
    public static int subtitlePicker = R.id.subtitlePicker;
    public static int subtitleView = R.id.subtitleView;
    public static int switch2 = R.id.switch2;
    public static int switch3 = R.id.switch3;
    public static int tertiaryButton = R.id.tertiaryButton;
    public static int textButton = R.id.textButton;
    /**
     * textView6 and textView7 are two independent ids; their numbers form no sequence that code
     * can compute.
     */
    public static int textView6 = R.id.textView6;
    public static int textView7 = R.id.textView7;
    public static int thirdButton = R.id.thirdButton;
    public static int thirdFrame = R.id.thirdFrame;
    public static int thirdImageView = R.id.thirdImageView;
    public static int thirdLayout = R.id.thirdLayout;
    /**
     * title, titleText and titleView are three distinct ids; only the one the layout sets is
     * found.
     */
    public static int title = R.id.title;
    public static int titleImageView = R.id.titleImageView;
    public static int titleText = R.id.titleText;
    public static int titleView = R.id.titleView;
    public static int toggle = R.id.toggle;
    public static int toggleBarButtonsContainer = R.id.toggleBarButtonsContainer;
    public static int toggleBarExtraLayout = R.id.toggleBarExtraLayout;
    public static int toggleBarFirstButton = R.id.toggleBarFirstButton;
    public static int toggleBarSecondButton = R.id.toggleBarSecondButton;
    public static int toggleBarSwitch = R.id.toggleBarSwitch;
    public static int toggleFlashlightButton = R.id.toggleFlashlightButton;
    public static int topBarButton = R.id.topBarButton;
    public static int topBarGroupOne = R.id.topBarGroupOne;
    public static int topBarGroupTwo = R.id.topBarGroupTwo;
    public static int topBarLeftIcon = R.id.topBarLeftIcon;
    public static int topBarLeftLayout = R.id.topBarLeftLayout;
    public static int topBarRightIcon = R.id.topBarRightIcon;
    public static int topBarSubtitle = R.id.topBarSubtitle;
    public static int topBarTitle = R.id.topBarTitle;
    public static int topBarTitleIcon = R.id.topBarTitleIcon;
    /**
     * top_bar is a view id, whereas LayoutIds.topBar is the top_bar layout, so the same resource
     * name yields two different ints.
     */
    public static int top_bar = R.id.top_bar;
    public static int tripProgressView = R.id.tripProgressView;
    public static int unsubscriptions = R.id.unsubscriptions;
    public static int videoChannelName = R.id.videoChannelName;
    public static int videoName = R.id.videoName;
    public static int videoScreen = R.id.videoScreen;
    public static int videoSeekbarLayout = R.id.videoSeekbarLayout;
    public static int videoTools = R.id.videoTools;
    public static int videoView = R.id.videoView;
    /**
     * view_pager differs from pager above; the two cannot be exchanged in a lookup.
     */
    public static int view_pager = R.id.view_pager;
    public static int youtubeLogo = R.id.youtubeLogo;
    public static int youtubeLogoText = R.id.youtubeLogoText;
    public static int youtubeScreen = R.id.youtubeScreen;
    /**
     * zxingBarcodeScanner is yet another scanner view id, separate from qr_scanner and
     * nfc_scanner.
     */
    public static int zxingBarcodeScanner = R.id.zxingBarcodeScanner;
}
