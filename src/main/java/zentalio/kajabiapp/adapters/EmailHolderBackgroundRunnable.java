/*
 * A Runnable that, when run, sets the root layout of the given email row holder to the adapter's
 * whiteColor; the color is read from the adapter at run time, not at construction.
 */
package zentalio.kajabiapp.adapters;

public final class EmailHolderBackgroundRunnable implements Runnable {

    public final SettingsSitesEmailAdapter adapter;
    public final SettingsSitesEmailAdapter.HolderUseAnotherEmailWithChevron holder;

    public EmailHolderBackgroundRunnable(SettingsSitesEmailAdapter adapter, SettingsSitesEmailAdapter.HolderUseAnotherEmailWithChevron holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.rootLayout.setBackgroundColor(this.adapter.whiteColor);
    }
}
