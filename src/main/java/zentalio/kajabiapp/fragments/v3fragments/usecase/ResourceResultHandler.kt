/*
 * Acts as a LiveData callback that republishes network Resource results through the object that
 * created it, in one of two modes chosen by constructor. The FirebaseUseCase mode forwards FCM ID
 * deletion results to its simpleLiveDataUseCase. The FeedAndCommentsViewModel mode forwards nested
 * comment creation results to createReplyResult after stamping them with the parent comment id. In
 * both modes, an ERROR or SUCCESS status logs the elapsed request time and removes the source.
 */
package zentalio.kajabiapp.fragments.v3fragments.usecase

import androidx.lifecycle.LiveData

import zentalio.consumer.common.logging.Logger
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.viewmodels.apiviewmodels.FeedAndCommentsViewModel

/**
 * The private constructor keeps owner and handlerType paired, so the casts in invoke always match
 * the owner type that each public constructor accepts.
 */
class ResourceResultHandler private constructor(
    private val handlerType: Int,
    // request start time for the FCM ID deletion, parent comment id for nested comments
    val startTime: Long,
    private val owner: Any,
    private val source: LiveData<*>
) : (Any?) -> Unit {

    constructor(startTime: Long, owner: FirebaseUseCase, source: LiveData<*>) : this(
        0,
        startTime,
        owner,
        source
    )

    constructor(owner: FeedAndCommentsViewModel, source: LiveData<*>, startTime: Long) : this(
        1,
        startTime,
        owner,
        source
    )

    override fun invoke(result: Any?) {
        when (handlerType) {
            0 -> {
                (result as Resource<*>).let { resource ->
                    (owner as FirebaseUseCase).simpleLiveDataUseCase.let { liveDataUseCase ->
                        resource.customCallbackTag = 0
                        // Loading and any other status leave the source attached, so further
                        // updates still come through.
                        when (resource.status) {
                            Resource.Status.ERROR -> {
                                val requestTime =
                                    System.currentTimeMillis() - startTime
                                Logger.logDebug("deleteFCMID: REQUEST TIME: $requestTime milliseconds.")
                                liveDataUseCase.removeSource(source)
                            }

                            Resource.Status.SUCCESS -> {
                                val requestTime =
                                    System.currentTimeMillis() - startTime
                                Logger.logDebug("deleteFCMID: REQUEST TIME: $requestTime milliseconds.")
                                liveDataUseCase.removeSource(source)
                            }

                            // do nothing
                            else -> {}
                        }
                        liveDataUseCase.liveData.value = resource
                    }
                }
            }

            else -> {
                val feedViewModel = owner as FeedAndCommentsViewModel
                val liveData = feedViewModel.createReplyResult
                val resource = result as Resource<CommunityComment?>?
                if (resource != null) {
                    // Writes the parent id carried in startTime onto the returned comment, if
                    // there is one, and tags the resource 7410 before it is published.
                    resource.data?.parent_id = startTime
                    resource.customCallbackTag = 7410
                    when (resource.status) {
                        Resource.Status.ERROR -> {
                            val requestTime =
                                System.currentTimeMillis() - feedViewModel.lastCommentCreateTime
                            Logger.logDebug("createNestedCommunityComment: REQUEST TIME: $requestTime milliseconds.")
                            liveData.removeSource(source)
                        }

                        Resource.Status.SUCCESS -> {
                            val requestTime =
                                System.currentTimeMillis() - feedViewModel.lastCommentCreateTime
                            Logger.logDebug("createNestedCommunityComment: REQUEST TIME: $requestTime milliseconds.")
                            liveData.removeSource(source)
                        }

                        // do nothing
                        else -> {}
                    }
                    feedViewModel.handleResponseCode(
                        responseCode = resource.responseCode
                    )
                    liveData.value = resource
                } else {
                    // A null result removes the source without publishing anything or checking a
                    // response code.
                    liveData.removeSource(source)
                }
            }
        }
    }
}
