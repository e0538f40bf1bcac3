package zentalio.consumer.sdui.widget.button.domain

/**
 * Declares no members or constructor parameters, so it carries no state.
 */
class ButtonWidgetBackgroundColorUseCase
