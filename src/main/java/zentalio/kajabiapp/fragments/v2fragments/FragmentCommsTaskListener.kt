/*
 * Routes a finished task back into one of several fragments, with the handling picked by an
 * integer case index fixed at construction. Each instance keeps the fragment to act on as receiver
 * and the data to act with as payload, both untyped, and onTaskComplete casts them to the types
 * its case needs before calling into the fragment. Most cases read the action from a
 * FragmentCommsObject payload and refresh, reload or redraw the fragment's community posts,
 * comments, topic, announcement or accent colour. Two cases instead take a Post payload and use
 * the task's response to decide navigation or a locked view. Case and action pairs without a
 * branch fall into empty handlers and do nothing.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.Fragment
import zentalio.consumer.course.CourseAdapter
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.datamodels.dbmodels.Topic
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject.FragmentCommsActions
import zentalio.kajabiapp.datamodels.miscenums.PublishedState
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.ColorUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

/**
 * All three constructor values are read-only properties, so one instance handles the same fragment
 * and data, in the same way, each time onTaskComplete fires.
 */
class FragmentCommsTaskListener
(val caseIndex: Int, val receiver: Any?, val payload: Any?) : OnTaskCompleteListener {

    // Takes its arguments in a different order: the fragment becomes receiver and commsObject
    // becomes payload, so (obj, frag, 3) here builds the same listener as the primary constructor
    // called with (3, frag, obj).
    constructor(commsObject: FragmentCommsObject?, fragment: Fragment, caseIndex: Int) : this(caseIndex, fragment, commsObject) {}


    // Only cases 12 and 14 read responseObject, and only case 12 reads requestCode; every other
    // case works from the stored receiver and payload alone.
    override fun onTaskComplete(responseObject: Any?, requestCode: Int) {
        // caseIndex decides how receiver and payload are cast. Cases 0 to 11 expect the fragment
        // named in the case, and a FragmentCommsObject. Cases 12 and 14 expect the fragment
        // itself and a Post. Case 13 and the else branch expect the fragment and a
        // FragmentCommsObject. A mismatched pair throws ClassCastException.
        when (caseIndex) {
            0 ->        //CommunitySearchFragment
            {
                // Casting to a nullable type and then applying !! means a null receiver throws
                // NullPointerException rather than ClassCastException; cases 1 to 11 use the same
                // pattern.
                val outer: CommunitySearchFragment = (receiver as CommunitySearchFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.RemoveCommunityPost, FragmentCommsActions.RemoveCommunityComment, FragmentCommsActions.UpdateCommunityPost, FragmentCommsActions.UpdateCommunityComment -> {
                        // Any removal or update of a community post or comment re-runs the whole
                        // search through the static runSearch helper, so results change without
                        // individual rows being patched; other actions are ignored.
                        CommunitySearchFragment.runSearch(outer)
                    }
                    else -> {}
                }
            }

            1 ->        //DrillDCommunitySearchCommentFragment
            {
                // Cases 1, 4 and 6 handle only UpdateCommunityComment, each with the same steps
                // against its own fragment type.
                val outer: DrillDCommunitySearchCommentFragment = (receiver as DrillDCommunitySearchCommentFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.UpdateCommunityComment -> {
                        // The comment comes from the fragment's view model, not from the payload;
                        // no id in the comms object is read in this case.
                        val resultSingleComment: CommunityComment? = outer.commentViewModel.currentComment()
                        // Comparing with lastCommentId skips the redraw when the view model still
                        // holds the comment already shown; e.g. an update for comment 42 while
                        // lastCommentId is 42 only reaches handleCommsUpdate.
                        if (resultSingleComment != null && resultSingleComment.id != outer.lastCommentId) {
                            outer.lastCommentId = resultSingleComment.id
                            // pendingComment and parentPostId are assigned before
                            // refreshView(true) runs, so anything the refresh reads from them sees
                            // the new comment and its parent post id.
                            outer.pendingComment = resultSingleComment
                            outer.parentPostId = resultSingleComment.parentCommunityPostId
                            outer.refreshView(true)
                        }
                        // Runs for every UpdateCommunityComment, whether or not the view was
                        // refreshed, and passes the original comms object on.
                        outer.handleCommsUpdate(commsObject)
                    }
                    else -> {}
                }
            }

            2 ->        //DrillDCommunitySearchPostFragment
            {
                val outer: DrillDCommunitySearchPostFragment = (receiver as DrillDCommunitySearchPostFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.AddCommunityComment -> {
                        // A new comment is looked up by id in the local database rather than
                        // carried in the payload, so it must already be stored when this event
                        // arrives; a null, zero or negative id is ignored.
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        if (singleCommentId != null && singleCommentId > 0) {
                            //Add a comment
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            // When the database has no row for the id, nothing is shown and no
                            // error is raised.
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.showComment(chosenComment)
                            }
                        }
                    }
                    FragmentCommsActions.UpdateCommunityPost -> {
                        // For post updates the view model's current post is preferred; the id in
                        // the comms object is used only when the view model holds no post.
                        val resultSinglePost: CommunityPost? = outer.postViewModel.currentPost()
                        if (resultSinglePost != null) {
                            // A post whose id equals lastPostId counts as already shown and leaves
                            // the view alone, though handleCommsUpdate below still runs.
                            if (resultSinglePost.id != outer.lastPostId) {
                                outer.lastPostId = resultSinglePost.id
                                outer.pendingPost = resultSinglePost
                                // For a post, parentPostId becomes the post's own id, which the
                                // UpdateCommunityComment branch below checks before it refreshes
                                // any comment.
                                outer.parentPostId = resultSinglePost.id
                                outer.refreshView(false)
                            }
                        } else {
                            // Fallback path: the post is loaded from the database by the id
                            // carried in the comms object and shown with showPost(..., false).
                            val singlePostId: Long? = commsObject.singleCommunityPostIdToPass
                            if (singlePostId != null && singlePostId > 0) {
                                //Get current value from db
                                val chosenComment: CommunityPost? = outer.dbWrapper.getCommunityPost(singlePostId)
                                if (chosenComment != null) {
                                    //We found a proper objecy
                                    outer.showPost(chosenComment, false)
                                }
                            }
                        }
                        // Runs after either path, even when neither the view model nor the
                        // database produced a post.
                        outer.handleCommsUpdate(commsObject)
                    }
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        // A comment update is applied only once the fragment knows its parent
                        // post; e.g. with parentPostId still 0 before any post has loaded, the
                        // event is dropped even for a valid comment id.
                        if ((singleCommentId != null && singleCommentId > 0) && outer.parentPostId > 0) {
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.refreshComment(chosenComment, false)
                            }
                        }
                    }
                    else -> {}
                }
            }

            3 ->        //DrillDFeedPostFragment
            {
                // Cases 3, 5 and 7 handle the same three actions with the same steps as case 2,
                // each against its own fragment's view model, database wrapper and post ids.
                val outer: DrillDFeedPostFragment = (receiver as DrillDFeedPostFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.AddCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        if (singleCommentId != null && singleCommentId > 0) {
                            //Add a comment
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.showComment(chosenComment)
                            }
                        }
                    }
                    FragmentCommsActions.UpdateCommunityPost -> {
                        val resultSinglePost: CommunityPost? = outer.postViewModel.currentPost()
                        if (resultSinglePost != null) {
                            // E.g. lastPostId 7 and a view-model post 9: the ids differ, so
                            // lastPostId, pendingPost and parentPostId all become 9 before
                            // refreshView(false).
                            if (resultSinglePost.id != outer.lastPostId) {
                                outer.lastPostId = resultSinglePost.id
                                outer.pendingPost = resultSinglePost
                                outer.parentPostId = resultSinglePost.id
                                outer.refreshView(false)
                            }
                        } else {
                            val singlePostId: Long? = commsObject.singleCommunityPostIdToPass
                            if (singlePostId != null && singlePostId > 0) {
                                //Get current value from db
                                val chosenComment: CommunityPost? = outer.dbWrapper.getCommunityPost(singlePostId)
                                if (chosenComment != null) {
                                    //We found a proper objecy
                                    outer.showPost(chosenComment, false)
                                }
                            }
                        }
                        outer.handleCommsUpdate(commsObject)
                    }
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        // The parentPostId test uses the value set by the post branches above, so
                        // comment updates that arrive before any post has been shown are skipped.
                        if ((singleCommentId != null && singleCommentId > 0) && outer.parentPostId > 0) {
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.refreshComment(chosenComment, false)
                            }
                        }
                    }
                    else -> {}
                }
            }

            4 ->        //DrillDPushNotificationCommentFragment
            {
                val outer: DrillDPushNotificationCommentFragment = (receiver as DrillDPushNotificationCommentFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val resultSingleComment: CommunityComment? = outer.commentViewModel.currentComment()
                        if (resultSingleComment != null && resultSingleComment.id != outer.lastCommentId) {
                            outer.lastCommentId = resultSingleComment.id
                            outer.pendingComment = resultSingleComment
                            outer.parentPostId = resultSingleComment.parentCommunityPostId
                            outer.refreshView(true)
                        }
                        outer.handleCommsUpdate(commsObject)
                    }
                    else -> {}
                }
            }

            5 ->        //DrillDPushNotificationPostFragment
            {
                val outer: DrillDPushNotificationPostFragment = (receiver as DrillDPushNotificationPostFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.AddCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        if (singleCommentId != null && singleCommentId > 0) {
                            //Add a comment
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.showComment(chosenComment)
                            }
                        }
                    }
                    FragmentCommsActions.UpdateCommunityPost -> {
                        val resultSinglePost: CommunityPost? = outer.postViewModel.currentPost()
                        if (resultSinglePost != null) {
                            // With lastPostId 9 and the view model still returning post 9, nothing
                            // in this block changes and only handleCommsUpdate runs.
                            if (resultSinglePost.id != outer.lastPostId) {
                                outer.lastPostId = resultSinglePost.id
                                outer.pendingPost = resultSinglePost
                                outer.parentPostId = resultSinglePost.id
                                outer.refreshView(false)
                            }
                        } else {
                            val singlePostId: Long? = commsObject.singleCommunityPostIdToPass
                            if (singlePostId != null && singlePostId > 0) {
                                //Get current value from db
                                val chosenComment: CommunityPost? = outer.dbWrapper.getCommunityPost(singlePostId)
                                if (chosenComment != null) {
                                    //We found a proper objecy
                                    outer.showPost(chosenComment, false)
                                }
                            }
                        }
                        outer.handleCommsUpdate(commsObject)
                    }
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        // E.g. comment id 15 with parentPostId 9 is reloaded and refreshed; the
                        // same id with parentPostId 0 is ignored.
                        if ((singleCommentId != null && singleCommentId > 0) && outer.parentPostId > 0) {
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.refreshComment(chosenComment, false)
                            }
                        }
                    }
                    else -> {}
                }
            }

            6 ->        //DrillDTopicCommentFragment
            {
                val outer: DrillDTopicCommentFragment = (receiver as DrillDTopicCommentFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val resultSingleComment: CommunityComment? = outer.commentViewModel.currentComment()
                        // A fresh comment id sets lastCommentId, pendingComment and parentPostId
                        // in that order before refreshView(true), exactly as in case 1.
                        if (resultSingleComment != null && resultSingleComment.id != outer.lastCommentId) {
                            outer.lastCommentId = resultSingleComment.id
                            outer.pendingComment = resultSingleComment
                            outer.parentPostId = resultSingleComment.parentCommunityPostId
                            outer.refreshView(true)
                        }
                        outer.handleCommsUpdate(commsObject)
                    }
                    else -> {}
                }
            }

            7 ->        //DrillDTopicPostFragment
            {
                val outer: DrillDTopicPostFragment = (receiver as DrillDTopicPostFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.AddCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        if (singleCommentId != null && singleCommentId > 0) {
                            //Add a comment
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.showComment(chosenComment)
                            }
                        }
                    }
                    FragmentCommsActions.UpdateCommunityPost -> {
                        val resultSinglePost: CommunityPost? = outer.postViewModel.currentPost()
                        if (resultSinglePost != null) {
                            if (resultSinglePost.id != outer.lastPostId) {
                                outer.lastPostId = resultSinglePost.id
                                outer.pendingPost = resultSinglePost
                                outer.parentPostId = resultSinglePost.id
                                outer.refreshView(false)
                            }
                        } else {
                            val singlePostId: Long? = commsObject.singleCommunityPostIdToPass
                            if (singlePostId != null && singlePostId > 0) {
                                //Get current value from db
                                val chosenComment: CommunityPost? = outer.dbWrapper.getCommunityPost(singlePostId)
                                // A null result from getCommunityPost leaves the view unchanged,
                                // but handleCommsUpdate is still called below.
                                if (chosenComment != null) {
                                    //We found a proper objecy
                                    outer.showPost(chosenComment, false)
                                }
                            }
                        }
                        outer.handleCommsUpdate(commsObject)
                    }
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val singleCommentId: Long? = commsObject.singleCommunityCommentIdToPass
                        if ((singleCommentId != null && singleCommentId > 0) && outer.parentPostId > 0) {
                            //Get current value from db
                            val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singleCommentId)
                            if (chosenComment != null) {
                                //We found a proper objecy
                                outer.refreshComment(chosenComment, false)
                            }
                        }
                    }
                    else -> {}
                }
            }

            8 ->        //FavoritesFragment
            {
                val outer: FavoritesFragment = (receiver as FavoritesFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    // Re-reads the wlColorAccent colour resource as a hex string, parses it and
                    // hands it to the adapter, so a changed accent colour reaches the list without
                    // reloading data; with no adapter nothing happens.
                    FragmentCommsActions.ReloadColors -> {
                        if (outer.adapter != null) {
                            outer.adapter.setAccentColor(ColorUtilities.parseColor(ZentalioUtilities.getColorHex(outer.context, R.color.wlColorAccent)))
                        }
                    }
                    else -> {}
                }
            }

            9 ->        //SearchFragment
            {
                val outer: SearchFragment = (receiver as SearchFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    // Same colour refresh as case 8, applied to resultsAdapter instead.
                    FragmentCommsActions.ReloadColors -> {
                        if (outer.resultsAdapter != null) {
                            outer.resultsAdapter.setAccentColor(ColorUtilities.parseColor(ZentalioUtilities.getColorHex(outer.context, R.color.wlColorAccent)))
                        }
                    }
                    else -> {}
                }
            }

            10 ->        //TopicFragment
            {
                val outer: TopicFragment = (receiver as TopicFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    // The new post is read from the database by id and applied twice, through
                    // updatePost on the fragment and updateItem on postsAdapter when that exists;
                    // a null, zero or negative id, or a missing row, does nothing.
                    FragmentCommsActions.AddCommunityPost -> {
                        val singlePostId: Long? = commsObject.singleCommunityPostIdToPass
                        if (singlePostId != null && singlePostId > 0) {
                            val chosenPost: CommunityPost? = outer.dbWrapper.getCommunityPost(singlePostId)
                            if (chosenPost != null) {
                                outer.updatePost(chosenPost)
                                if (outer.postsAdapter != null) {
                                    outer.postsAdapter.updateItem(chosenPost)
                                }
                            }
                        }
                    }
                    FragmentCommsActions.AddCommunityComment -> {
                        val commentId: Long? = commsObject.singleCommunityCommentIdToPass
                        // Unlike the other id checks in this method, only null is rejected, so an
                        // id of zero or below is still passed to getCommunityComment.
                        if (commentId != null) {
                            // A missing database row makes this action a no-op.
                            val addedComment: CommunityComment? = outer.dbWrapper.getCommunityComment(commentId)
                            if (addedComment != null) {
                                outer.refreshComment(addedComment, false)
                            }
                        }
                    }
                    FragmentCommsActions.UpdateTopic -> {
                        // The topic itself travels in the comms object; its id replaces topicId
                        // before reload(), so the reload runs with the new id. A null topic leaves
                        // topicId unchanged and skips the reload.
                        val updatedTopic: Topic? = commsObject.topic
                        if (updatedTopic != null) {
                            outer.topicId = updatedTopic.id
                            outer.reload()
                        }
                    }
                    // Reloads without looking at any id or object in the comms object.
                    FragmentCommsActions.RefreshAllValues -> outer.reload()
                    FragmentCommsActions.RemoveCommunityPost -> {
                        // Removals act on the object carried in the comms object with no database
                        // lookup, and a null object makes them a no-op; removePost and
                        // removeComment both get true as their flag.
                        val removedPost: CommunityPost? = commsObject.communityPostObj
                        removedPost?.let { outer.removePost(it, true) }
                    }
                    FragmentCommsActions.RemoveCommunityComment -> {
                        val removedComment: CommunityComment? = commsObject.communityCommentObj
                        removedComment?.let { outer.removeComment(it, true) }
                    }
                    FragmentCommsActions.UpdateCommunityPost -> {
                        // Updates prefer the object carried in the comms object and fall back to a
                        // database read by singleCommunityPostIdToPass only when it is null.
                        val resultingObj: CommunityPost? = commsObject.communityPostObj
                        if (resultingObj != null) {
                            outer.updatePost(resultingObj)
                        } else {
                            val singlePostId: Long? = commsObject.singleCommunityPostIdToPass
                            if (singlePostId != null && singlePostId > 0) {
                                val chosenPost: CommunityPost? = outer.dbWrapper.getCommunityPost(singlePostId)
                                if (chosenPost != null) {
                                    outer.updatePost(chosenPost)
                                }
                            }
                        }
                    }
                    FragmentCommsActions.UpdateCommunityComment -> {
                        val resultingObj: CommunityComment? = commsObject.communityCommentObj
                        if (resultingObj != null) {
                                outer.updateCommentInPost(resultingObj)
                        } else {
                            // The fallback id comes from singleCommunityCommentIdToPass and is
                            // looked up with getCommunityComment.
                            val singlePostId: Long? = commsObject.singleCommunityCommentIdToPass
                            if (singlePostId != null && singlePostId > 0) {
                                val chosenComment: CommunityComment? = outer.dbWrapper.getCommunityComment(singlePostId)
                                // A comment loaded from the database is applied only if it names a
                                // parent post above zero; a comment object carried directly in the
                                // payload skips this check.
                                if (chosenComment != null && chosenComment.parentCommunityPostId > 0) {
                                        outer.updateCommentInPost(chosenComment)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            11 ->       //UpdateFragment
            {
                val outer: UpdateFragment = (receiver as UpdateFragment?)!!
                val commsObject: FragmentCommsObject? = payload as FragmentCommsObject?
                when (commsObject!!.action!!) {
                    FragmentCommsActions.UpdateAnnouncement -> {
                        // The announcement in the comms object replaces both announcementId and
                        // productAnnouncement before the request, so the request below uses the
                        // new id; a null announcement does nothing.
                        val chosenAnnouncement: ProductAnnouncement? = commsObject.productAnnouncement
                        if (chosenAnnouncement != null) {
                            outer.announcementId = chosenAnnouncement.id
                            outer.productAnnouncement = chosenAnnouncement
                            // Requests the announcement through uvm with the selected site's
                            // bearer token and id, the fragment's productId and the just-assigned
                            // announcementId; the trailing true is passed as given.
                            outer.uvm.getProductUpdate(SelectedSiteSingleton.instance.bearerToken, SiteUtilities.getSelectedSiteId(), outer.productId, outer.announcementId, true)
                        }
                    }
                    else -> {}
                }
            }

            12 ->       //FavoritesFragment
            {
                // These casts are to non-null types, so a null receiver or payload throws here
                // directly instead of at a later !!.
                val outer: FavoritesFragment = receiver as FavoritesFragment
                val resultingPost: Post = payload as Post
                // The loading indicator is cleared first, so it is hidden whichever way the checks
                // below go.
                outer.dialogUtilitiesLink.setLoading(false)
                var chosenPost: Post? = null
                // The response replaces the stored post only for request code 7450; with any other
                // code, or a null response, the Post held in payload is used. A non-Post response
                // with that code throws ClassCastException.
                if (requestCode == 7450) {
                    chosenPost = responseObject as Post?
                }
                if (chosenPost == null) {
                    chosenPost = resultingPost
                }
                var publishedState: PublishedState? = chosenPost.state
                var categoryPublishedState: PublishedState? = chosenPost.categoryPublishedStatus
                // A missing post state or category state counts as published, so posts lacking
                // these fields can still be opened.
                if (publishedState == null) {
                    publishedState = PublishedState.published
                }
                if (categoryPublishedState == null) {
                    categoryPublishedState = PublishedState.published
                }
                // Navigation happens only if neither the post nor its category is dripped or
                // locked and locked_by is null; e.g. a published post in a locked category stays
                // on this screen and nothing else is done.
                if (!(publishedState == PublishedState.dripped || publishedState == PublishedState.locked || categoryPublishedState == PublishedState.dripped || categoryPublishedState == PublishedState.locked) && (chosenPost.locked_by == null)) {
                    // The chosen post is handed to currentPostListener before navigateTo is
                    // called.
                    outer.currentPostListener.setCurrentPost(chosenPost)
                    outer.navigateListener.navigateTo(FragmentTypes.PostFragment)
                }
            }

            13 ->       //PostFragment
            {
                // This case casts without !! and switches on the nullable action directly, so a
                // null action falls to else and is ignored.
                val commsOBject: FragmentCommsObject = payload as FragmentCommsObject
                val post: PostFragment = receiver as PostFragment
                when (commsOBject.action) {
                    FragmentCommsActions.ReloadPost -> {
                        val postIdd: Long? = commsOBject.singlePostIdToPass
                        // Only a positive id replaces postId, after which loadPost(true) runs with
                        // it; a null, zero or negative id leaves the fragment untouched.
                        if (postIdd != null && postIdd > 0) {
                            post.postId = postIdd
                            post.loadPost(true)
                        }
                    }
                    else -> {}
                }
            }

            14 ->       //PostFragment
            {
                val outer: PostFragment = receiver as PostFragment
                val resultingPost: Post = payload as Post
                // The safe call skips hiding the loader, without throwing, when
                // dialogUtilitiesListener is null.
                outer.dialogUtilitiesListener?.setLoading(false)
                // A null response leaves the view as it is; a non-null one must be a Post, whose
                // id and title fill in the locked view, or the cast throws ClassCastException.
                if (responseObject != null) {
                    val lockedByPostId: Long = (responseObject as Post).id
                    val lockButtonText: String = outer.localContext.getString(R.string.view_post)

                    //Set up the view (and lock it)
                    outer.post_fragment_no_data_top_iv.setImageResource(R.mipmap.lock_big)
                    outer.post_fragment_no_data_locked_dripped_tv.setText(outer.localContext.getString(R.string.locked_post))
                    // The centre text joins the gain_post_access string and the response post's
                    // title with a single space through the %s %s format.
                    outer.post_fragment_no_data_center_tv.setText(String.format("%s %s", outer.localContext.getString(R.string.gain_post_access), responseObject.title))
                    outer.post_fragment_no_data_bottom_button.setText(lockButtonText)
                    outer.post_fragment_no_data_bottom_button.setEnabled(true)
                    // The button gets a PostNavigationClickListener built from the response post's
                    // id, the payload post, this fragment and case 2.
                    outer.post_fragment_no_data_bottom_button.setOnClickListener(PostNavigationClickListener(lockedByPostId, resultingPost, outer, 2))
                    // reloadRequested lets only the first locked response while the flag is false
                    // trigger loadPost(true) and the ReloadProduct event; e.g. with two responses
                    // in a row, the first does both and the second only redraws the locked view.
                    if (!outer.reloadRequested) {
                        outer.reloadRequested = true
                        outer.loadPost(true)
                        // postValue sets the ReloadProduct event on the shared drillDPostEvents
                        // LiveData from any thread, and observers receive it on the main thread.
                        outer.fragmentViewModel.drillDPostEvents.postValue(FragmentCommsObject(FragmentCommsActions.ReloadProduct))
                    }
                }
            }

            else ->        //PostsOutlineFragment
            {
                // The else branch covers every caseIndex not listed above, including negative
                // values and values of 15 or more, and expects a PostsOutlineFragment with a
                // FragmentCommsObject.
                val post: PostsOutlineFragment = receiver as PostsOutlineFragment
                val commsOBject: FragmentCommsObject = payload as FragmentCommsObject
                val postIdd: Long? = commsOBject.singlePostIdToPass
                // Three checks run in order: a post id found in selectedItems reloads at once,
                // then a true shouldRefreshAllValues (null counts as false) reloads, and only if
                // both fail is the action consulted; e.g. id 5 with selected ids 3 and 5 reloads
                // without looking at the action.
                if (postIdd != null && post.selectedItems.any { it.id == postIdd }) {
                    //If the post Id that was updated is within the list of selected items, go ahead and refresh
                    post.loadPosts(true)
                } else if (commsOBject.shouldRefreshAllValues != null && commsOBject.shouldRefreshAllValues) {
                    //If a global reload is requested, trigger it
                    post.loadPosts(true)
                } else {
                    // The action is handled only while isEmpty is false, and isEmpty is set to
                    // true before dispatching, so after one event passes through here further
                    // events reaching this branch do nothing until isEmpty is false again.
                    if (!post.isEmpty) {
                        post.isEmpty = true
                        when (commsOBject.action) {
                            FragmentCommsActions.RefreshAllValues -> post.loadPosts(true)
                            FragmentCommsActions.ReloadColors -> {
                                val courseAdapter: CourseAdapter = post.courseAdapter
                                // The accent colour is re-read from resources for each event, and
                                // the adapter's indicator colour is changed and redrawn with
                                // notifyDataSetChanged only when the parsed value is not -100.
                                val rgbColor: Int = ColorUtilities.parseColor(ZentalioUtilities.getColorHex(post.localContext, R.color.wlColorAccent))
                                if (rgbColor != -100) {
                                    courseAdapter.indicatorColor = rgbColor
                                    courseAdapter.notifyDataSetChanged()
                                }
                            }
                            // ReloadProduct reloads the posts the same way as RefreshAllValues.
                            FragmentCommsActions.ReloadProduct -> post.loadPosts(true)
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
