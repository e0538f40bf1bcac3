/*
 * Adapts four LibraryActivity command handlers to a one-argument Kotlin function. The kind code
 * picks both the handler and the type the argument is cast to.
 */
package zentalio.consumer.library;

import zentalio.consumer.common.vm.BaseViewCommand;
import zentalio.consumer.library.coaching.programs.CoachingProgramsViewModel;
import zentalio.consumer.library.podcasts.PodcastsViewModel;

import kotlin.jvm.functions.Function1;

public final class LibraryActivityCommandHandler implements Function1 {
	public final int kind;
	public final LibraryActivity activity;

	public LibraryActivityCommandHandler(LibraryActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return LibraryActivity.handleLibraryCommand(this.activity, (LibraryViewModel.ViewCommand) obj);
			case 1:
				return LibraryActivity.handleCoachingProgramsCommand(this.activity, (CoachingProgramsViewModel.ViewCommand) obj);
			case 2:
				return LibraryActivity.handleBaseCommand(this.activity, (BaseViewCommand) obj);
			// Every kind outside 0 to 2 routes to the podcasts handler.
			default:
				return LibraryActivity.handlePodcastsCommand(this.activity, (PodcastsViewModel.ViewCommand) obj);
		}
	}
}
