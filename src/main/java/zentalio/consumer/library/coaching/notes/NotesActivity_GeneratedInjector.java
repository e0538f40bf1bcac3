/*
 * Hilt entry point in the activity component; Hilt_NotesActivity casts its component to this to
 * fill NotesActivity's @Inject fields.
 */
package zentalio.consumer.library.coaching.notes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotesActivity_GeneratedInjector {
  void injectNotesActivity(NotesActivity notesActivity);
}
