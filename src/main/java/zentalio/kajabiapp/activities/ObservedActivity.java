package zentalio.kajabiapp.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import zentalio.kajabiapp.viewmodels.apiviewmodels.AuthenticationViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.MiscViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.SitesViewModel;

/**
 * Base of the legacy screens that watch the sign-in, sites and misc view models. The view models
 * exist once onCreate has run; subclasses attach their observers in observeSites and
 * setupObservers, which run once the subclass's onCreate has finished.
 */
public abstract class ObservedActivity extends ParentActivity {

    public AuthenticationViewModel viewModel;
    public SitesViewModel sitesViewModel;
    public MiscViewModel miscViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(AuthenticationViewModel.class);
        sitesViewModel = provider.get(SitesViewModel.class);
        miscViewModel = provider.get(MiscViewModel.class);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        observeSites();
        setupObservers();
    }

    /** Names the screen and sets up its toolbar; call after setContentView. */
    public void initViews(String screenName) {
        setUpToolbar(screenName);
    }

    public void setUpToolbar(String screenName) {
        setScreenName(screenName);
    }

    public void observeSites() {
    }

    public void setupObservers() {
    }

    public boolean shouldShowBackButton() {
        return true;
    }
}
