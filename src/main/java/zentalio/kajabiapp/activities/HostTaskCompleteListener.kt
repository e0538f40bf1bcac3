/*
 * Routes each task-completion callback by `kind`, casting `host` and `payload` to the types that
 * branch expects and `input` to the task's result. Kinds 0 to 2 work on MyHostActivity: they show
 * a product announcement, build upload settings and start a file upload, or open a
 * push-notification post or comment. Kinds 3 and 4 work on ParentActivity: they open a community
 * web view, or react to upload status codes. Kinds 5 to 7 react to FragmentCommsObject actions in
 * three fragments, and any other kind stores downloaded image bytes. No state is kept between
 * calls except the constructor values, so kind, host and payload must be built as a matching set.
 */
package zentalio.kajabiapp.activities

import android.net.Uri
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.network.community.CommunityAccessTokenResponse
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.consumer.mywebview.MyWebViewParams
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.datamodels.dbmodels.OfflineImage
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.datamodels.misc.MultiplePNObjectsPojo
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.fragments.v3fragments.FavoritesCommsObserverWhenMappings
import zentalio.kajabiapp.fragments.v3fragments.FavoritesFragment
import zentalio.kajabiapp.fragments.v3fragments.SearchCommsObserverWhenMappings
import zentalio.kajabiapp.fragments.v3fragments.SearchFragment
import zentalio.kajabiapp.fragments.v3fragments.UpdateCommsObserverWhenMappings
import zentalio.kajabiapp.fragments.v3fragments.UpdateFragment
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.v2.requests.TUSPickerPojo
import zentalio.kajabiapp.networking.v2.responses.TUSMediaInfo
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.L
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.StringUtilities
import zentalio.kajabiapp.viewmodels.apiviewmodels.OfflineImageViewModel

/**
 * A host or payload of the wrong type throws ClassCastException at the branch's cast rather than
 * being skipped. `num` is only tested by kinds 1, 3 and 4 and by the default branch.
 */
class HostTaskCompleteListener(
  val kind: Int,
  val host: Any?,
  val payload: Any?,
) : OnTaskCompleteListener {
  override fun onTaskComplete(input: Any?, num: Int) {
    when (kind) {
      0 -> {
        val myActivity0 = host as MyHostActivity
        val product1 = payload as Product
        // Loading is cleared before the null check, so the spinner stops even when no announcement
        // came back and nothing navigates.
        myActivity0.setLoading(false)
        val result1 = input as ProductAnnouncement?
        if (result1 != null) {
          // Both announcement and product are stored on the activity before navigation starts.
          myActivity0.setAnnouncement(result1)
          myActivity0.setProduct(product1)
          myActivity0.navigateWithSlideRight(FragmentTypes.UpdateFragment)
        }
      }

      1 -> {
        val myActivity = host as MyHostActivity
        // The URI may be null and is passed on unchanged to the upload call.
        val foundUri = payload as Uri?
        if (num == 7435) {
          (input as TUSMediaInfo?)?.let { result ->
            val tusd_url = result.run { tusd_url }
            val multiple = result.run { multiple }
            val signature = result.run { signature }
            val baseUrl = result.run { bucket_url }
            val store_access = result.run { store_access }
            val path = result.run { path }
            // `sources` falls back to `services` when the response has no `sources`.
            val sources = result.run { sources ?: services }
            val bucket = result.run { bucket }
            val mimetype = result.run { mimetype }
            myActivity.uploadPojo =
              TUSPickerPojo().apply {
                setTusd_url(tusd_url)
                try {
                  // `maxsize` falls back to `max_size`. The catch guards only this setter, so a
                  // failure leaves the size unset while the setters below still run.
                  setMaxsize(result.run { maxsize ?: max_size }.toString())
                } catch (e: Exception) {
                  // No issue, here
                }
                setMultiple(multiple)
                setSignature(signature)
                setBaseUrl(baseUrl)
                setStore_access(store_access)
                setPath(path)
                setSources(sources)
                setBucket(bucket)
                setMimetype(mimetype)
              }
            // The upload reads the pojo just stored on the activity. The return skips the error
            // message below.
            ZentalioUtilities.startTusFileUpload(MyHostTaskListener(myActivity, 1), myActivity.uploadPojo, foundUri, myActivity)
            return
          }
        }
        // Reached for any other status code, or when the 7435 result is null.
        myActivity.showMessageOnUi(myActivity.getString(R.string.unknown_error))
      }

      2 -> {
        val myActivity2 = host as MyHostActivity
        // Used only in the warning text when neither branch applies.
        val type1 = payload as Constants.PushNotificationTypes?
        val objects = input as MultiplePNObjectsPojo?
        if (objects != null) {
          // Post and comment are stored on the activity before branching, so a null result also
          // replaces any earlier value.
          val result2 = objects.communityPost
          myActivity2.communityPost = result2
          val result3 = objects.communityComment
          myActivity2.comment = result3
          // There are four outcomes. Post and comment with no positive commentParentId open the
          // post view. Post and comment with a positive commentParentId open the comment view. A
          // post alone opens the post view. Anything else, including a comment without a post,
          // only logs a warning.
          if (result2 != null && result3 != null && myActivity2.commentParentId <= 0L) {
            // Both objects get the selected site id and the activity's productId before they are
            // handed to fragments.
            ZentalioUtilities.fillSiteAndProductIds(result3, SiteUtilities.getSelectedSiteId(), myActivity2.productId)
            ZentalioUtilities.fillSiteAndProductIds(myActivity2.communityPost, SiteUtilities.getSelectedSiteId(), myActivity2.productId)
            // `communityPost` here is the `result2` stored above.
            myActivity2.setCommunityPost(myActivity2.communityPost)
            myActivity2.navigateToFragment(FragmentTypes.DrillDPushNotificationPostFragment)
            // The flag is true after opening a post view and false after the comment view.
            myActivity2.commentFlag = true
            myActivity2.fragmentViewModel?.notifyPostUpdated(myActivity2.communityPost)
            // Each branch that opens a fragment ends with this same progress call.
            myActivity2.notifyProgressOnUi(5000L, true)
          } else if (result2 != null && result3 != null) {
            ZentalioUtilities.fillSiteAndProductIds(
              result3,
              SiteUtilities.getSelectedSiteId(),
              myActivity2.productId,
            )
            ZentalioUtilities.fillSiteAndProductIds(
              myActivity2.communityPost,
              SiteUtilities.getSelectedSiteId(),
              myActivity2.productId,
            )
            myActivity2.setCommunityPost(myActivity2.communityPost)
            // A comment with no parent post id inherits one. For example, with commentParentId 42,
            // a parentCommunityPostId of 0 becomes 42.
            if (result3.parentCommunityPostId == 0L) {
              result3.parentCommunityPostId =
                if (myActivity2.commentParentId > 0) {
                  myActivity2.commentParentId
                } else {
                  myActivity2.postId
                }
            }
            myActivity2.setCommentValue(myActivity2.comment)
            myActivity2.navigateToFragment(FragmentTypes.DrillDPushNotificationCommentFragment)
            myActivity2.commentFlag = false
            myActivity2.fragmentViewModel?.notifyCommentUpdated(myActivity2.comment)
            myActivity2.notifyProgressOnUi(5000L, true)
          } else if (result2 != null) {
            ZentalioUtilities.fillSiteAndProductIds(
              result2,
              SiteUtilities.getSelectedSiteId(),
              myActivity2.productId,
            )
            myActivity2.setCommunityPost(myActivity2.communityPost)
            myActivity2.navigateToFragment(FragmentTypes.DrillDPushNotificationPostFragment)
            myActivity2.commentFlag = true
            myActivity2.fragmentViewModel?.notifyPostUpdated(myActivity2.communityPost)
            myActivity2.notifyProgressOnUi(5000L, true)
          } else {
            // A null `objects` never reaches this point; it does nothing at all.
            DatadogUtilities.logWarning(
              "Push Notification Type was $type1, but nested " +
                "getCommunityCommentAndPost hit else statement!",
              null,
              null,
            )
          }
        }
      }

      3 -> {
        val myParentActivity = host as ParentActivity
        val siteKey = payload as String
        // Loading is cleared for every status code, including the failure paths below.
        myParentActivity.setLoading(false)
        // Only 7497 with a non-null response continues. A null URL from resolveCommunityUrl opens
        // nothing.
        if (num == 7497) {
          (input as CommunityAccessTokenResponse?)?.let { response ->
            myParentActivity.initialCommunityURLUseCase.resolveCommunityUrl(response, siteKey)?.let { url ->
              val webViewParams = MyWebViewParams("", url, UrlType.CommunityAccessUrl, false)
              val intent = MyWebViewActivity.createIntent(myParentActivity, webViewParams)
              myParentActivity.startActivity(intent)
            }
          }
        }
      }

      4 -> {
        val myParentActivity2 = host as ParentActivity
        // When present, this listener receives progress instead of the activity's spinner. It gets
        // false with 7445 for finished states, and true with 7445 for 7335 and 7428.
        val twoFuzzyFuncFeedback = payload as OnTaskCompleteListener?
        when (num) {
          7334 -> {
            // Only 7334, 7333 and 7336 clear the pending-upload flag. 7335, 7428 and other codes
            // leave it as it is.
            myParentActivity2.isUploadPending = false
            if (twoFuzzyFuncFeedback == null) {
              myParentActivity2.setLoading(false)
            } else {
              twoFuzzyFuncFeedback.onTaskComplete(false, 7445)
            }
            L.showAlert(
              myParentActivity2,
              myParentActivity2.getString(R.string.photo_upload_fail),
            )
          }

          7333 -> {
            myParentActivity2.isUploadPending = false
            if (twoFuzzyFuncFeedback == null) {
              myParentActivity2.setLoading(false)
            } else {
              twoFuzzyFuncFeedback.onTaskComplete(false, 7445)
            }
            val response = input as ZentalioUtilities.UploadedTUSFileResponse?
            if (response == null) {
              L.showAlert(
                myParentActivity2,
                myParentActivity2.getString(R.string.photo_upload_fail),
              )
            } else {
              val key = response.key
              // The pojo check comes before the key check, so a missing pojo gives the failure
              // message even when a key came back. With a pojo, a non-empty key is opened and an
              // empty or null key resets the session.
              if (myParentActivity2.uploadPojo == null) {
                L.showAlert(
                  myParentActivity2,
                  myParentActivity2.getString(R.string.photo_upload_fail),
                )
              } else if (!StringUtilities.isNullOrEmpty(key)) {
                myParentActivity2.openUrl(key)
              } else {
                myParentActivity2.resetSession()
              }
            }
          }

          7336 -> {
            myParentActivity2.isUploadPending = false
            if (twoFuzzyFuncFeedback == null) {
              myParentActivity2.setLoading(false)
            } else {
              twoFuzzyFuncFeedback.onTaskComplete(false, 7445)
            }
          }

          7335 -> {
            if (twoFuzzyFuncFeedback == null) {
              myParentActivity2.setLoading(true)
            } else {
              twoFuzzyFuncFeedback.onTaskComplete(true, 7445)
            }
          }

          7428 -> {
            if (twoFuzzyFuncFeedback == null) {
              myParentActivity2.setLoading(true)
            } else {
              twoFuzzyFuncFeedback.onTaskComplete(true, 7445)
            }
          }

          else -> {
            if (twoFuzzyFuncFeedback == null) {
              myParentActivity2.setLoading(false)
            } else {
              twoFuzzyFuncFeedback.onTaskComplete(false, 7445)
            }
          }
        }
      }

      5 -> {
        val commsObject = host as FragmentCommsObject
        val favoritesFragment = payload as FavoritesFragment
        val action = commsObject.action
        // The action's ordinal is looked up in the mapping array, and a null action gives -1. Only
        // a mapped value of 2 changes anything.
        if ((if (action != null) FavoritesCommsObserverWhenMappings.switchMap[action.ordinal] else -1) == 2) {
          val context = favoritesFragment.context
          // The accent colour is read as a hex string from resources and then parsed to an int for
          // the adapter.
          val hexColor1 = ZentalioUtilities.getColorHex(context, R.color.wlColorAccent)
          favoritesFragment.favoritesAdapter.setAccentColor(ColorUtilities.parseColor(hexColor1))
        }
      }

      6 -> {
        val commsObject = host as FragmentCommsObject
        val searchFragment = payload as SearchFragment
        val action = commsObject.action
        if ((if (action != null) SearchCommsObserverWhenMappings.switchMap[action.ordinal] else -1) == 2) {
          // The search adapter takes its colour from the fragment's use case instead of resources.
          searchFragment.adapter.setAccentColor(searchFragment.primaryColorAsIntUseCase())
        }
      }

      7 -> {
        val commsObject = host as FragmentCommsObject
        val updateFragment = payload as UpdateFragment
        val action = commsObject.action
        if ((if (action != null) UpdateCommsObserverWhenMappings.switchMap[action.ordinal] else -1) == 2) {
          val result4 = commsObject.productAnnouncement
          // A null announcement leaves the fragment untouched.
          if (result4 != null) {
            // The id and announcement are set before fetchProductUpdate is called.
            updateFragment.announcementId = result4.id
            updateFragment.productAnnouncement = result4
            updateFragment.fetchProductUpdate()
          }
        }
      }

      else -> {
        val offlineImageViewModel = host as OfflineImageViewModel
        val string1 = payload as String
        // Only status 1 saves anything.
        if (num != -1 && num == 1) {
          val result5 = input as ByteArray?
          if (result5 != null && result5.size > 0) {
            val currentTimeMillis = System.currentTimeMillis()
            // The payload string becomes the image's first field, and the same timestamp is passed
            // for both time fields.
            offlineImageViewModel.database.saveOfflineImage(
              OfflineImage(string1, result5, currentTimeMillis, currentTimeMillis)
            )
          }
        }
      }
    }
  }
}
