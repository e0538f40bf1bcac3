/*
 * A LiveData Observer whose handling is chosen by mode, plus a static helper that builds analytics
 * attributes. onChanged casts the value to Resource in modes 0 and 1 and to FragmentCommsObject in
 * any other mode, so a value of another type throws ClassCastException.
 */
package zentalio.kajabiapp.activities;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import zentalio.consumer.common.analytics.MyAnalytics;
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.networking.core.Resource;

public final class ResourceObserver2 implements Observer
{

    /**
     * Decides which cast onChanged applies to the observed value.
     */
    public final int mode;

    /** The signed-in user and selected site, as settings changes are logged with them. */
    public static Map<String, String> getUserAttributes()
    {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("user_id", MyAnalytics.Companion.getUserId());
        // site_id is null when no site singleton exists; HashMap accepts that null value.
        attributes.put("site_id", SelectedSiteSingleton.instance == null ? null : SelectedSiteSingleton.instance.siteId);
        return attributes;
    }

    public ResourceObserver2(final int mode)
    {
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object o)
    {
        switch (mode)
        {

            case 1:
                Resource resource1 = (Resource)o;
                if (resource1 != null)
                {
                }
                break;

            case 0:

                Resource resource0 = (Resource)o;
                break;

            default:

                FragmentCommsObject fragmentCommsObject = (FragmentCommsObject)o;
                break;
        }
    }
}
