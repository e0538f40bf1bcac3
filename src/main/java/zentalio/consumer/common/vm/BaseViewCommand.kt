package zentalio.consumer.common.vm

/** A one-off command a screen runs, such as navigating or showing a message. */
interface BaseViewCommand
