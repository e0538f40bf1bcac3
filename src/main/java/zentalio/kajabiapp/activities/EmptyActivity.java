/*
 * Pass-through screen with an empty layout that finishes during onCreate. Only when it is the root
 * of its task does it first navigate to the launch destination. In every case it then unregisters
 * its connectivity listener, printing any failure, and finishes.
 */
package zentalio.kajabiapp.activities;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.misc.MyApplication;

@AndroidEntryPoint
public class EmptyActivity extends Hilt_EmptyActivity {

	@Inject
	public ScreenNavigation screenNavigation;

	public EmptyActivity() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empty_layout);

		if (this.isTaskRoot()) {
			screenNavigation.navigate(ScreenNavigation.Destination.Launch.INSTANCE);
		}

		try {
			MyApplication.unregisterConnectivityListener(connectivityListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
    }
}
