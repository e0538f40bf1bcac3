/*
 * Entry point on the activity component whose one method fills LibraryActivity's @Inject fields;
 * the activity's base casts its component to it.
 */
package zentalio.consumer.library;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LibraryActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LibraryActivity_GeneratedInjector {
  void injectLibraryActivity(LibraryActivity libraryActivity);
}
