package zentalio.consumer.common.ui.rootview

/** A root view whose events go to listeners of type [L]. */
interface ObservableRootView<L> : RootView
