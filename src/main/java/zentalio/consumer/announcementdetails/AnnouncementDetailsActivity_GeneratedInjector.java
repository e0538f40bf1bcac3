package zentalio.consumer.announcementdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so Hilt_AnnouncementDetailsActivity can cast its component to this
 * type and inject itself.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AnnouncementDetailsActivity.class
)
public interface AnnouncementDetailsActivity_GeneratedInjector {
  void inject(AnnouncementDetailsActivity unsafeCastContext);
}
