/*
 * Hilt entry point on the activity component. Hilt_EpisodeDetailsActivity casts its component to
 * this type and calls injectEpisodeDetailsActivity to fill the activity's @Inject fields.
 */
package zentalio.consumer.library.podcasts.episodes.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EpisodeDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EpisodeDetailsActivity_GeneratedInjector {
  void injectEpisodeDetailsActivity(EpisodeDetailsActivity episodeDetailsActivity);
}
