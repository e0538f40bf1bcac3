/*
 * Restarts one of two feed composables from the values captured by its constructor. Which
 * constructor is used fixes the variant: the one taking ChannelPostsDomain sets 0 and redraws
 * FeedFrame, and the one taking a List sets 1 and redraws PinnedPostsSection. Several Object
 * fields carry different types depending on the variant, so each branch casts them back to the
 * types its constructor stored. Both branches take the Composer from the first invoke argument and
 * build their changed flags from the constant 1.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.FeedEvents;
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostsDomain;
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain;

import kotlin.Unit;

public final class FeedOrPinnedContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Holds ChannelPostsDomain for variant 0 and a List of pinned posts for variant 1.
     */
    public final java.lang.Object $content;
    public final LoggedInUserDomain $user;
    public final boolean $selectedProduct;
    /**
     * Holds PinnedPostsDomain for variant 0 and a Function0 callback for variant 1.
     */
    public final java.lang.Object $pinnedOrCallback;
    /**
     * Holds a FeedViewModel.BottomSheet for variant 0 and a Function1 callback for variant 1.
     */
    public final java.lang.Object $sheetOrCallback;
    public final PostEvents $postEvents;
    /**
     * Holds FeedEvents for variant 0 and a Modifier for variant 1.
     */
    public final java.lang.Object $feedEventsOrModifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ChannelPostsDomain channelPostsDomain = (ChannelPostsDomain) $content;
                zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain pinnedPostsDomain = (zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain) $pinnedOrCallback;
                zentalio.consumer.nativecommunity.feed.FeedViewModel.BottomSheet bottomSheet = (zentalio.consumer.nativecommunity.feed.FeedViewModel.BottomSheet) $sheetOrCallback;
                FeedEvents feedEvents = (FeedEvents) $feedEventsOrModifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Flags are built from the constant 1, so only the low bit is passed. No captured
                // flags value is read here.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // FeedFrame takes $selectedProduct before $user. The pinned-section call below
                // takes them in the reverse order.
                FeedFrameKt.FeedFrame(channelPostsDomain, pinnedPostsDomain, $selectedProduct, $user, bottomSheet, feedEvents, $postEvents, composer, changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                java.util.List list = (java.util.List) $content;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) $pinnedOrCallback;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) $sheetOrCallback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) $feedEventsOrModifier;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The pinned-section call passes the user, then the flag, then both callbacks,
                // PostEvents and the modifier, and 0 as its last argument.
                PinnedPostsSectionKt.PinnedPostsSection(list, $user, $selectedProduct, function0, function1, $postEvents, modifier, composer2, changedFlags, 0);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * This constructor sets variant 1, and its parameter order differs from the field order. The
     * list, callbacks and modifier go into the shared Object fields.
     */
    public FeedOrPinnedContent(java.util.List list, LoggedInUserDomain loggedInUserDomain, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, PostEvents postEvents, androidx.compose.ui.Modifier modifier, int $$changed) {
        this.variant = 1;
        $content = list;
        $user = loggedInUserDomain;
        $selectedProduct = z;
        $pinnedOrCallback = function0;
        $sheetOrCallback = function1;
        $postEvents = postEvents;
        $feedEventsOrModifier = modifier;
    }

    /**
     * This constructor sets variant 0 and stores the channel posts, pinned posts, bottom sheet and
     * FeedEvents in the same shared fields.
     */
    public FeedOrPinnedContent(ChannelPostsDomain channelPostsDomain, zentalio.consumer.nativecommunity.feed.domain.PinnedPostsDomain pinnedPostsDomain, boolean z, LoggedInUserDomain loggedInUserDomain, zentalio.consumer.nativecommunity.feed.FeedViewModel.BottomSheet bottomSheet, FeedEvents feedEvents, PostEvents postEvents, int $$changed) {
        this.variant = 0;
        $content = channelPostsDomain;
        $pinnedOrCallback = pinnedPostsDomain;
        $selectedProduct = z;
        $user = loggedInUserDomain;
        $sheetOrCallback = bottomSheet;
        $feedEventsOrModifier = feedEvents;
        $postEvents = postEvents;
    }
}
