package logging

/**
 * Returns the logger tagged with this name.
 */
fun getLogger(name: String): TaggedLogger {
    val logger = Logger.tag(name)
    return logger
}
