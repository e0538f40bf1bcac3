/*
 * Hilt entry point installed in the activity component. Its one method lets that component fill
 * CommunityActivity's injected members. Hilt_CommunityActivity's context listener casts the
 * component to this type to call it.
 */
package zentalio.consumer.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CommunityActivity_GeneratedInjector {
  void injectCommunityActivity(CommunityActivity communityActivity);
}
