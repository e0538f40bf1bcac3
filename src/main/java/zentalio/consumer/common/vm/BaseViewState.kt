package zentalio.consumer.common.vm

/** A state a screen renders. */
interface BaseViewState
