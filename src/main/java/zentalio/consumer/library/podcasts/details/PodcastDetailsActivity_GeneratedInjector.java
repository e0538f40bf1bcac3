/*
 * Declares the entry point through which the activity component injects PodcastDetailsActivity's
 * fields; Hilt_PodcastDetailsActivity casts its component to it in inject().
 */
package zentalio.consumer.library.podcasts.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PodcastDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PodcastDetailsActivity_GeneratedInjector {
  void injectPodcastDetailsActivity(PodcastDetailsActivity podcastDetailsActivity);
}
