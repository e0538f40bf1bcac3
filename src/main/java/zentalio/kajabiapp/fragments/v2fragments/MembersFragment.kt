/*
 * Shows a plain list built from the key of each MentionablesResponse for the current product.
 * refreshData raises the loading dialog and asks communityMembersViewModel for the community's
 * mentionables. The observer registered in onViewCreated then hides the dialog and refills the
 * adapter. The adapter is created in onCreateView, before that observer is registered.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.v2.responses.MentionablesResponse

/** The members of the current community, by name. */
@AndroidEntryPoint
class MembersFragment : Hilt_MembersFragment() {
    private lateinit var membersAdapter: ArrayAdapter<String>

    private val membersObserver = Observer<Any?> { result ->
        val resource = result as? Resource<*> ?: return@Observer
        // Loading results are skipped, so the dialog stays up until a final result arrives.
        if (resource.status == Resource.Status.LOADING) return@Observer
        dialogUtilitiesLink?.showLoadingDialog(false)
        // Entries that are not a MentionablesResponse, or whose key is null, are dropped. If there
        // is no list at all, the adapter keeps its old rows even though the dialog has already
        // closed.
        val names = (resource.data as? List<*>)?.mapNotNull { (it as? MentionablesResponse)?.key } ?: return@Observer
        membersAdapter.clear()
        membersAdapter.addAll(names)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        membersAdapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, ArrayList())
        return ListView(inflater.context).apply { adapter = membersAdapter }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so it gets no callbacks once the view is
        // destroyed.
        communityMembersViewModel.membersResult.observe(viewLifecycleOwner, membersObserver)
    }

    override fun refreshData() {
        dialogUtilitiesLink?.showLoadingDialog(true)
        communityMembersViewModel.fetchCommunityMentionables(
            SelectedSiteSingleton.getInstance().bearerToken, SiteUtilities.getSelectedSiteId(), productId
        )
    }

    override fun pauseUpdates() {}

    override fun isBackOkToHandle(): Boolean = dismissDialogOnBack()

    override fun adjustSiteColors() {}
}
