package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomain;

import kotlin.Unit;

/**
 * Variant 0 redraws one ReactionUserItem from a ChannelPostUserReactionDomain. Any other value
 * redraws ReactionsBottomSheet from a List. The single data field must match the cast its variant
 * uses.
 */
public final class ReactionSheetComposable implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final java.lang.Object $data;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ChannelPostUserReactionDomain channelPostUserReactionDomain = (ChannelPostUserReactionDomain) $data;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                zentalio.consumer.nativecommunity.feed.compose.ReactionUserItemKt.ReactionUserItem(channelPostUserReactionDomain, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                java.util.List list = (java.util.List) $data;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                zentalio.consumer.nativecommunity.feed.compose.ReactionsBottomSheetKt.ReactionsBottomSheet(list, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * The arguments run changed, variant, data, unlike most classes here, which take the variant
     * last.
     */
    public ReactionSheetComposable(int changed, int variant, java.lang.Object obj) {
        this.variant = variant;
        $data = obj;
    }
}
