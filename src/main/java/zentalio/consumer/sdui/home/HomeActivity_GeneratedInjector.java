/*
 * Entry point, installed in the ActivityComponent, through which the activity base class injects
 * fields into a HomeActivity instance.
 */
package zentalio.consumer.sdui.home;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HomeActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  void inject(HomeActivity homeActivity);
}
