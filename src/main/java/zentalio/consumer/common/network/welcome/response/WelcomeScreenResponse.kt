/*
 * Moshi models for the welcome screen reply, nested as data, then page, then settings. Every text
 * field is nullable, so readers must handle null for the title, subtitle and background image.
 */
package zentalio.consumer.common.network.welcome.response

import com.squareup.moshi.Json

/**
 * The site's welcome page; what it shows is in data.page.settings.
 */
data class WelcomeScreenResponse(
    @Json(name = "data") val data: WelcomeScreenData,
)

data class WelcomeScreenData(
    @Json(name = "page") val page: WelcomeScreenPage,
)

data class WelcomeScreenPage(
    @Json(name = "title") val title: String?,
    @Json(name = "settings") val settings: WelcomeScreenSettings,
)

/**
 * The page title and the settings title are separate fields and can differ. The screen's text and
 * signup-button flag are read from this object.
 */
data class WelcomeScreenSettings(
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "show_signup_button") val showSignupButton: Boolean = false,
    @Json(name = "background_image_url") val backgroundImageUrl: String?,
)
