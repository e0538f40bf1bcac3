package zentalio.consumer.main

/**
 * The tab MainActivity opens on. Intents carry it as its ordinal, so entries are only appended.
 */
enum class ScreenDestination {
    Default,
    Home,
    Library,
    Courses,
    Community,
}
