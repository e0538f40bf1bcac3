/*
 * This entry point interface is installed in the activity component; Hilt_EditPostActivity casts
 * its generated component to this type to inject an EditPostActivity.
 */
package zentalio.consumer.nativecommunity.editpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = EditPostActivity.class)
public interface EditPostActivity_GeneratedInjector {
    // The listener in Hilt_EditPostActivity$1 calls this once, when the activity first gets a
    // context.
    void injectEditPostActivity(EditPostActivity editPostActivity);
}
