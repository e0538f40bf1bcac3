package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.MediatorLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

/**
 * Hilt view model that exposes the community members response through membersResult.
 */
@HiltViewModel
public class CommunityMembersViewModel extends ParentViewModel {
    // API response
    public final MediatorLiveData membersResult;
    /**
     * This stays zero until a caller sets it. The view model never updates it itself.
     */
    public long membersTimestamp;

    public final CoreRepository coreRepository;

    @Inject
    public CommunityMembersViewModel(CoreRepository coreRepository) {
        super();

        membersResult = new MediatorLiveData<>();
        new MediatorLiveData<>();

        this.coreRepository = coreRepository;
    }
}
