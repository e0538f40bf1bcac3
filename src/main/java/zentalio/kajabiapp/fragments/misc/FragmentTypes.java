/*
 * Lists the fragment kinds kept on a StackManager and strips whole groups of them from a stack in
 * place. The boolean overload chooses between a community group of thirteen types and a product
 * group of six. It forwards to the varargs overload, which guards against null, empty or missing
 * input before calling removeTypes. isTypeCommunity tests the same thirteen community types.
 * PodcastFragment and BlankFragment belong to neither group and are never removed here.
 */
package zentalio.kajabiapp.fragments.misc;

import zentalio.kajabiapp.stackmanagement.StackManager;

public enum FragmentTypes {

    PostsOutlineFragment,
    UpdatesFragment,
    UpdateFragment,
    FavoritesFragment,
    FeedFragment,
    DrillDFeedCommentFragment,
    DrillDFeedPostFragment,
    TopicsFragment,
    TopicFragment,
    DrillDTopicCommentFragment,
    DrillDTopicPostFragment,
    MembersFragment,
    PostFragment,
    ProductSearchFragment,
    CommunitySearchFragment,
    DrillDCommunitySearchCommentFragment,
    DrillDCommunitySearchPostFragment,
    DrillDPushNotificationCommentFragment,
    DrillDPushNotificationPostFragment,
    PodcastFragment,

    @Deprecated BlankFragment;

    public static StackManager<FragmentTypes> removeTypesFromStackManager(
            StackManager<FragmentTypes> stackManager, boolean isProduct) {
        // isProduct false removes the community types, keeping the product ones. isProduct true
        // removes the product types: PostsOutline, Post, Updates, Favorites, ProductSearch and
        // Update.
        if (!isProduct) {
            return removeTypesFromStackManager(stackManager,
                    TopicFragment,
                    MembersFragment,
                    CommunitySearchFragment,
                    TopicsFragment,
                    FeedFragment,
                    DrillDCommunitySearchPostFragment,
                    DrillDTopicCommentFragment,
                    DrillDFeedCommentFragment,
                    DrillDCommunitySearchCommentFragment,
                    DrillDFeedPostFragment,
                    DrillDTopicPostFragment,
                    DrillDPushNotificationCommentFragment,
                    DrillDPushNotificationPostFragment);
        } else {
            return removeTypesFromStackManager(stackManager,
                    PostsOutlineFragment,
                    PostFragment,
                    UpdatesFragment,
                    FavoritesFragment,
                    ProductSearchFragment,
                    UpdateFragment);
        }
    }

    /**
     * A null stack returns null. An empty stack or a null types array returns the stack untouched.
     * Otherwise the same instance is changed in place and returned, so callers may ignore the
     * result.
     */
    public static StackManager<FragmentTypes> removeTypesFromStackManager(
            StackManager<FragmentTypes> stackManager, FragmentTypes... types) {
        if (stackManager == null) {
            return null;
        } else if (stackManager.size() <= 0) {
            // Empty Stack, return now
            return stackManager;
        } else if (types == null) {
            // Nothing to remove
            return stackManager;
        }

        stackManager.removeTypes(types);

        return stackManager;
    }

    /**
     * True for exactly the thirteen types removed when isProduct is false, and false for the rest.
     */
    @Deprecated
    public boolean isTypeCommunity() {
        switch (this) {
            case DrillDPushNotificationCommentFragment:
            case DrillDPushNotificationPostFragment:
            case DrillDFeedPostFragment:
            case DrillDTopicPostFragment:
            case DrillDCommunitySearchCommentFragment:
            case DrillDFeedCommentFragment:
            case DrillDTopicCommentFragment:
            case DrillDCommunitySearchPostFragment:
            case FeedFragment:
            case TopicsFragment:
            case MembersFragment:
            case CommunitySearchFragment:
            case TopicFragment:
                return true;
            default:
                return false;
        }
    }

}
