/*
 * Hilt entry point installed in the activity component whose single inject method fills the
 * injectable members of an AnnouncementsActivity instance.
 */
package zentalio.consumer.announcements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AnnouncementsActivity.class
)
public interface AnnouncementsActivity_GeneratedInjector {
  void inject(AnnouncementsActivity unsafeCastContext);
}
