/*
 * Supplies a HomeActivity value picked by kind; kinds other than 0, 1 or 2 yield castingUseCase.
 */
package zentalio.consumer.sdui.home

public class HomeActivityProvider(
  val activity: HomeActivity,
  val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any = when (kind) {
    0 -> activity
    1 -> activity.screenNavigation
    2 -> activity.screenIntent
    else -> activity.castingUseCase
  }
}
