/*
 * Handles three click targets, chosen by variant. Variant 0 acts on the feed fragment and any
 * value other than 0 or 1 on the topic fragment; both open the floating post editor with a
 * write-something hint, set the create type to Post, and scroll their list to its first visible
 * item. Variant 1 copies the podcast's feed URL to the clipboard, then passes that URL to the
 * open-podcast listener.
 */
package zentalio.kajabiapp.fragments.v2fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.Podcast;
import zentalio.kajabiapp.interfaces.FloatingETListener;
import zentalio.kajabiapp.interfaces.OpenPodcastListener;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.SystemUtilities;

public final class ModifierCallback implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    public ModifierCallback(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) fragment;
                FloatingETListener feedEtListener = feedFragment.floatingETListener;
                // Returns when there is no editor listener or the editor is already showing, so
                // repeated taps do not reset createPostType or scroll again.
                if (feedEtListener == null || feedEtListener.isFloatingEditVisible()) {
                    return;
                }
                // Overwrites whatever create type was set earlier with Post each time the editor
                // is opened from here.
                feedFragment.createPostType = ParentFeedFragment.CreatePostType.Post;
                feedFragment.floatingETListener.setEditLayoutVisible(true);
                feedFragment.floatingETListener.setEditHint(R.string.write_something);
                try {
                    // The layout manager must be a LinearLayoutManager. A null manager or one of
                    // another type throws, and the exception is swallowed after the editor is
                    // already visible.
                    ZentalioUtilities.scrollRecyclerViewTo(feedFragment.feedRecyclerView, ((LinearLayoutManager) feedFragment.feedRecyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                PodcastFragment podcastFragment = (PodcastFragment) fragment;
                // Clipboard failures are swallowed so the open step below still runs. A null
                // podcast or URL skips the copy.
                try {
                    Podcast podcast = podcastFragment.podcast;
                    if (podcast != null) {
                        String feedUrl = podcast.getFeedUrl();
                        if (feedUrl != null) {
                            MiscUtilities.copyToClipboard(podcastFragment.getFragmentContext(), SystemUtilities.getClipboardManager(podcastFragment.getFragmentContext()), feedUrl);
                        }
                    }
                } catch (Exception ignored) {
                }
                OpenPodcastListener openPodcastListener = podcastFragment.openPodcastListener;
                if (openPodcastListener != null) {
                    Podcast currentPodcast = podcastFragment.podcast;
                    // The URL is read again here, so the listener receives null when there is no
                    // podcast. It is called even if the copy failed.
                    openPodcastListener.openPodcastUrl(currentPodcast == null ? null : currentPodcast.getFeedUrl());
                    return;
                }
                return;
            default:
                TopicFragment topicFragment = (TopicFragment) fragment;
                FloatingETListener topicEtListener = topicFragment.floatingETListener;
                // Mirrors the feed branch, applied to the topic fragment and its list.
                if (topicEtListener == null || topicEtListener.isFloatingEditVisible()) {
                    return;
                }
                topicFragment.createPostType = ParentFeedFragment.CreatePostType.Post;
                topicFragment.floatingETListener.setEditLayoutVisible(true);
                topicFragment.floatingETListener.setEditHint(R.string.write_something);
                try {
                    ZentalioUtilities.scrollRecyclerViewTo(topicFragment.topicRecyclerView, ((LinearLayoutManager) topicFragment.topicRecyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
