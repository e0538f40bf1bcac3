/*
 * Declares a Hilt entry point installed in the fragment component, whose single method fills the
 * injected members of a given PostsOutlineFragment instance.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PostsOutlineFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostsOutlineFragment_GeneratedInjector {
  void injectPostsOutlineFragment(PostsOutlineFragment postsOutlineFragment);
}
