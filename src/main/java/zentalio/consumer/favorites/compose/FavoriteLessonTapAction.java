/*
 * Adapts lesson gestures into a one-argument callback that ignores the pointer offset and sends
 * the lesson held in a Compose state to the long-press or the tap event, chosen by kind.
 */
package zentalio.consumer.favorites.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import zentalio.consumer.favorites.FavoritesEvents;
import zentalio.consumer.favorites.domain.FavoriteLessonDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteLessonTapAction implements Function1 {
    // Selects which lesson gesture callback this instance forwards to.
    public final int kind;
    public final FavoritesEvents events;
    public final MutableState lessonState;

    public FavoriteLessonTapAction(FavoritesEvents favoritesEvents, MutableState mutableState, int i) {
        this.kind = i;
        this.events = favoritesEvents;
        this.lessonState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Offset offset = (Offset) obj;
        // The lesson is read from the state on each invoke rather than at construction, so a
        // gesture reports whatever lesson the state holds at the moment it fires.
        MutableState mutableState = this.lessonState;
        FavoritesEvents favoritesEvents = this.events;
        // Kind 0 is the long press; every other value, such as 1, is treated as a tap.
        switch (i) {
            case 0:
                favoritesEvents.onLessonLongPressed.invoke((FavoriteLessonDomain) mutableState.getValue());
                return Unit.INSTANCE;
            default:
                favoritesEvents.onLessonTapped.invoke((FavoriteLessonDomain) mutableState.getValue());
                return Unit.INSTANCE;
        }
    }
}
