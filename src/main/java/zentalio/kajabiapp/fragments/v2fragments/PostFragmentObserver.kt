/*
 * Routes observed values into PostFragment, with the constructor's callbackType fixing how each
 * value is cast and handled: a delayed comms action, a newly posted comment, a page of comments,
 * the post itself (three variants that differ in error handling), or captions. Each case casts
 * data to the type it expects, so an instance must only observe a source of that type. On the
 * comment and post paths, LOADING turns on the fragment's loading indicator through
 * dialogUtilitiesListener, and a terminal status hides it before the data is applied. The
 * posted-comment path also clears the fragment's isForeground and isLoadingDescription flags once
 * it has placed or reloaded the comment.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.Observer
import zentalio.kajabiapp.datadogutilities.DatadogUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Comment
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.datamodels.misc.CaptionsSRTObject
import zentalio.kajabiapp.fragments.misc.FragmentTypes
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.TimerUtilities

class PostFragmentObserver(private val fragment: PostFragment, private val callbackType: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (callbackType) {
            // Type 0 expects a FragmentCommsObject; null data or a null action is dropped without
            // scheduling anything.
            0 -> {
                //Handle the comms object after a short delay
                val commsObject = data as FragmentCommsObject?
                if (commsObject != null) {
                    if (commsObject.action != null) {
                        // The object goes to FragmentCommsTaskListener with callback type 13 and
                        // runs after the delay of 5 given to TimerUtilities.runDelayed, so the
                        // fragment acts on it later rather than inside this callback.
                        TimerUtilities.runDelayed(FragmentCommsTaskListener(commsObject, fragment, 13), 5)
                    }
                }
            }
            // Type 1 takes the result of posting a comment. If its id is not yet listed, it is
            // added as a reply under a listed parent or else at the top of the flat list; if it is
            // listed, it replaces the existing copy; in any other case page 1 is reloaded.
            1 -> {
                //Posted a comment, insert it into the listing.
                val res : Resource<Comment?>? = data as Resource<Comment?>?
                if(res != null) {
                    if(res.status == Resource.Status.LOADING) {
                        // LOADING only shows the loading indicator; the list does not change until
                        // a terminal status arrives.
                        fragment.dialogUtilitiesListener?.setLoading(true, FragmentTypes.PostFragment)
                    } else if(res.status == Resource.Status.ERROR || res.status == Resource.Status.SUCCESS) {
                        // The dialog is hidden for both ERROR and SUCCESS before any early return
                        // below, so a dropped or reloaded result still hides it.
                        fragment.dialogUtilitiesListener?.setDialogShowing(false)

                        // ERROR becomes a null comment, which skips all in-place updates and lands
                        // on the full reload at the end.
                        val newComment : Comment? = if(res.status == Resource.Status.ERROR) {
                            null
                        } else {
                            res.data
                        }

                        if (newComment != null) {
                            // The result is dropped, with no reload and both flags left unchanged,
                            // unless isForeground or isLoadingDescription is true.
                            if(!fragment.isForeground && !fragment.isLoadingDescription) {
                                return
                            }
                            // With no adapter there is nowhere to insert, so control falls through
                            // to the reload.
                            if (fragment.commentsAdapter != null) {
                                //Check if current comments adapter contains the new comment.
                                //If it doesn't, either add it in the replies of its parent, or add it to the flat list
                                if(fragment.commentsAdapter?.getPositionForId(newComment.id) == -1) {
                                    // A position of -1 is treated as "not listed". This branch
                                    // runs when the new comment is missing but its parent_id is
                                    // listed, for example a reply to the comment at position 2.
                                    if (newComment.parent_id != null
                                        && fragment.commentsAdapter?.getPositionForId(newComment.parent_id.toLong()) != -1) {
                                        //Current adapter CONTAINS the ID of the new comment's PARENT
                                        var parentPosition = fragment.commentsAdapter?.getPositionForId(newComment.parent_id.toLong()) ?: 0

                                        val currentComments = fragment.commentsAdapter?.comments
                                        // The parent is read only if parentPosition is a valid
                                        // index; otherwise parentComment is null and the reply
                                        // falls through to the flat insert.
                                        val parentComment : Comment? =
                                            if (currentComments != null && MiscUtilities.isValidIndex(currentComments, parentPosition)) {
                                                currentComments[parentPosition]
                                            } else {
                                                null
                                            }
                                        if (parentComment != null) {
                                            val newReplies: MutableList<Comment> =
                                                parentComment.replies ?: mutableListOf()
                                            // The reply is put at index 0, so the newest reply
                                            // comes first; a parent whose replies were null gets a
                                            // new list holding just this one.
                                            newReplies.add(0, newComment)
                                            parentComment.replies = newReplies

                                            //Save changes to adapter.
                                            parentPosition =
                                                fragment.commentsAdapter?.getPositionForId(
                                                    newComment.parent_id.toLong()
                                                ) ?: 0
                                            // The parent is written back at its re-read position,
                                            // that row is notified, and updateIdAt refreshes the
                                            // adapter's id entry for it, so one row redraws
                                            // instead of the whole list.
                                            val parentAdapter = fragment.commentsAdapter
                                            if (parentAdapter != null) {
                                                val parentList = parentAdapter.comments
                                                if (parentList != null && MiscUtilities.isValidIndex(parentList, parentPosition)) {
                                                    parentList[parentPosition] = parentComment
                                                    parentAdapter.notifyItemChanged(parentPosition)
                                                    parentAdapter.updateIdAt(parentPosition, parentComment)
                                                }
                                            }

                                            //Re-update the view counts for everything
                                            fragment.refreshCommentList()
                                            // Both flags are cleared after every handled result,
                                            // so a later comment result that arrives while neither
                                            // flag is set again is dropped by the check above.
                                            fragment.isForeground = false
                                            fragment.isLoadingDescription = false
                                            return
                                        }
                                    }

                                    //Just show it in the flat adapter
                                    val flatAdapter = fragment.commentsAdapter
                                    if (flatAdapter != null) {
                                        // A null or empty list is replaced with a new mutable
                                        // list, so add(0, …) has a target.
                                        if (flatAdapter.comments.isNullOrEmpty()) {
                                            //No comments, so reconstruct
                                            flatAdapter.comments = mutableListOf()
                                        }

                                        flatAdapter.comments?.let { commentsList ->
                                            try {
                                                // The comment goes to position 0, which shifts every
                                                // existing row by one, so the whole data set is
                                                // notified rather than one item, and rebuildIdMap is
                                                // called with the new comment.
                                                commentsList.add(0, newComment)
                                                flatAdapter.rebuildIdMap(newComment)

                                                //Refresh the adapter.
                                                flatAdapter.notifyDataSetChanged()
                                            } catch (e: Exception) { }
                                        }
                                    }
                                    // The refresh and flag reset run even when the adapter is gone
                                    // or the insert threw, because they sit outside those guards.
                                    fragment.refreshCommentList()
                                    fragment.isForeground = false
                                    fragment.isLoadingDescription = false
                                    return
                                }

                                //The comment is already in the adapter; replace it in place.
                                val newCommentPosition: Int? = fragment.commentsAdapter?.getPositionForId(newComment.id)
                                // Reached only when the id is already listed: the new copy
                                // replaces the old one at its position, so a repeated delivery
                                // updates one row instead of adding a duplicate. An index that
                                // fails isValidIndex skips the write but still refreshes and
                                // returns.
                                if (newCommentPosition != null && newCommentPosition >= 0) {
                                    val positionAdapter = fragment.commentsAdapter
                                    if (positionAdapter != null) {
                                        val commentsList = positionAdapter.comments
                                        if (commentsList != null && MiscUtilities.isValidIndex(commentsList, newCommentPosition)) {
                                            commentsList[newCommentPosition] = newComment
                                            positionAdapter.notifyItemChanged(newCommentPosition)
                                            positionAdapter.updateIdAt(newCommentPosition, newComment)
                                        }
                                    }

                                    //Re-update the view counts for everything
                                    fragment.refreshCommentList()
                                    fragment.isForeground = false
                                    fragment.isLoadingDescription = false
                                    return
                                }
                            }
                        }

                        //We couldn't determine exactly where to put it; reload.
                        fragment.commentsFetchCount = 1
                        // This fallback is reached on ERROR, on SUCCESS with null data, and when
                        // there is no adapter: commentsFetchCount is reset to 1 and page 1 is
                        // loaded again, and an info log records the forced reload.
                        fragment.loadComments(1, true)
                        fragment.isForeground = false
                        fragment.isLoadingDescription = false
                        DatadogUtilities.logInfo("Received comment back in post fragment, but was unsure where it goes in the list. Forcing comments reload", null, null)
                    }
                }
            }
            // Type 2 shows a fetched comments page. LOADING is ignored, and ERROR and a SUCCESS
            // with null data both show an empty list, so the view is updated on every terminal
            // result.
            2 -> {
                //GET comments event. Data is a List of Comment
                val res : Resource<MutableList<Comment>?>? = data as Resource<MutableList<Comment>?>?
                if(res != null) {
                    if(res.status != Resource.Status.LOADING) {
                        if (res.status == Resource.Status.ERROR) {
                            //The comments call failed. Treat it like an empty listing.
                            fragment.showComments(mutableListOf())
                        } else if (res.status == Resource.Status.SUCCESS) {
                            //Network fetch was successful, return the data directly
                            val outData: MutableList<Comment>? = res.data
                            if (outData == null) {
                                //The server response did not contain an error, but the comment list was null. Treat it
                                //like an empty listing.
                                fragment.showComments(mutableListOf())
                            } else {
                                //Apply the information to the view like normal.
                                fragment.showComments(outData)
                            }
                        }
                    }
                }
            }
            // Type 3 binds the fetched post, or shows the load-error view on ERROR or when SUCCESS
            // carries no post.
            3 -> { //BIND POST DATA
                val res: Resource<Post?>? = data as Resource<Post?>?
                if(res != null) {
                    if(res.status == Resource.Status.LOADING) {
                        fragment.dialogUtilitiesListener?.setLoading(true, FragmentTypes.PostFragment)
                    } else if(res.status == Resource.Status.ERROR || res.status == Resource.Status.SUCCESS) {
                        fragment.dialogUtilitiesListener?.setDialogShowing(false)
                        //On network fetch of post data, this returns back

                        if (res.customCallbackTag >= 0) {
                            if (res.status == Resource.Status.ERROR) {
                                //The API call was a failure of some kind; do not handle the post, instead return an error view
                                fragment.showLoadError()
                            } else {
                                //The API call succeeded. Check response for maybe/null
                                val currentPost: Post? = res.data
                                if (currentPost == null) {
                                    //The API call succeeded, but returned no data. Show the failure view.
                                    fragment.showLoadError()
                                } else {
                                    //The API call succeeded and returned data.
                                    fragment.bindPost(currentPost)
                                }
                            }
                        }
                    }
                }
            }
            // Type 4 matches type 3 except that failures go to reportLoadFailure with the response
            // code and message; for example, a SUCCESS with null data and code 200 reports "API
            // call was an error. Res.data was null! Response Code: 200, Message: " followed by the
            // message.
            4 -> {
                val res: Resource<Post?>? = data as Resource<Post?>?
                if(res != null) {
                    if(res.status == Resource.Status.LOADING) {
                        fragment.dialogUtilitiesListener?.setLoading(true, FragmentTypes.PostFragment)
                    } else if(res.status == Resource.Status.ERROR || res.status == Resource.Status.SUCCESS) {
                        fragment.dialogUtilitiesListener?.setDialogShowing(false)

                        if (res.customCallbackTag >= 0) {
                            if (res.status == Resource.Status.ERROR) {
                                //The API call failed; report it with the response details
                                fragment.reportLoadFailure(null,
                                    "API call was an error. Response Code: " + res.responseCode
                                            + ", Message: " + res.message)
                            } else {
                                val currentPost: Post? = res.data
                                if (currentPost == null) {
                                    fragment.reportLoadFailure(null,
                                        "API call was an error. Res.data was null! Response Code: "
                                                + res.responseCode + ", Message: " + res.message)
                                } else {
                                    fragment.bindPost(currentPost)
                                }
                            }
                        }
                    }
                }
            }
            // Type 5 sets the captions: ERROR clears them by passing null, SUCCESS passes res.data
            // as received, and LOADING is ignored.
            5 -> {
                val res: Resource<List<CaptionsSRTObject?>>? = data as Resource<List<CaptionsSRTObject?>>?
                if(res != null) {
                    if(res.status != Resource.Status.LOADING) {
                        if (res.status == Resource.Status.ERROR) {
                            //Clear the captions on error.
                            fragment.setCaptions(null)
                        } else if (res.status == Resource.Status.SUCCESS) {
                            //Set captions to the view.
                            fragment.setCaptions(res.data)
                        }
                    }
                }
            }
            else -> {
                // Any other callbackType binds the post without a loading indicator, without
                // checking customCallbackTag and without reporting errors. A null res.data makes
                // the cast to Post throw, which the empty catch absorbs, so nothing is bound.
                val res : Resource<Post?>? = data as Resource<Post?>?
                if(res != null) {
                    if(res.status != Resource.Status.LOADING) {
                        if (res.status == Resource.Status.ERROR || res.status == Resource.Status.SUCCESS) {
                            fragment.dialogUtilitiesListener?.setDialogShowing(false)
                            //On network fetch of post data, this returns back
                            if (res.status != Resource.Status.ERROR) {
                                //Network fetch was successful
                                try {
                                    val currentPost = res.data as Post
                                    fragment.bindPost(currentPost)
                                } catch (e: Exception) {}
                            }
                        }
                    }
                }
            }
        }
    }
}
