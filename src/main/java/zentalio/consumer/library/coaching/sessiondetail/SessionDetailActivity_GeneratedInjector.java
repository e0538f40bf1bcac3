/*
 * Entry point on the activity component whose method Hilt_SessionDetailActivity.inject calls,
 * after casting its component, to fill SessionDetailActivity's injected members.
 */
package zentalio.consumer.library.coaching.sessiondetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SessionDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionDetailActivity_GeneratedInjector {
  void injectSessionDetailActivity(SessionDetailActivity sessionDetailActivity);
}
