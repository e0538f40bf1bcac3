package zentalio.kajabiapp.fragments.v2fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ParentCommunityDrillDownFragment: the component context comes from Hilt_ParentFeedFragment; this
 * base only injects through its own entry point, which also sets the inherited fields.
 */
public abstract class Hilt_ParentCommunityDrillDownFragment extends ParentFeedFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ParentCommunityDrillDownFragment_GeneratedInjector) generatedComponent()).injectParentCommunityDrillDownFragment(UnsafeCasts.<ParentCommunityDrillDownFragment>unsafeCast(this));
    }
  }
}
