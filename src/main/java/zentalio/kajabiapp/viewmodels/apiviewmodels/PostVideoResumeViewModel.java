/*
 * Adds nothing to ParentViewModel beyond an injectable constructor that takes no arguments.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class PostVideoResumeViewModel extends ParentViewModel {

    @Inject
    public PostVideoResumeViewModel() {
        super();
    }
}
