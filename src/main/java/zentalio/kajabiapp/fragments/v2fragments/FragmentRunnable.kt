package zentalio.kajabiapp.fragments.v2fragments

/** The host's name for FragmentTaskRunnable (target, task id). */
typealias FragmentRunnable = FragmentTaskRunnable
