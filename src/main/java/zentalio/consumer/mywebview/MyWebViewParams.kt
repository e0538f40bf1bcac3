/*
 * Carries the title, URL, URL type and quiz flag for one web view screen.
 */
package zentalio.consumer.mywebview

import zentalio.consumer.common.cookies.UrlType

data class MyWebViewParams(
    val title: String,
    val url: String,
    val urlType: UrlType,
    val isQuizOrAssessment: Boolean
)
