package category

/**
 * The category types a content can have; key() is the "type" value the CMS sends, e.g. "list".
 */
enum class CategoryType {
    DISCOVER,
    LIST,
    MAP,
    INFO,
    PLANNER,
    QR_CODE,
    EMBEDDED_HTML,
    WEATHER,
    VIRTUAL_WALK,
    EVENTS,
    GAME,
    EMERGENCY_CALL_APP;

    fun key(): String = name.lowercase()
}
