/*
 * Lists the property keys and fixed values used by the analytics classes. Callers pass value, not
 * the enum name, so the lowercase string is what goes into Properties.
 */
package zentalio.consumer.common.analytics

/** Event property keys, and the values some screens pass as an "origin" extra. */
enum class Param(val value: String) {
    /**
     * Holds the post type in lesson events and the program type in coaching events.
     */
    TYPE("type"),
    ACTION_TYPE("action_type"),
    ACTION_DESTINATION("action_destination"),
    NOTIFICATIONS_TYPE("notifications_type"),
    PRODUCT_TYPE("product_type"),
    PREFERENCE_TYPE("preference_type"),
    SETTINGS_STRING("settings"),
    ONBOARDING_STRING("onboarding"),
    USER_TURNED_ON_PRODUCT_NOTIFICATIONS("user_turned_on_product_notifications"),
    USER_TURNED_OFF_PRODUCT_NOTIFICATIONS("user_turned_off_product_notifications"),
    USER_TURNED_ON_COMMUNITY_NOTIFICATIONS("user_turned_on_community_notifications"),
    USER_TURNED_OFF_COMMUNITY_NOTIFICATIONS("user_turned_off_community_notifications"),
}
