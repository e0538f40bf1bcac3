/*
 * Receives task results for the host activity and acts on them; the mode is fixed at construction,
 * and taskNumber names the event within that mode. Mode 0 switches bottom navigation tabs, mode 1
 * tracks image upload state, modes 2 and 3 open a fetched post or community post, modes 4 and 5
 * offer and open finished downloads, and any other mode logs camera errors or starts and applies
 * media uploads. Modes 4 and 5 work together: the completion message built in mode 4 carries a new
 * listener in mode 5, and that listener's callback opens the downloads screen through
 * ActivityUiRunnable mode 4.
 */
package zentalio.kajabiapp.activities;

import android.net.Uri;
import android.os.Build;

import java.util.HashMap;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customui.ZentalioBottomNavBar;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.misc.CommentMediaUploadObject;
import zentalio.kajabiapp.fragments.misc.FragmentTypes;
import zentalio.kajabiapp.interfaces.BottomNavBarClickthroughListener;
import zentalio.kajabiapp.interfaces.CommentMediaUploadListener;
import zentalio.kajabiapp.misc.SelectedSiteSingleton;
import zentalio.kajabiapp.misc.SiteUtilities;
import zentalio.kajabiapp.misc.asynctaskops.ZentalioFileDownloaderV2;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

public final class MyHostTaskListener implements OnTaskCompleteListener
{
    /**
     * Picks the branch in onTaskComplete; what taskNumber means and what type o must be both
     * depend on it.
     */
    public final int mode;
    public final MyHostActivity activity;

    public MyHostTaskListener(MyHostActivity activity, final int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTaskComplete(Object o, int taskNumber)
    {
        switch (mode)
        {
            case 0:

            {
                MyHostActivity myHostActivity = this.activity;

                String navBarTitle = null;
                // Stays null for unknown task numbers; the tab, fragment and title are then all
                // left as they are.
                final ZentalioBottomNavBar.BottomNavIcons activeIcon;

                // Map the bottom nav task number to its icon and title
                switch (taskNumber)
                {
                    case 7312:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_updates;
                        navBarTitle = myHostActivity.getString(R.string.updates);
                        break;

                    case 7313:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_outline;
                        // Product-based tabs show the product's title, or an empty title when no
                        // product is set.
                        navBarTitle = (myHostActivity.product == null
                                ? ""
                                : myHostActivity.product.getTitle());
                        break;

                    case 7314:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_search;
                        navBarTitle = myHostActivity.getString(R.string.search);
                        break;

                    case 7315:
                        // Shares the search title with product search but opens
                        // CommunitySearchFragment instead.
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_community_search;
                        navBarTitle = myHostActivity.getString(R.string.search);
                        break;

                    case 7316:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_feed;
                        navBarTitle = (myHostActivity.product == null
                                ? ""
                                : myHostActivity.product.getTitle());
                        break;

                    case 7317:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_topics;
                        navBarTitle = (myHostActivity.product == null
                                ? ""
                                : myHostActivity.product.getTitle());
                        break;

                    case 7340:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_favorites;
                        navBarTitle = myHostActivity.getString(R.string.favorites);
                        break;

                    case 7351:
                        activeIcon = ZentalioBottomNavBar.BottomNavIcons.b_members;
                        navBarTitle = myHostActivity.getString(R.string.members);
                        break;

                    default:
                        activeIcon = null;
                        break;
                }

                // Only a known tab that differs from the active one notifies the fragment and
                // switches fragments.
                if ((activeIcon != null) && (myHostActivity.activeNavIcon != activeIcon))
                {
                    // The outgoing fragment hears about the click before showFragment replaces it.
                    if ((myHostActivity.getCurrentFragment() != null) && myHostActivity.getCurrentFragment() instanceof BottomNavBarClickthroughListener)
                        ((BottomNavBarClickthroughListener)myHostActivity.getCurrentFragment()).onBottomNavIconClicked(activeIcon);

                    myHostActivity.activeNavIcon = activeIcon;
                    myHostActivity.setTitleText("");
                    switch (activeIcon)
                    {
                        case b_outline:
                            // Every tab passes the same showFragment arguments and differs only in
                            // the fragment type.
                            myHostActivity.showFragment(FragmentTypes.PostsOutlineFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_updates:
                            myHostActivity.showFragment(FragmentTypes.UpdatesFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_feed:
                            myHostActivity.showFragment(FragmentTypes.FeedFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_topics:
                            myHostActivity.showFragment(FragmentTypes.TopicsFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_favorites:
                            myHostActivity.showFragment(FragmentTypes.FavoritesFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_members:
                            myHostActivity.showFragment(FragmentTypes.MembersFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_search:
                            myHostActivity.showFragment(FragmentTypes.ProductSearchFragment, 0, R.anim.hold, 0, 0);
                            break;

                        case b_community_search:
                            myHostActivity.showFragment(FragmentTypes.CommunitySearchFragment, 0, R.anim.hold, 0, 0);
                            break;

                        default:
                            break;
                    }
                }

                // Runs even when the tab did not change, so tapping the active tab still sets its
                // title again.
                if (navBarTitle != null)
                    myHostActivity.setTitleText(navBarTitle);
            }
            break;

            case 1:
            {
                MyHostActivity myHostActivity = this.activity;

                switch (taskNumber)
                {
                    // 7445 carries a Boolean, and the upload flag is cleared only when it is
                    // false. A null or non-Boolean value throws inside the try, leaves isUploading
                    // false and so also clears the flag.
                    case 7445:

                        boolean isUploading = false;
                        try{
                            isUploading = (Boolean)o;
                        }catch(Exception ignored){}

                        if(!isUploading){
                            myHostActivity.floatingEditText.currentlyUploadingImage = false;
                        }
                        break;

                    case 7446:

                        // 7446 clears the upload flag unconditionally.
                        myHostActivity.floatingEditText.currentlyUploadingImage = false;
                        break;

                    case 7334:

                        // 7334 shows the default photo-upload failure text and removes the
                        // attached image.
                        myHostActivity.showMessageOnUi(myHostActivity.getString(R.string.photo_upload_fail));
                        myHostActivity.floatingEditText.clearImage();

                        break;

                    case 7301:

                        // 7301 removes the image first, then shows the String result, or the
                        // default failure text when the result is null or empty. If the cast
                        // fails, the exception is swallowed after clearImage has already run.
                        try{
                            myHostActivity.floatingEditText.clearImage();

                            String message = (String)o;
                            if (!StringUtilities.isNullOrEmpty(message))
                                myHostActivity.showMessageOnUi(message);
                            else
                                myHostActivity.showMessageOnUi(myHostActivity.getString(R.string.photo_upload_fail));

                        }catch(Exception ignored){}

                    default:
                    break;

                }
            }
            break;

            case 2:

            {
                MyHostActivity myHostActivity = this.activity;

                // Hidden before the null check, so the loading dialog closes even when no post
                // came back.
                myHostActivity.showLoadingDialog(false);

                Post post = ((Post)o);
                if (post != null)
                {
                    // The post is stored on the activity before navigateToFragment, so it is
                    // already set when PostFragment is shown.
                    myHostActivity.setCurrentPost(post);
                    myHostActivity.navigateToFragment(FragmentTypes.PostFragment);
                    myHostActivity.notifyProgressOnUi(5000L, true);
                }
            }

            break;

            case 3:

            {
                MyHostActivity myHostActivity = this.activity;

                myHostActivity.showLoadingDialog(false);

                CommunityPost communityPost = ((CommunityPost)o);
                // Same flow as mode 2 but for a community post; it also sets commentFlag and
                // notifies the view model of the post.
                if (communityPost != null)
                {
                    myHostActivity.setCommunityPost(communityPost);
                    myHostActivity.navigateToFragment(FragmentTypes.DrillDPushNotificationPostFragment);
                    myHostActivity.commentFlag = true;
                    myHostActivity.fragmentViewModel.notifyPostUpdated(communityPost);
                    myHostActivity.notifyProgressOnUi(5000L, true);
                }
            }

            break;

            case 4:

            {
                MyHostActivity myHostActivity = this.activity;
                switch (taskNumber) {
                    // Only the download-complete task shows anything; other download events are
                    // ignored.
                    case ZentalioFileDownloaderV2.TASK_DOWNLOAD_COMPLETE:

                        String completedText = myHostActivity.getString(R.string.exo_download_completed);
                        // The message's button action is a new listener in mode 5, which opens the
                        // downloads screen when it is called.
                        OnTaskCompleteListener ontask = new MyHostTaskListener(myHostActivity, 5);
                        String buttonTextForCompleted = "Open";

                        myHostActivity.showMessage(ontask, completedText, buttonTextForCompleted);

                        break;

                    default:
                        break;
                }
            }
            break;

            case 5:

            {
                MyHostActivity myHostActivity = this.activity;

                // Any exception while posting is swallowed. ActivityUiRunnable mode 4 casts its
                // target to MyHostActivity and starts the downloads intent.
                try
                {myHostActivity.runOnUiThread(new ActivityUiRunnable(myHostActivity, 4));}
                catch (Exception ignored) {}
            }

            break;

            default:

                // Any mode other than 0 to 5 lands here, and these task numbers apply to it.
                switch (taskNumber)
                {
                    case 7489:

                        // 7489 expects an Exception in o and logs it with the device API level as
                        // context.
                        HashMap<String, Object> contextMap =  new HashMap<>();
                        contextMap.put("API-level", Build.VERSION.SDK_INT);
                        DatadogUtilities.logError("Unable to use camera in Community", (Exception) o, contextMap);
                        break;

                    case 7397:

                        // 7397 takes a Uri and, when it is not null, asks the repository for
                        // upload information. It passes a HostTaskCompleteListener in mode 1
                        // holding the Uri, plus the current bearer token, selected site and
                        // product.
                        Uri uri = ((Uri) o);
                        if (uri != null)
                        {
                            activity.miscViewModel.repository.getKJUploaderMediaUploadInformation(new HostTaskCompleteListener(1, activity, uri),
                                    SelectedSiteSingleton.instance.bearerToken, SiteUtilities.getSelectedSiteId(), activity.productId);
                        }

                        break;

                    case 7444:

                        // 7444 takes a link String. A non-empty value becomes a link-type media
                        // object for the current fragment if it implements
                        // CommentMediaUploadListener; otherwise a file-upload failure is shown and
                        // the image cleared. A null or empty value does nothing.
                        String value = (String)o;
                        if (!StringUtilities.isNullOrEmpty(value))
                        {
                            if (!StringUtilities.isNullOrEmpty(value) && (activity.getCurrentFragment() != null) && (activity.getCurrentFragment() instanceof CommentMediaUploadListener))
                            {
                                CommentMediaUploadObject commentMediaUploadObject = new CommentMediaUploadObject();
                                commentMediaUploadObject.setLinkUrl(value);
                                commentMediaUploadObject.setMediaType(ForStaticClasses.MediaEmbedType.link);
                                ((CommentMediaUploadListener)activity.getCurrentFragment()).setMediaUpload(commentMediaUploadObject);
                            }
                            else
                            {
                                activity.showMessageOnUi(activity.getString(R.string.file_upload_fail));
                                activity.floatingEditText.clearImage();
                            }
                        }

                        break;

                    default:
                        break;
                }

        }
    }
}
