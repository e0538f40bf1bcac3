/*
 * Hilt entry point installed in the fragment component; the component is cast to this interface,
 * and its one method fills the sheet's injected fields.
 */
package zentalio.kajabiapp.dialogutils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoPlayerBottomSheetDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoPlayerBottomSheetDialogFragment_GeneratedInjector {
  void injectVideoPlayerBottomSheetDialogFragment(VideoPlayerBottomSheetDialogFragment videoPlayerBottomSheetDialogFragment);
}
