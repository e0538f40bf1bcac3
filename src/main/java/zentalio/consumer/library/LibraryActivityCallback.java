/*
 * Wraps one of four LibraryActivity static actions as a no-argument Kotlin function. The action is
 * chosen by the kind code fixed at construction.
 */
package zentalio.consumer.library;

import kotlin.jvm.functions.Function0;

public final class LibraryActivityCallback implements Function0 {
	public final int kind;
	public final LibraryActivity activity;

	public LibraryActivityCallback(LibraryActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return LibraryActivity.onPrimaryAction(this.activity);
			case 1:
				return LibraryActivity.onSecondaryAction(this.activity);
			case 2:
				return LibraryActivity.onTertiaryAction(this.activity);
			// Any kind other than 0, 1 or 2, negatives included, ends up here; kind 7, for
			// example, runs onDefaultAction.
			default:
				return LibraryActivity.onDefaultAction(this.activity);
		}
	}
}
