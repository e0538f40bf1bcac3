/*
 * Turns a ScreenNavigation into a no-argument Kotlin function whose kind code picks one of three
 * navigation moves.
 */
package zentalio.consumer.library;

import zentalio.consumer.common.nav.ScreenNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavigationCallback implements Function0 {
	public final int kind;
	public final ScreenNavigation navigation;

	public ScreenNavigationCallback(ScreenNavigation navigation, int kind) {
		this.kind = kind;
		this.navigation = navigation;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return LibraryViewModel.navigateToPrimary(this.navigation);
			case 1:
				return LibraryViewModel.navigateToSecondary(this.navigation);
			// Any kind other than 0 or 1 navigates inline to notification settings and returns
			// Unit.INSTANCE, as a Unit-returning Kotlin function needs.
			default:
				this.navigation.navigate(ScreenNavigation.Destination.NotificationSettings.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
