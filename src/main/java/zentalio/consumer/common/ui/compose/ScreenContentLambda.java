/*
 * Restart block shared by fifteen composables from screens such as community, favorites, lesson
 * details, library, podcasts, the nav drawer and product widgets. Each instance stores up to three
 * arguments in the untyped first, second and third fields plus an int flags. invoke() switches on
 * variant, casts the fields back to the parameter types of the matching composable and calls it
 * with the Composer that Compose supplies. Most variants treat flags as the changed mask and set
 * bit 0 before normalizing it; variant 11 uses it as a real argument instead.
 */
package zentalio.consumer.common.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.ui.menu.PopupMenuView;
import zentalio.consumer.common.ui.toast.ToastUseCase;
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel;
import zentalio.consumer.community.CommunityScreenArgs;
import zentalio.consumer.community.CommunityViewModel;
import zentalio.consumer.community.compose.CommunityFrameKt;
import zentalio.consumer.customlinks.compose.PopupMenuItemKt;
import zentalio.consumer.favorites.FavoritesEvents;
import zentalio.consumer.favorites.FavoritesViewModel;
import zentalio.consumer.favorites.compose.FavoritesFrameKt;
import zentalio.consumer.lessondetails.LessonEvents;
import zentalio.consumer.lessondetails.compose.BeginButtonKt;
import zentalio.consumer.lessondetails.compose.LessonDetailsNonPublishedContentKt;
import zentalio.consumer.lessondetails.domain.BeginButtonDomain;
import zentalio.consumer.library.coaching.resources.ResourcesViewModel;
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain;
import zentalio.consumer.library.coaching.resources.domain.SnackBarDomain;
import zentalio.consumer.library.coaching.resources.main.ResourcesFrameKt;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailScreenKt;
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailViewModel;
import zentalio.consumer.library.compose.LibraryFrameKt;
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents;
import zentalio.consumer.library.podcasts.details.compose.SeasonPickerKt;
import zentalio.consumer.nativecommunity.feed.compose.EngagementMetricsFooterKt;
import zentalio.consumer.nativecommunity.feed.domain.Post;
import zentalio.consumer.nativecommunity.postdetails.compose.FullScreenMediaViewerKt;
import zentalio.consumer.navdrawer.NavDrawerScreenKt;
import zentalio.consumer.navdrawer.domain.NavDrawerDomainItem;
import zentalio.consumer.navdrawer.ui.NavDrawerItemKt;
import zentalio.consumer.sdui.widget.products.compose.ProductsWidgetItemFrameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this shared lambda restarts.
    public final int variant;
    /**
     * Field meaning depends on variant. In variant 2, for example, first is the menu item, third
     * the click handler and second the Modifier, so field order differs from argument order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the caller's changed mask. In variant 11 it carries FullScreenMediaViewer's integer
     * argument instead.
     */
    public final int flags;

    /**
     * General constructor. Values are stored by name, so callers must put each value in the field
     * its variant reads, not in call order.
     */
    public ScreenContentLambda(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Same fields with a different parameter order and third typed as a Function0. The variant is
     * still chosen by the caller.
     */
    public ScreenContentLambda(Object first, Function0 third, Object second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes the variant at 11 for FullScreenMediaViewer. The changed parameter is not stored, and
     * flags becomes the viewer's integer argument.
     */
    public ScreenContentLambda(List first, int flags, Function0 third, Modifier second, int changed) {
        this.variant = 11;
        this.first = first;
        this.flags = flags;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant with no case, including 14 and up or a negative value, reaches the product
        // widget frame in default. The fields must then hold a Modifier, a Shape and a
        // ComposableLambdaImpl, or the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Variant 0 expects two Button objects in first and second and a Function0 in
                // third.
                BottomSheetContentKt.BottomSheetContent((Button) this.first, (Button) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                CommunityFrameKt.CommunityFrame((CommunityScreenArgs) this.first, (CommunityViewModel.ViewState.Success) this.second, (MutableState) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                PopupMenuItemKt.PopupMenuItem((PopupMenuView.Item) this.first, (Function0) this.third, (Modifier) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                FavoritesFrameKt.FavoritesFrame((List) this.first, (FavoritesEvents) this.second, (FavoritesViewModel.AlertDialogDomain) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                BeginButtonKt.BeginButton((LessonEvents) this.first, (BeginButtonDomain) this.second, (Modifier) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                LessonDetailsNonPublishedContentKt.LessonDetailsNonPublishedContent((AnnotatedString) this.first, (String) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                // Variants 6 through 9 never touch the Integer argument. Every other case unboxes
                // it and then drops it.
                ResourcesFrameKt.ResourcesFrame((ResourcesViewModel.BottomSheet) this.first, (ProgressDomain) this.second, (SnackBarDomain) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                SessionDetailScreenKt.SessionDetailScreen((SessionDetailViewModel) this.first, (ToolbarViewModel) this.second, (ScreenNavigation) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                LibraryFrameKt.LibraryFrame((List) this.first, (ToastUseCase) this.second, (ResourceProvider) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                SeasonPickerKt.SeasonPicker((String) this.first, (Modifier) this.second, (PodcastDetailsEvents) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedArg).intValue();
                // The field order is crossed against the parameters here: the Function1 comes from
                // second and the Function0 from third.
                EngagementMetricsFooterKt.EngagementMetricsFooter((Post) this.first, (Function0) this.third, (Function1) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedArg).intValue();
                // Unlike the other cases, the mask passed on is built from 1 alone, because flags
                // is spent as the viewer's integer argument.
                FullScreenMediaViewerKt.FullScreenMediaViewer((List) this.first, this.flags, (Function0) this.third, (Modifier) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedArg).intValue();
                // second must be a ComposableLambdaImpl, not just any Function2, because the cast
                // names that class.
                NavDrawerScreenKt.NavDrawerScreen((Flow) this.first, (ComposableLambdaImpl) this.second, (Modifier) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedArg).intValue();
                NavDrawerItemKt.NavDrawerItem((NavDrawerDomainItem) this.first, (Function1) this.second, (Modifier) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // third is cast to ComposableLambdaImpl before being viewed as a Function2, so a
                // plain Function2 stored there would fail the first cast.
                ProductsWidgetItemFrameKt.ProductsWidgetItemFrame((Modifier) this.first, (Shape) this.second, (Function2) (ComposableLambdaImpl) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
