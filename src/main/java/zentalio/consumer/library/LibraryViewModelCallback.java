/*
 * Exposes three LibraryViewModel static actions as a no-argument Kotlin function, selecting one by
 * the kind code given at construction.
 */
package zentalio.consumer.library;

import kotlin.jvm.functions.Function0;

public final class LibraryViewModelCallback implements Function0 {
	public final int kind;
	public final LibraryViewModel viewModel;

	public LibraryViewModelCallback(LibraryViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return LibraryViewModel.onPrimaryAction(this.viewModel);
			case 1:
				return LibraryViewModel.onSecondaryAction(this.viewModel);
			// Every kind except 0 and 1 lands here, including negative values.
			default:
				return LibraryViewModel.onDefaultAction(this.viewModel);
		}
	}
}
