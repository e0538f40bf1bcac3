/*
 * Forwards a click on an announcement row to the UpdatesAdapter's listener, sending the
 * announcement with task id 7366 for type 0 and 7367 for any other type, and ignoring the click
 * while the adapter has pendingUpdate set.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;

public final class AnnouncementClickListener implements View.OnClickListener {

    public final int type;

    public final UpdatesAdapter adapter;
    public final ProductAnnouncement announcement;

    public AnnouncementClickListener(UpdatesAdapter adapter, ProductAnnouncement announcement, int type) {
        this.type = type;
        this.adapter = adapter;
        this.announcement = announcement;
    }

    @Override
    public void onClick(View v) {
        // UpdatesAdapter is assigned to this base type, and pendingUpdate and listener are read
        // through it.
        ParentRecyclerAdapter adapter;
        switch (type) {
            case 0:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                adapter.listener.onTaskComplete(this.announcement, 7366);
                break;
            default:
                adapter = this.adapter;
                if (adapter.pendingUpdate) break;
                adapter.listener.onTaskComplete(this.announcement, 7367);
                break;
        }
    }
}
