package zentalio.consumer.common.network.sdui

import com.squareup.moshi.Json

/**
 * The widgets of a screen, in display order. Each widget's type says which settings it uses.
 */
data class ScreenWidgetsResponse(
    @Json(name = "data") val data: List<ScreenWidgetResponse>,
)

data class ScreenWidgetResponse(
    @Json(name = "id") val id: Long,
    /** text, gallery, button, video, products or embed_code. */
    @Json(name = "type") val type: String,
    @Json(name = "settings") val settings: ScreenWidgetSettingsResponse?,
    @Json(name = "action") val action: ScreenWidgetAction?,
    @Json(name = "images") val images: List<ScreenWidgetImage>?,
    @Json(name = "products") val products: List<ScreenWidgetProductResponse>?,
)

/**
 * The union of every widget type's settings; a widget sends only its own.
 */
data class ScreenWidgetSettingsResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "title_visible") val titleVisible: Boolean?,
    @Json(name = "sub_title") val subTitle: String?,
    @Json(name = "sub_title_visible") val subTitleVisible: Boolean?,
    @Json(name = "description") val description: String?,
    @Json(name = "description_visible") val descriptionVisible: Boolean?,
    @Json(name = "content") val content: String?,
    @Json(name = "content_html") val contentHtml: String?,
    @Json(name = "alignment") val alignment: String?,
    /** Gallery: horizontal, carousel or grid; products: horizontal or carousel; video: an image layout. */
    @Json(name = "layout") val layout: String?,
    @Json(name = "ratio") val ratio: Float?,
    @Json(name = "product_type") val productType: String?,
    @Json(name = "title_position") val titlePosition: String?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "border_color") val borderColor: String?,
    @Json(name = "text_color") val textColor: String?,
    @Json(name = "icon_visible") val iconVisible: Boolean?,
    /** full or auto. */
    @Json(name = "width") val width: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
)

data class ScreenWidgetProductResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "image_url") val imageUrl: String?,
    /** course or community. */
    @Json(name = "product_type") val productType: String?,
)
