package zentalio.consumer.announcementdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnnouncementDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnnouncementDetailsActivity_GeneratedInjector {
  void injectAnnouncementDetailsActivity(AnnouncementDetailsActivity announcementDetailsActivity);
}
