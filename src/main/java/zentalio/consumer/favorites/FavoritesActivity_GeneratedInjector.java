/*
 * Hilt entry point installed in the activity component, whose inject method fills the injected
 * members of a FavoritesActivity.
 */
package zentalio.consumer.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FavoritesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoritesActivity_GeneratedInjector {
  void inject(FavoritesActivity favoritesActivity);
}
