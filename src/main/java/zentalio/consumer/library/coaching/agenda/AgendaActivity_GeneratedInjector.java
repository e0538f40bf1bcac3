/*
 * Entry point on the activity component whose one method fills AgendaActivity's @Inject fields;
 * Hilt_AgendaActivity.inject casts its component to it.
 */
package zentalio.consumer.library.coaching.agenda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AgendaActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgendaActivity_GeneratedInjector {
  void injectAgendaActivity(AgendaActivity agendaActivity);
}
