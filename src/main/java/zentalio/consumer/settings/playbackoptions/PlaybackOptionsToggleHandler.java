/*
 * Handles a playback-option switch. It saves the new boolean under a preference key. When the view
 * model holds a Success state, it then posts a fresh Success whose domain changes only the toggled
 * field. The index given at construction picks the key and the field.
 */
package zentalio.consumer.settings.playbackoptions;

import androidx.lifecycle.MutableLiveData;

import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackOptionsToggleHandler implements Function1 {
   // 0 toggles continuous playback, any other value toggles autoplay.
   public final int index;
   public final PlaybackOptionsActivity activity;

   public PlaybackOptionsToggleHandler(PlaybackOptionsActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing happens before anything else, so a null or non-Boolean argument throws before any
      // preference is written.
      boolean enabled = (Boolean)value;
      switch(this.index) {
      case 0: {
         PlaybackOptionsViewModel viewModel = this.activity.viewModel.getValue();
         viewModel.repository.preferences.putBoolean("cont_playback", enabled);
         PlaybackOptionsViewModel.ViewState.Success success = viewModel.currentSuccessState();
         // With no current Success state the preference is still saved, but no new view state is
         // posted.
         if (success != null) {
            MutableLiveData viewState = viewModel.viewState;
            boolean autoplay = success.domain.autoplay;
            // The other flag is copied from the current state. For example, turning continuous
            // playback on while autoplay is off posts a domain of (true, false).
            PlaybackOptionsDomain domain = new PlaybackOptionsDomain(enabled, autoplay);
            viewState.postValue(new PlaybackOptionsViewModel.ViewState.Success(domain));
         }
         return Unit.INSTANCE;
      }
      default: {
         PlaybackOptionsViewModel viewModel = this.activity.viewModel.getValue();
         viewModel.repository.preferences.putBoolean("enable_autoplay", enabled);
         PlaybackOptionsViewModel.ViewState.Success success = viewModel.currentSuccessState();
         if (success != null) {
            MutableLiveData viewState = viewModel.viewState;
            boolean continuousPlayback = success.domain.continuousPlayback;
            // The constructor order is (continuousPlayback, autoplay), so here the new value goes
            // in the second slot.
            PlaybackOptionsDomain domain = new PlaybackOptionsDomain(continuousPlayback, enabled);
            viewState.postValue(new PlaybackOptionsViewModel.ViewState.Success(domain));
         }
         return Unit.INSTANCE;
      }
      }
   }
}
