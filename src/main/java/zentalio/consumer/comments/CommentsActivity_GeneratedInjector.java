/*
 * Hilt entry point in the activity component; the activity's generated component is cast to this
 * interface so inject can fill CommentsActivity's injected members.
 */
package zentalio.consumer.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CommentsActivity.class)
@GeneratedEntryPoint
public interface CommentsActivity_GeneratedInjector {
  void inject(CommentsActivity commentsActivity);
}
