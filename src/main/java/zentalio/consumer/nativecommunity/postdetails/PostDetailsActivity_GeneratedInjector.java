/*
 * Activity-component entry point; the base activity's context listener casts its component to this
 * type to inject a PostDetailsActivity.
 */
package zentalio.consumer.nativecommunity.postdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PostDetailsActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface PostDetailsActivity_GeneratedInjector {
    void injectPostDetailsActivity(PostDetailsActivity unsafeCasted);
}
