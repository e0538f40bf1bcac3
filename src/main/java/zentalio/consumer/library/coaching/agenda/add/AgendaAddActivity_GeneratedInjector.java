/*
 * Hilt entry point installed in the activity component; Hilt_AgendaAddActivity casts its component
 * to this interface to fill the activity's @Inject fields.
 */
package zentalio.consumer.library.coaching.agenda.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AgendaAddActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgendaAddActivity_GeneratedInjector {
  void injectAgendaAddActivity(AgendaAddActivity agendaAddActivity);
}
