/*
 * Holds the app's content model, which is filled from JSON by Gson through the @SerializedName
 * keys, and picks the screen each entry opens. A Content wraps one category. The category's type
 * string drives both isEqual and navigate, so it decides which fragment or action an entry leads
 * to. The nested classes follow the JSON nesting: category, then its list of categories, then
 * their items, and then each item's gallery, game, track, contact, coordinates, date and options.
 * Every class implements java.io.Serializable, and @Keep keeps the classes from being stripped
 * during code shrinking.
 */
package pl.renbelio.guide.data.database.model

import category.CategoryType
import android.content.Context
import androidx.annotation.Keep
import androidx.navigation.NavController
import emergency.openEmergencyCall
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.renbelio.guide.ui.game.GameFragment
import pl.renbelio.guide.ui.main.screens.app_info.AppInfoFragment
import pl.renbelio.guide.ui.main.screens.embedded_html.EmbeddedHtmlFragment
import pl.renbelio.guide.ui.main.screens.events.EventsFragment
import pl.renbelio.guide.ui.main.screens.google_map.GoogleMapFragment
import pl.renbelio.guide.ui.main.screens.home.HomeFragment
import pl.renbelio.guide.ui.main.screens.item_list.ItemListFragment
import pl.renbelio.guide.ui.main.screens.planner.PlannerFragment
import pl.renbelio.guide.ui.main.screens.qr_code_nfc_reader.QrCodeNfcReaderFragment
import pl.renbelio.guide.ui.main.screens.virtual_walk.VirtualWalkFragment
import pl.renbelio.guide.ui.main.screens.weather.WeatherScreenFragment
import pl.renbelio.guide.ui.main.view.PlayerView

@Keep
data class Content(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("category")
    var category: Cetegory?,
    @SerializedName("slider")
    val slider: Slider? = null,
    @SerializedName("tripType")
    val tripType: TripType? = null,
    @SerializedName("settings")
    val settings: Settings? = null,
    @SerializedName("fontAwesome")
    val fontAwesome: FontAwesome?,
    var isInitialFragment: Boolean = false
) : Serializable {

    /**
     * Entries of type "list" match by category id, while all other types match by type alone. For
     * example, two "list" entries with ids 3 and 5 differ, but two "map" entries with different
     * ids are equal. The check is decided by this object's type only: if this entry is "list", the
     * other entry only needs the same id. If both entries have no category, both sides are null,
     * so the result is true.
     */
    fun isEqual(content: Content): Boolean =
        when (category?.type) {
            "list" -> category?.id == content.category?.id
            else -> category?.type == content.category?.type
        }

    /**
     * Sends this entry to its destination by matching category.type against each CategoryType key,
     * and passes this object along so the destination can read it. Every branch except the
     * emergency call goes through navController.
     */
    fun navigate(
        navController: NavController,
        context: Context
    ) {
        // The when has no else branch, so a null category or a type that matches no key does
        // nothing and shows no error.
        when (category?.type) {
            CategoryType.DISCOVER.key() -> HomeFragment.navigateToContent(navController, this)
            CategoryType.LIST.key() -> ItemListFragment.navigateToContent(navController, this)
            CategoryType.MAP.key() -> GoogleMapFragment.navigateTo(navController, this)
            CategoryType.INFO.key() -> AppInfoFragment.navigateTo(navController, this)
            CategoryType.PLANNER.key() -> PlannerFragment.navigateTo(navController, this)
            CategoryType.QR_CODE.key() -> QrCodeNfcReaderFragment.navigateTo(navController, this)
            CategoryType.EMBEDDED_HTML.key() -> EmbeddedHtmlFragment.navigateTo(navController, this)
            CategoryType.WEATHER.key() -> WeatherScreenFragment.openFromNavigation(navController, this)
            CategoryType.VIRTUAL_WALK.key() -> VirtualWalkFragment.openFromNavigation(navController, this)
            CategoryType.EVENTS.key() -> EventsFragment.navigateTo(navController, this)
            CategoryType.GAME.key() -> GameFragment.openGame(navController, this)
            // This is the only branch that uses context rather than navController.
            CategoryType.EMERGENCY_CALL_APP.key() -> context.openEmergencyCall()
        }
    }

    /**
     * The show flags are nullable, so null means the key was missing and callers must choose their
     * own default. customUrl and filename are declared non-null.
     */
    @Keep
    data class Settings(
        @SerializedName("showOnSideMenu")
        val showOnSideMenu: Boolean?,
        @SerializedName("showOnPlanner")
        val showOnPlanner: Boolean?,
        @SerializedName("showOnMap")
        val showOnMap: Boolean?,
        @SerializedName("customUrl")
        val customUrl: String,
        @SerializedName("filename")
        val filename: String
    ) : Serializable

    /**
     * id and type are non-null. type is the string that isEqual and navigate branch on, and
     * categories holds the nested groups with their items.
     */
    @Keep
    data class Cetegory(
        @SerializedName("id")
        val id: Int,
        @SerializedName("categories")
        val categories: List<Categories>? = null,
        @SerializedName("type")
        val type: String,
        @SerializedName("html")
        val html: String? = null
    ) : Serializable {
        /**
         * show and type are vars, so they can be changed after parsing. type is only set to 1 when
         * this constructor is called directly with no value for it.
         */
        @Keep
        data class Categories(
            @SerializedName("id")
            val id: Int,
            @SerializedName("banner")
            val banner: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("fontAwesome")
            val fontAwesome: FontAwesome?,
            @SerializedName("showFirstItem")
            val showFirstItem: Boolean,
            @SerializedName("items")
            val items: List<Item>?,
            @SerializedName("show")
            var show: Boolean,
            @SerializedName("type")
            var type: Int = 1
        ) : Serializable {
            @Keep
            data class Item(
                @SerializedName("id")
                val id: Int,
                @SerializedName("idContent")
                val idContent: Int,
                @SerializedName("gallery")
                val gallery: List<Gallery>,
                @SerializedName("galleryPosition")
                val galleryPosition: Int,
                @SerializedName("idCategory")
                val idCategory: Int,
                @SerializedName("title")
                val title: String?,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("description_md")
                val descriptionMarkdown: String? = null,
                @SerializedName("audioUrl")
                val audioUrl: String?,
                @SerializedName("button")
                val button: Button?,
                @SerializedName("fontAwesome")
                val fontAwesome: FontAwesome?,
                @SerializedName("game")
                val game: Game?,
                @SerializedName("track")
                val track: Track?,
                @SerializedName("contact")
                val contact: Contact?,
                @SerializedName("coordinates")
                val coordinates: Coordinates?,
                @SerializedName("date")
                val date: Date?,
                @SerializedName("options")
                val options: Options?,
                var distanceInMeters: Double?,
                var distanceDisplay: String?
            ) : Serializable {
                // All three values are nullable strings, taken from the JSON keys of the same
                // names.
                @Keep
                data class Date(
                    @SerializedName("od")
                    val od: String?,
                    @SerializedName("doo")
                    val doo: String?,
                    @SerializedName("text")
                    val text: String?,
                ) : Serializable


                @Keep
                data class Gallery(
                    @SerializedName("description")
                    val description: String?,
                    @SerializedName("url")
                    val url: String?
                ) : Serializable

                // Inside Game, the name Options refers to the nested Game.Options below, not to
                // Item.Options. So the two options fields have different types.
                @Keep
                data class Game(
                    @SerializedName("question")
                    val question: String?,
                    @SerializedName("answers")
                    val answers: List<Answers>?,
                    @SerializedName("options")
                    val options: Options?
                ) : Serializable{
                    /**
                     * isCorrect is a non-null Boolean, while response may be null.
                     */
                    @Keep
                    data class Answers(
                        @SerializedName("response")
                        val response: String?,
                        @SerializedName("isCorrect")
                        val isCorrect: Boolean
                    ) : Serializable

                    /**
                     * lock is the only var here, so it can be changed after parsing. The other
                     * fields are read-only and nullable.
                     */
                    @Keep
                    data class Options(
                        @SerializedName("lock")
                        var lock: Boolean?,
                        @SerializedName("toUnlock")
                        val toUnlock: ArrayList<Int>?,
                        @SerializedName("radius")
                        val radius: Int?,
                        @SerializedName("stamp_name")
                        val stamp_name: String?,
                        @SerializedName("qr")
                        val qr: String?
                    ) : Serializable

                }

                // All three flags are non-null Booleans.
                @Keep
                data class Button(
                    @SerializedName("planner")
                    val planner: Boolean,
                    @SerializedName("map")
                    val map: Boolean,
                    @SerializedName("navigation")
                    val navigation: Boolean
                ) : Serializable

                // showNeighborsList and isETR are non-null. virtualWalk is only null by default
                // when this constructor is called directly.
                @Keep
                data class Options(
                    @SerializedName("qrCode")
                    val qrCode: String?,
                    @SerializedName("nfc")
                    val nfc: String?,
                    @SerializedName("showNeighborsList")
                    val showNeighborsList: Boolean,
                    @SerializedName("isETR")
                    val isETR: Boolean,
                    @SerializedName("youtubeID")
                    val youtubeID: String?,
                    @SerializedName("virtualWalk")
                    val virtualWalk: VirtualWalk? = null
                ) : Serializable

                // appearance is declared non-null, while embeddedIframe may be absent.
                @Keep
                data class VirtualWalk(
                    @SerializedName("appearance")
                    val appearance: String,
                    @SerializedName("embeddedIframe")
                    val embeddedIframe: String?
                ) : Serializable

                // Every contact field is a nullable string, so any of them may be missing.
                @Keep
                data class Contact(
                    @SerializedName("www")
                    val www: String?,
                    @SerializedName("facebook")
                    val facebook: String?,
                    @SerializedName("phoneNumber")
                    val phoneNumber: String?,
                    @SerializedName("address")
                    val address: String?,
                    @SerializedName("extra")
                    val extra: String?
                ) : Serializable

                // Both values are nullable, so callers have to check both before they use a
                // position.
                @Keep
                data class Coordinates(
                    @SerializedName("latitude")
                    val latitude: Double?,
                    @SerializedName("longitude")
                    val longitude: Double?
                ) : Serializable


                // distance and estimatedTime are kept as strings, not numbers. polyline is a list
                // of number lists, and this type does not fix the size of the inner lists.
                @Keep
                /**
                 * This class is parsed by Gson (must be readable by Gson)
                 */
                data class Track(
                    @SerializedName("id")
                    val id: Int?,
                    @SerializedName("distance")
                    val distance: String?,
                    @SerializedName("estimatedTime")
                    val estimatedTime: String?,
                    @SerializedName("color")
                    val color: String?,
                    @SerializedName("trackMarking")
                    val trackMarking: Int,
                    @SerializedName("difficultyLevel")
                    val difficultyLevel: Int,
                    @SerializedName("showAltitudeProfile")
                    val showAltitudeProfile: Boolean,
                    @SerializedName("showOnMapScreen")
                    val showOnMapScreen: Boolean,
                    @SerializedName("polyline")
                    val polyline: ArrayList<ArrayList<Double>>?
                ) : Serializable

                // Returns null when audioUrl is null or its suffix is not recognised.
                fun playerMode(): PlayerView.PlayerMode? {
                    // file extension of the media url decides the player mode
                    val url = audioUrl?.takeLast(4)
                    // The match is case-sensitive and looks only at the last four characters. For
                    // example, "song.mp3" gives AUDIO and "clip.mp4" gives VIDEO. "song.MP3" gives
                    // null, and "song.mp3?x=1" also gives null, because its last four characters
                    // are "?x=1".
                    return when (url) {
                        ".mp3" -> PlayerView.PlayerMode.AUDIO
                        ".mp4" -> PlayerView.PlayerMode.VIDEO
                        ".wav" -> PlayerView.PlayerMode.AUDIO
                        else -> null
                    }
                }
            }

        }
    }


    /**
     * Both fields are nullable, so a trip type may have no name or no weight.
     */
    @Keep
    data class TripType(
        @SerializedName("name")
        val name: String?,
        @SerializedName("weight")
        val weight: Int?
    ) : Serializable

    /**
     * enable is a non-null Boolean, while position may be null.
     */
    @Keep
    data class Slider(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("position")
        val position: Int?
    ) : Serializable


}
