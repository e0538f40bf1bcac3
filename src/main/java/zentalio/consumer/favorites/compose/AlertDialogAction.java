/*
 * Turns one alert dialog's callbacks into a no-argument function that a button or dismiss handler
 * can call; each instance captures the events holder and the dialog, and on invoke it passes the
 * dialog's item to either the dismissed or the confirmed callback, chosen by kind.
 */
package zentalio.consumer.favorites.compose;

import zentalio.consumer.favorites.FavoritesEvents;
import zentalio.consumer.favorites.FavoritesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogAction implements Function0 {
    // Selects which dialog callback this instance forwards to.
    public final int kind;
    public final FavoritesEvents events;
    public final FavoritesViewModel.AlertDialogDomain dialog;

    public AlertDialogAction(FavoritesEvents favoritesEvents, FavoritesViewModel.AlertDialogDomain alertDialogDomain, int i) {
        this.kind = i;
        this.events = favoritesEvents;
        this.dialog = alertDialogDomain;
    }

    @Override
    public final Object invoke() {
        FavoritesViewModel.AlertDialogDomain alertDialogDomain = this.dialog;
        FavoritesEvents favoritesEvents = this.events;
        // Only kind 1 confirms; kind 0 and any other value dismiss, so kind 2, for example, still
        // calls onAlertDismissed with the item.
        switch (this.kind) {
            case 0:
                favoritesEvents.onAlertDismissed.invoke(alertDialogDomain.item);
                return Unit.INSTANCE;
            case 1:
                favoritesEvents.onAlertConfirmed.invoke(alertDialogDomain.item);
                return Unit.INSTANCE;
            default:
                favoritesEvents.onAlertDismissed.invoke(alertDialogDomain.item);
                return Unit.INSTANCE;
        }
    }
}
