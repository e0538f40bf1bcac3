/*
 * Shows one product's podcast: cover art, title, author, description and episode count, with
 * pull-to-refresh and a subscribe button. The host activity supplies the product id and optional
 * callbacks, which onAttach picks up by type. loadPodcasts asks the repository for the podcast and
 * for its episodes, and wires each answer into a result held by the view model, keeping only the
 * newest request as a source. onPodcastLoaded and onPodcastListLoaded write a podcast and an
 * episode list into the views and stop the refresh spinner.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.Podcast
import zentalio.kajabiapp.interfaces.CurrentProductListener
import zentalio.kajabiapp.interfaces.DialogUtilitiesLink
import zentalio.kajabiapp.interfaces.ExpandAppBarListener
import zentalio.kajabiapp.interfaces.OpenPodcastListener
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.DisplayManagerUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.PodcastsViewModel

/** The podcast of the current product: cover, title, author, episode count, subscribe. */
@AndroidEntryPoint
class PodcastFragment : Hilt_PodcastFragment() {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var displayManager: DisplayManagerUtilities

    /**
     * Scoped to this fragment, not shared with the host or sibling fragments.
     */
    val podcastsViewModel: PodcastsViewModel by viewModels()

    var dialogLink: DialogUtilitiesLink? = null
    @JvmField
    var openPodcastListener: OpenPodcastListener? = null
    var appBarListener: ExpandAppBarListener? = null
    private var currentProductListener: CurrentProductListener? = null
    @JvmField
    var podcast: Podcast? = null
    /**
     * The sources currently feeding the two results, kept so the next load can detach them before
     * adding fresh ones.
     */
    private var lastPodcastSource: LiveData<*>? = null
    private var lastEpisodesSource: LiveData<*>? = null

    lateinit var rootview_podcast_fragment: SwipeRefreshLayout
    private lateinit var coverView: ImageView
    private lateinit var titleView: TextView
    private lateinit var authorView: TextView
    private lateinit var episodesView: TextView
    private lateinit var descriptionView: TextView

    /**
     * Throws IllegalStateException when the fragment is not attached.
     */
    fun getFragmentContext(): Context = requireContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast yields null when the host lacks that interface, so these listeners stay null
        // rather than failing here.
        dialogLink = context as? DialogUtilitiesLink
        openPodcastListener = context as? OpenPodcastListener
        appBarListener = context as? ExpandAppBarListener
        currentProductListener = context as? CurrentProductListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.podcast_fragment, container, false)
        rootview_podcast_fragment = ViewCompat.requireViewById(root, R.id.rootview_podcast_fragment)
        rootview_podcast_fragment.setOnRefreshListener(FragmentRefreshListener(this, 3))
        coverView = ViewCompat.requireViewById(root, R.id.podcast_fragment_iv)
        titleView = ViewCompat.requireViewById(root, R.id.podcast_fragment_title_tv)
        authorView = ViewCompat.requireViewById(root, R.id.podcast_fragment_author_tv)
        episodesView = ViewCompat.requireViewById(root, R.id.podcast_fragment_episodes_tv)
        descriptionView = ViewCompat.requireViewById(root, R.id.podcast_fragment_description_tv)
        ViewCompat.requireViewById<View>(root, R.id.podcast_fragment_subscribe_button).setOnClickListener(ModifierCallback(this, 1))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers follow the view's lifecycle, so they stop when the view is destroyed and
        // a rebuilt view registers new ones.
        podcastsViewModel.podcastsResult.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 0))
        podcastsViewModel.podcastEpisodesResult.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 1))
        view.post(FragmentTaskRunnable(this, 2))
        // The initial load passes false, so the repository is not forced to refresh.
        loadPodcasts(false)
    }

    /** Fetches the podcast and its episodes for the current product. */
    fun loadPodcasts(forceUpdate: Boolean) {
        // With no host product id nothing is requested, and the views keep their layout defaults.
        val productId = currentProductListener?.getCurrentProductId() ?: return
        val token = SelectedSiteSingleton.getInstance().bearerToken
        val siteId = SiteUtilities.getSelectedSiteId()
        val vm = podcastsViewModel
        vm.podcastsTimestamp = System.currentTimeMillis()
        val podcastSource = vm.coreRepository.getPodcast(token, siteId, productId, forceUpdate)
        // Detaching the previous source stops an older, slower request from overwriting the newest
        // answer.
        lastPodcastSource?.let { vm.podcastsResult.removeSource(it) }
        // The new source is removed as well because MediatorLiveData rejects re-adding a source it
        // already holds with a different observer, which would happen if the repository handed
        // back the same LiveData.
        vm.podcastsResult.removeSource(podcastSource)
        vm.podcastsResult.addSource(podcastSource) { vm.podcastsResult.value = it }
        lastPodcastSource = podcastSource
        val episodesSource = vm.coreRepository.getPodcastEpisodes(token, siteId, productId, forceUpdate)
        // The same detach-then-add sequence for the episode list, with its own remembered source.
        lastEpisodesSource?.let { vm.podcastEpisodesResult.removeSource(it) }
        vm.podcastEpisodesResult.removeSource(episodesSource)
        vm.podcastEpisodesResult.addSource(episodesSource) { vm.podcastEpisodesResult.value = it }
        lastEpisodesSource = episodesSource
    }

    fun onPodcastLoaded(loaded: Podcast?) {
        // The spinner stops even on a null answer, so a failed load does not leave it spinning.
        rootview_podcast_fragment.isRefreshing = false
        // A null podcast leaves the field and all views as they were.
        podcast = loaded ?: return
        titleView.text = loaded.title
        authorView.text = loaded.author
        descriptionView.text = loaded.description
        // A missing count keeps whatever the episode list last wrote.
        loaded.episodesCount?.let { episodesView.text = getString(R.string.p2_podcast_episodes, it) }
        // No url means no image request, so the cover keeps what it showed before.
        if (!loaded.thumbnailUrl.isNullOrEmpty()) Picasso.get().load(loaded.thumbnailUrl).into(coverView)
    }

    fun onPodcastListLoaded(episodes: List<*>?) {
        rootview_podcast_fragment.isRefreshing = false
        episodes ?: return
        // Writes the same view as the podcast's count, so whichever result arrives last sets the
        // text; for example, 12 from the podcast followed by a 10-item list shows 10.
        episodesView.text = getString(R.string.p2_podcast_episodes, episodes.size)
    }
}
