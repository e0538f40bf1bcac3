/*
 * Routes network resources from an observed LiveData into one of the result mediators of
 * FeedAndCommentsViewModel, and filters text typed into a length-limited field.
 * FeedResponseHandler is called with each emission of data. For ERROR or SUCCESS it logs the time
 * since the model's matching fetch timestamp, so that timestamp should be set when the request
 * starts, and then removes data from the target mediator. It then passes the response code to the
 * model and publishes the resource. BeaconContentListener works on its own: it writes accepted
 * input into a Compose state and reports it through a callback.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.Locale
import zentalio.kajabiapp.networking.core.Resource

/**
 * Forwards a resource from [data] into one of the view model's results, chosen by [branch],
 * and stops observing [data] once the request has finished.
 */
class FeedResponseHandler(
    private val model: FeedAndCommentsViewModel,
    private val data: LiveData<*>,
    private val tag: Int,
    private val branch: Int
): Function1<Resource<*>?, Unit>{
    /**
     * The branch picks the target and timestamp: 0 uses postsWithTopicResult with
     * lastCommunityPostsFetchTime, 1 and 4 use commentsResult with lastCommentsFetchTime, 2 uses
     * commentResult with lastCommentFetchTime, and 3 uses postResult with
     * lastCommunityPostFetchTime. Any other branch value does nothing, and data stays attached.
     */
    override fun invoke(source: Resource<*>?) {
        when (branch) {
            0 -> {
                if (source != null) {
                    // The tag is written onto the resource itself, so the value observers receive
                    // carries the tag given at construction.
                    source.customCallbackTag = tag
                    source.let {
                        // A null status skips the timing and the detach, but the resource is still
                        // published below.
                        source.status?.let { status ->
                            when (status) {
                                Resource.Status.ERROR -> {
                                    // The diff is wall-clock milliseconds since the fetch started;
                                    // for example, a fetch time of 1000 and a current time of 1350
                                    // log 350.
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommunityPostsFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityPosts: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    // Detaching on a terminal status means later emissions from
                                    // data no longer reach this mediator. The value set below is
                                    // still delivered because it is written straight to the
                                    // mediator.
                                    model.postsWithTopicResult.removeSource(data)
                                }
                                Resource.Status.SUCCESS -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommunityPostsFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityPosts: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    model.postsWithTopicResult.removeSource(data)
                                }
                                else -> null
                            }
                        }
                    }
                    // This runs for every non-null resource, whatever its status, and before the
                    // value is published, so its effects happen before observers see the resource.
                    model.handleResponseCode(source.responseCode)
                    (model.postsWithTopicResult as MediatorLiveData<Any?>).value = source
                } else {
                    // A null emission detaches data without publishing, so the mediator keeps its
                    // previous value.
                    model.postsWithTopicResult.removeSource(data)
                }
            }
            // Comments list: timed from lastCommentsFetchTime and published to commentsResult.
            1 -> {
                if (source != null) {
                    source.customCallbackTag = tag
                    source.let {
                        // Here status is read without a safe call. The when still sends null and
                        // any status other than ERROR or SUCCESS to else, which leaves data
                        // attached so later emissions keep flowing.
                        source.status.let { status ->
                            when (status) {
                                Resource.Status.ERROR -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommentsFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityComments: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    // After this the comments mediator no longer observes this
                                    // data, so a new request needs a fresh addSource.
                                    model.commentsResult.removeSource(data)
                                }
                                Resource.Status.SUCCESS -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommentsFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityComments: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    model.commentsResult.removeSource(data)
                                }
                                else -> null
                            }
                        }
                    }
                    model.handleResponseCode(source.responseCode)
                    (model.commentsResult as MediatorLiveData<Any?>).value = source
                } else {
                    // Null detaches without publishing, so commentsResult keeps its last value.
                    model.commentsResult.removeSource(data)
                }
            }
            // Single comment: timed from lastCommentFetchTime and published to commentResult.
            2 -> {
                if (source != null) {
                    source.customCallbackTag = tag
                    source.let {
                        source.status.let { status ->
                            when (status) {
                                Resource.Status.ERROR -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommentFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityComment: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    // Detaches only from commentResult; other mediators are not
                                    // touched.
                                    model.commentResult.removeSource(data)
                                }
                                Resource.Status.SUCCESS -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommentFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityComment: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    model.commentResult.removeSource(data)
                                }
                                else -> null
                            }
                        }
                    }
                    // As in the other branches, the response code is handled before commentResult
                    // is updated.
                    model.handleResponseCode(source.responseCode)
                    (model.commentResult as MediatorLiveData<Any?>).value = source
                } else {
                    model.commentResult.removeSource(data)
                }
            }
            // Single post: timed from lastCommunityPostFetchTime and published to postResult.
            3 -> {
                if (source != null) {
                    source.customCallbackTag = tag
                    source.let {
                        source.status.let { status ->
                            when (status) {
                                Resource.Status.ERROR -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommunityPostFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityPost: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    // Stops postResult from observing this data after the failed
                                    // request.
                                    model.postResult.removeSource(data)
                                }
                                Resource.Status.SUCCESS -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommunityPostFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityPost: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    model.postResult.removeSource(data)
                                }
                                else -> null
                            }
                        }
                    }
                    // The cast to MediatorLiveData<Any?> lets the untyped resource be written as
                    // the value.
                    model.handleResponseCode(source.responseCode)
                    (model.postResult as MediatorLiveData<Any?>).value = source
                } else {
                    model.postResult.removeSource(data)
                }
            }
            // Same handling as branch 1: the same comments mediator and the same fetch timestamp.
            // Only the tag passed in can tell the two apart.
            4 -> {
                if (source != null) {
                    source.customCallbackTag = tag
                    source.let {
                        source.status.let { status ->
                            when (status) {
                                Resource.Status.ERROR -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommentsFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityComments: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    // Detaching here also ends delivery to commentsResult for data
                                    // coming from branch 1 if both were added with the same
                                    // LiveData.
                                    model.commentsResult.removeSource(data)
                                }
                                Resource.Status.SUCCESS -> {
                                    val diff =
                                        System.currentTimeMillis() - model.lastCommentsFetchTime
                                    ParentViewModel.logRequestTime(
                                        diff,
                                        "getCommunityComments: REQUEST TIME: ",
                                        " milliseconds."
                                    )
                                    model.commentsResult.removeSource(data)
                                }
                                else -> null
                            }
                        }
                    }
                    // Observers of commentsResult cannot tell branch 1 and branch 4 apart except
                    // by customCallbackTag.
                    model.handleResponseCode(source.responseCode)
                    (model.commentsResult as MediatorLiveData<Any?>).value = source
                } else {
                    model.commentsResult.removeSource(data)
                }
            }
        }
    }
}

/**
 * Accepts input up to [maxLength] characters, stores it upper-cased in [state] and reports
 * the value together with whether it has reached [maxLength].
 */
class BeaconContentListener(
    private val maxLength: Int,
    private val onValueChange: Function2<String, Boolean, Unit>,
    private val state: MutableState<String>
): Function1<String, Unit>{
    /**
     * p1 is the raw text the field wants to show. Nothing else in this class reads or changes
     * state.
     */
    override fun invoke(p1: String) {
        // Input longer than maxLength is ignored completely: state is not changed and the callback
        // is not called, so the field keeps its last accepted text. For example, with maxLength 6,
        // "abc12" gives "ABC12" and false, "abc123" gives "ABC123" and true, and "abc1234" is
        // dropped.
        if (p1.length <= maxLength) {
            // Locale.ROOT keeps the case mapping the same on every device locale, for example for
            // the Turkish dotted i.
            state.value = p1.uppercase(Locale.ROOT)
            // Completeness is checked on the upper-cased value, not the raw input. Upper-casing
            // can lengthen some characters, such as "ß" becoming "SS", so a stored value may go
            // past maxLength and report false.
            val complete = state.value.length == maxLength
            // The callback gets the stored upper-case text, not p1, so callers see the same value
            // the state holds.
            onValueChange.invoke(state.value, complete)
        }
    }

}
