/*
 * Loads the community members that can be mentioned and exposes them as LiveData.
 * fetchCommunityMentionables stamps membersTimestamp and asks CoreRepository for a LiveData. It
 * then forwards each value of that LiveData into membersResult, and detaches once a final value
 * arrives.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@HiltViewModel
public class CommunityMembersViewModel extends ParentViewModel {
    // API response
    public final MediatorLiveData membersResult;
    public long membersTimestamp;

    public final CoreRepository coreRepository;

    @Inject
    public CommunityMembersViewModel(CoreRepository coreRepository) {
        super();

        membersResult = new MediatorLiveData<>();
        new MediatorLiveData<>();

        this.coreRepository = coreRepository;
    }

    /** Loads the members that can be mentioned in the community into membersResult. */
    public void fetchCommunityMentionables(String bearerToken, long siteId, long productId) {
        // Start of this fetch, in epoch milliseconds.
        membersTimestamp = System.currentTimeMillis();
        LiveData source = coreRepository.getCommunityMentionables(bearerToken, siteId, productId);
        membersResult.addSource(source, value -> {
            // A LOADING Resource keeps the source attached so later values still arrive. A
            // non-Resource value or any other status removes it.
            if (!(value instanceof Resource) || ((Resource) value).status != Resource.Status.LOADING) {
                membersResult.removeSource(source);
            }
            // Runs after a possible removeSource, so the final value still reaches observers.
            membersResult.setValue(value);
        });
    }
}
