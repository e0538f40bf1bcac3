package zentalio.consumer.pushnotif.core.domain

enum class PushNotificationType(
    val id: String,
    val description: String,
    val pushNotificationTagInt: Int,
) {
    /**
     * Entry order matters: fromNotificationType returns the first entry whose id contains the
     * input.
     */
    ZentalioDefault(
        id = "default_notification",
        description = "Brightpath Default Notification Channel",
        pushNotificationTagInt = 2385,
    ),
    VibelyCommunity(
        id = "community_",
        description = "Something is happening in the community",
        pushNotificationTagInt = 2379,
    ),
    ProductAnnouncements(
        id = "product_announcement",
        description = "Whenever a new product is announced",
        pushNotificationTagInt = 2380,
    ),
    ProductReplyComment(
        id = "product_reply_comment",
        description = "Someone replied to your post in a product",
        pushNotificationTagInt = 2387,
    ),
    BackgroundAudio(
        id = "background_audio",
        description = "This channel is used for videos to play in the background as audio",
        pushNotificationTagInt = 2388
    ),
    HeroNotificationWebLink(
        id = "hero_notification_web_link",
        description = "Marketing Push Notification indicating weblink",
        pushNotificationTagInt = 2389,
    ),
    HeroNotificationCourseLink(
        id = "hero_notification_course_link",
        description = "Marketing Push Notification indicating specific Course",
        pushNotificationTagInt = 2390,
    ),
    HeroNotificationLibraryLink(
        id = "hero_notification_library_link",
        description = "Marketing Push Notification indicating Library",
        pushNotificationTagInt = 2391,
    ),
    Home(
        id = "hero_notification_home_link",
        description = "Obsolete Push Notification indicating Home",
        pushNotificationTagInt = 2392,
    ),
    HeroNotificationCustomScreenLink(
        id = "hero_notification_custom_screen_link",
        description = "Marketing Push Notification indicating dynamic custom screen destination.",
        pushNotificationTagInt = 2393,
    ),
    MemberUpsell(
        id = "member_upsell",
        description = "Member Upsell",
        pushNotificationTagInt = 2394,
    );

    /**
     * Checks if this notification type is product-related.
     *
     * @return `false` only for community notifications; `true` otherwise.
     */
    fun isProduct() =
        when (this) {
            // Only community notifications are non-product.
            VibelyCommunity -> false

            else -> true
        }

    companion object {
        /**
         * Maps a raw FCM string type to a PushNotificationType.
         * 1. Tries an id containing the type, ignoring case.
         * 2. Tries matching "id.xxx" pattern, ignoring case.
         * 3. Falls back to VibelyCommunity for types starting with "community_".
         *
         * @param notificationType The raw FCM notification type; null maps to ZentalioDefault.
         * @return The matching PushNotificationType or null.
         */
        fun fromNotificationType(notificationType: String?): PushNotificationType? {
            // A missing type is treated as the default channel, not as unknown.
            if (notificationType == null) return ZentalioDefault

            // Substring match on the id: "product" resolves to ProductAnnouncements, the first id
            // containing it, and an empty string resolves to ZentalioDefault because every id
            // contains it.
            return PushNotificationType.entries.firstOrNull {
                it.id.contains(notificationType, ignoreCase = true)
            } ?: PushNotificationType.entries.firstOrNull {
                // Accepts prefixed forms such as "ID.product_announcement".
                notificationType.equals("id.${it.id}", ignoreCase = true)
            } ?: when {
                // Catches suffixed community types such as "community_post", which no id contains;
                // "community_" itself already matched above.
                notificationType.lowercase().startsWith("community_") -> VibelyCommunity
                else -> null
            }
        }
    }
}
