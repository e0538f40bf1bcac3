/*
 * Hilt entry point in the activity component: casting the activity's component to this type and
 * calling injectShortcutActivity fills ShortcutActivity's injected members.
 */
package zentalio.consumer.whitescreen.shortcut;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShortcutActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShortcutActivity_GeneratedInjector {
  void injectShortcutActivity(ShortcutActivity shortcutActivity);
}
