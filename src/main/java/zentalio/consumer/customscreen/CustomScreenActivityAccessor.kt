package zentalio.consumer.customscreen

/**
 * kind selects what invoke returns. Each property is read from the activity on every call, not
 * cached.
 */
internal class CustomScreenActivityAccessor(
    private val activity: CustomScreenActivity,
    private val kind: Int
): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity
            1 -> activity.screenNavigation
            2 -> activity.screenIntent
            else -> activity.castingUseCase
        }
    }
}
