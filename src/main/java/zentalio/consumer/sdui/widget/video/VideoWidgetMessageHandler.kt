package zentalio.consumer.sdui.widget.video

// Player messages are accepted without further handling
internal fun videoWidgetMessageHandler(): (String) -> Unit = { _: String ->
}
