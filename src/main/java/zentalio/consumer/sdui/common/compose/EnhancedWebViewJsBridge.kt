package zentalio.consumer.sdui.common.compose

/** The "Android" object added to the full-screen embed WebView for its page's JavaScript. */
class EnhancedWebViewJsBridge
