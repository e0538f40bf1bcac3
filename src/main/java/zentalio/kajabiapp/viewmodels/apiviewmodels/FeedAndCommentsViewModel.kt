/*
 * Issues community requests for posts, comments, search, likes, follows, edits, deletes and
 * reports through the injected repository. Most methods stamp a per-action time and get a LiveData
 * from the repository. They attach it as a source of a result mediator and pass each response to a
 * handler class, together with this view model and that source. Reports and the combined
 * post-and-comment fetch answer through an OnTaskCompleteListener wrapper instead. Some mediators
 * are shared: both comment-list loads publish into commentsResult, and both feed loads publish
 * into postsWithTopicResult.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels

import androidx.lifecycle.MediatorLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.kajabiapp.datamodels.ForStaticClasses
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment
import zentalio.kajabiapp.datamodels.dbmodels.CommunityPost
import zentalio.kajabiapp.datamodels.misc.MultiplePNObjectsPojo
import zentalio.kajabiapp.fragments.v2fragments.CompositeTaskCompleteListener
import zentalio.kajabiapp.fragments.v3fragments.usecase.ResourceResultHandler
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.datamodels.dbrelationships.CommunitySearchResults
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository
import zentalio.kajabiapp.networking.v2.responses.FeedPostPinnedPostResponse
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel
import zentalio.kajabiapp.networking.v2.apicore.TaskCompleteRouter
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

@HiltViewModel
class FeedAndCommentsViewModel @Inject constructor (coreRepository : CoreRepository) : ParentViewModel() {

    val repository = coreRepository

    /**
     * Stamped by both createComment and createCommentReply, so it holds the time of whichever
     * create ran last.
     */
    @JvmField var lastCommentCreateTime : Long = 0
    @JvmField var lastPostCreateTime : Long = 0
    var lastCommentFetchTime : Long = 0
    var lastCommentsFetchTime : Long = 0
    var lastCommunityPostFetchTime : Long = 0
    var lastCommunityPostsFetchTime : Long = 0
    @JvmField var lastSearchTime : Long = 0

    @JvmField var lastCommentEditTime : Long = 0
    @JvmField var lastCommentDeleteTime : Long = 0
    @JvmField var lastPostDeleteTime : Long = 0
    @JvmField var lastPostEditTime : Long = 0
    @JvmField var lastFollowTime : Long = 0
    @JvmField var lastUnfollowTime : Long = 0
    @JvmField var lastPostLikeTime : Long = 0
    @JvmField var lastCommentLikeTime : Long = 0


    /**
     * searchCommunity sets isSearching and clears isSearchExhausted at the start of every query,
     * so a new query never begins marked as exhausted.
     */
    @JvmField var isSearchExhausted =false
    @JvmField var isSearching = false

    @JvmField val deleteCommentResult = MediatorLiveData<Resource<SimpleSuccessModel?>?>()
    @JvmField val deletePostResult = MediatorLiveData<Resource<SimpleSuccessModel?>?>()
    @JvmField val commentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val createCommentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val createReplyResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val editCommentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val likeCommentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val unlikeCommentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val postByIdResult = MediatorLiveData<Any>()
    @JvmField val commentPageResult = MediatorLiveData<Any>()
    @JvmField val postResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val createPostResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val editPostResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val likePostResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val unlikePostResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val followPostResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val unfollowPostResult = MediatorLiveData<Resource<CommunityPost?>?>()
    @JvmField val commentsResult = MediatorLiveData<Resource<MutableList<CommunityComment?>?>?>()
    @JvmField val postsWithTopicResult = MediatorLiveData<Resource<FeedPostPinnedPostResponse?>?>()
    @JvmField val searchResults = MediatorLiveData<Resource<CommunitySearchResults?>?>()
    @JvmField val feedResult = MediatorLiveData<Any>()
    // Reports answer through their listener and comments have no follow call, so these stay unset
    // unless a caller posts to them.
    @JvmField val reportCommentResult = MediatorLiveData<Resource<SimpleSuccessModel?>?>()
    @JvmField val reportPostResult = MediatorLiveData<Resource<SimpleSuccessModel?>?>()
    @JvmField val followCommentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val unfollowCommentResult = MediatorLiveData<Resource<CommunityComment?>?>()
    @JvmField val communityResult = MediatorLiveData<Any>()

    /**
     * loadCommunityPostAndComment zeroes this before its two fetches start and passes this view
     * model into the composite listener for that call.
     */
    @JvmField var completedFetchCount : Int = 0



    /**
     * pQuery may be null and is forwarded unchanged. The repository takes the token before the
     * site id, the reverse of this method's order.
     */
    fun  searchCommunity(pSiteId : Long, bearerToken: String, pQuery : String?,pProductId : Long) {
        lastSearchTime = System.currentTimeMillis()
        isSearching = true
        isSearchExhausted = false

        val data = repository.searchCommunity(bearerToken,pSiteId,pProductId,pQuery)

        searchResults.addSource(data) { response ->

            FeedAndCommentsResponseHandler(this, data, 2).invoke(response)
        }
    }


    /**
     * Builds a reply by setting parent_id to the comment being answered. The result handler also
     * receives that comment id instead of the integer argument the other create calls pass. For
     * example, pCommentId 42 is stored as parent_id 42 and given to ResourceResultHandler.
     */
    fun  createCommentReply(bearerToken : String, pSiteId : Long, pProductId : Long, pPostId: Long, pCommentId: Long, pBody : String?, pMediaUrl : String?, pType : ForStaticClasses.MediaEmbedType?) {

        val comment = CommunityComment()

        comment.siteId = pSiteId
        comment.productId = pProductId
        comment.parentCommunityPostId = pPostId
        comment.parent_id = pCommentId
        comment.body = pBody

        lastCommentCreateTime = System.currentTimeMillis()

        val data = repository.createCommunityComment(bearerToken,comment,pMediaUrl,pType)

        createReplyResult.addSource(data) { response ->
            ResourceResultHandler(this, data, pCommentId).invoke(response)
        }

    }


    /**
     * Unlike createCommentReply, parent_id is left as CommunityComment constructs it, and the
     * result goes to createCommentResult rather than createReplyResult.
     */
    fun  createComment(bearerToken : String, pSiteId : Long, pProductId : Long,pPostId : Long, body : String, pMediaUrl : String?, pType : ForStaticClasses.MediaEmbedType?) {
        val comment = CommunityComment()

        comment.siteId = pSiteId
        comment.productId = pProductId
        comment.parentCommunityPostId = pPostId
        comment.body = body

        lastCommentCreateTime = System.currentTimeMillis()

        val data = repository.createCommunityComment(bearerToken,comment,pMediaUrl,pType)

        createCommentResult.addSource(data) { response ->
            FeedAndCommentsResponseHandler(this, data, 0).invoke(response)
        }

    }



    /**
     * Every identifier comes from the passed comment: its site, product, parent post and own id.
     * The comment object itself also travels with the response into the callback.
     */
    fun  deleteComment(bearerToken: String, communityComment : CommunityComment) {
        lastCommentDeleteTime = System.currentTimeMillis()

        val data = repository.deleteCommunityComment(bearerToken,communityComment.siteId,communityComment.productId,communityComment.parentCommunityPostId,communityComment.id)

        deleteCommentResult.addSource(data) { response ->
            CommentActionCallback(this, data, communityComment, 3).invoke(response)
        }

    }



    /**
     * Deletes by the post's site, product and id; the post object is handed to the callback along
     * with the response.
     */
    fun  deletePost(bearerToken: String, communityPost : CommunityPost) {
        lastPostDeleteTime = System.currentTimeMillis()

        val data = repository.deleteCommunityPost(bearerToken,communityPost.siteId,communityPost.productId, communityPost.id)

        deletePostResult.addSource(data) { response ->
            PostActionCallback(this, data, communityPost, 4).invoke(response)
        }

    }




    /**
     * actionParams is never sent to the repository; it is only forwarded to FeedResponseHandler
     * with the response. pLoadMoreComments does go to the repository.
     */
    fun  loadPost(bearerToken: String,pSiteId: Long, pProductId: Long, actionParams : Int, pPostId : Long,pLoadMoreComments : Boolean) {

        lastCommunityPostFetchTime = System.currentTimeMillis()


        val communityPost = repository.getCommunityPost(bearerToken

            ,pSiteId ,pProductId ,pPostId ,pLoadMoreComments)

        postResult.addSource(communityPost) { response ->

            FeedResponseHandler(this, communityPost, actionParams, 3).invoke(response)

        }

    }

    fun  createPost(
        bearerToken : String, pSiteId : Long, pProductId : Long, body : String, pTopicId : Long?,pMediaUrl : String?,pType : ForStaticClasses.MediaEmbedType?) {

        val post = CommunityPost()

        post.siteId = pSiteId
        post.productId = pProductId
        post.body = body
        // A null topic leaves topic_id as the new CommunityPost holds it. Any non-null value,
        // including 0, is assigned.
        pTopicId?.let{
            post.topic_id = it
        }

        lastPostCreateTime = System.currentTimeMillis()

        val communityPost = repository.createCommunityPost(bearerToken,post,pMediaUrl,pType)

        createPostResult.addSource(communityPost) { response ->

            FeedAndCommentsResponseHandler(this, communityPost, 1).invoke(response)

        }

    }



    /**
     * The new body is written into the caller's own comment before the request, so that object
     * shows the new text whether or not the edit succeeds. The media url and type go to the
     * repository separately.
     */
    fun  editComment(bearerToken: String, communityComment : CommunityComment, body : String,pMediaUrl : String?,pType : ForStaticClasses.MediaEmbedType?) {
        communityComment.body = body

        lastCommentEditTime = System.currentTimeMillis()

        val data = repository.editCommunityComment(bearerToken,communityComment,pMediaUrl,pType)

        editCommentResult.addSource(data) { response ->
            CommentActionCallback(this, data, communityComment, 2).invoke(response)
        }

    }



    fun  editPost(bearerToken: String, communityPost : CommunityPost, body : String, pTopicId : Long?,pMediaUrl : String?,pType : ForStaticClasses.MediaEmbedType?){
        communityPost.body = body

        // A null pTopicId keeps the post's current topic; otherwise the topic is replaced in
        // place, just like the body above.
        pTopicId?.let{topicId ->
            communityPost.topic_id = topicId
        }

        lastPostEditTime = System.currentTimeMillis()

        val data = repository.editCommunityPost(bearerToken,communityPost,pMediaUrl,pType)

        editPostResult.addSource(data) { response ->
            PostActionCallback(this, data, communityPost, 1).invoke(response)
        }

    }



    /**
     * A null post does nothing: no time is stamped and no request starts. pShouldLike sets both
     * the repository flag and the target mediator, so true lands in likePostResult and false in
     * unlikePostResult.
     */
    fun  setPostLiked(bearerToken: String, communityPost : CommunityPost?, pShouldLike : Boolean){

        communityPost?.let{

            lastPostLikeTime = System.currentTimeMillis()

            val data = repository.likeUnlikeCommunityPost(bearerToken,it.siteId,it.productId,communityPost.id,pShouldLike)

            if (pShouldLike)
                likePostResult.addSource(data) { response ->
                    PostActionCallback(this, data, communityPost, 2).invoke(response)
                }
            else
                unlikePostResult.addSource(data) { response ->
                    PostActionCallback(this, data, communityPost, 3).invoke(response)
                }

        }

    }



    /**
     * Follows the same pattern as setPostLiked: a null comment does nothing, true routes to
     * likeCommentResult and false to unlikeCommentResult. The request needs the comment's parent
     * post id as well as its own id.
     */
    fun  setCommentLiked(bearerToken: String, pComment : CommunityComment?, pShouldLike : Boolean){
        pComment?.let {

            lastCommentLikeTime = System.currentTimeMillis()


            val data = repository.likeUnlikeCommunityComment(bearerToken,it.siteId,it.productId,pComment.parentCommunityPostId,pComment.id,pShouldLike)


            if (pShouldLike)
                likeCommentResult.addSource(data) { response ->
                    CommentActionCallback(this, data, pComment, 0).invoke(response)
                }
            else
                unlikeCommentResult.addSource(data) { response ->
                    CommentActionCallback(this, data, pComment, 1).invoke(response)
                }

        }

    }



    /**
     * Shares lastCommentsFetchTime and commentsResult with loadComments, so an observer of
     * commentsResult receives both top-level and nested lists.
     */
    fun  loadNestedComments(bearerToken : String, pSiteId : Long, pProductId : Long,pPostId : Long, pParentId: Long, actionParams : Int) {

        lastCommentsFetchTime = System.currentTimeMillis()



        val data = repository.getNestedCommunityComments(bearerToken,pSiteId,pProductId,pPostId,pParentId,true)

        commentsResult.addSource(data) { response ->
            FeedResponseHandler(this, data, actionParams, 4).invoke(response)
        }
    }





    /**
     * Here actionParams sits between the site id and the product id, unlike in loadNestedComments;
     * callers must match this order.
     */
    fun  loadComments(bearerToken : String, pSiteId : Long, actionParams : Int, pProductId : Long,pPostId : Long) {

        lastCommentsFetchTime = System.currentTimeMillis()



        val data = repository.getCommunityComments(bearerToken,pSiteId,pProductId,pPostId,true)

        commentsResult.addSource(data) { response ->
            FeedResponseHandler(this, data, actionParams, 1).invoke(response)
        }
    }



    /**
     * A null post is answered synchronously with false and a fixed code, and no request is made.
     * Otherwise the listener is wrapped in a TaskCompleteRouter, and the repository reports back
     * through it rather than through a mediator.
     */
    fun  reportPost(postListener : OnTaskCompleteListener, bearerToken : String, pCommunityPost : CommunityPost?) {
        if (pCommunityPost == null){
            postListener.onTaskComplete(false, 7478)
            return
        }



        val listenerWrapper = TaskCompleteRouter(postListener, 10)

        repository.reportCommunityPost(listenerWrapper,bearerToken,pCommunityPost.siteId,pCommunityPost.productId,pCommunityPost.id)
    }


    /**
     * Handles null the same way as reportPost, but with its own fixed code.
     */
    fun  reportComment(commentListener : OnTaskCompleteListener, bearerToken : String, pCommunityComment : CommunityComment?) {
        if (pCommunityComment == null){
            commentListener.onTaskComplete(false, 7477)
            return
        }

        val listenerWrapper = TaskCompleteRouter(commentListener, 11)

        var siteId = pCommunityComment.siteId

        // Comments without a site id are reported under the selected site
        if (siteId <= 0)
            siteId = SiteUtilities.getSelectedSiteId()

        repository.reportCommunityComment(listenerWrapper,bearerToken,siteId,pCommunityComment.productId,pCommunityComment.parentCommunityPostId,pCommunityComment.id)
    }


    /**
     * Following and unfollowing each stamp their own time and publish to separate mediators. The
     * post object travels with the response into PostActionCallback.
     */
    fun  followPost(bearerToken: String, communityPost : CommunityPost  ) {

        lastFollowTime = System.currentTimeMillis()


        val data = repository.followCommunityPost(bearerToken,communityPost.siteId,communityPost.productId,communityPost.id)

        followPostResult.addSource(data) { response ->
            PostActionCallback(this, data, communityPost, 5).invoke(response)
        }

    }


    fun  unfollowPost(bearerToken: String, communityPost : CommunityPost  ) {

        lastUnfollowTime = System.currentTimeMillis()


        val data = repository.unfollowCommunityPost(bearerToken,communityPost.siteId,communityPost.productId,communityPost.id)

        unfollowPostResult.addSource(data) { response ->
            PostActionCallback(this, data, communityPost, 0).invoke(response)
        }

    }




    /**
     * pLoadReplies is forwarded to the repository, while actionParams goes only to the handler.
     */
    fun  loadComment(bearerToken: String,pSiteId: Long, pProductId: Long, pPostId : Long,pCommentId : Long,pLoadReplies : Boolean, actionParams : Int) {
        lastCommentFetchTime = System.currentTimeMillis()


        val communityComment = repository.getCommunityComment(bearerToken
            ,pSiteId ,pProductId ,pPostId ,pCommentId,pLoadReplies)

        // The result goes through FeedResponseHandler, not CommentActionCallback as in the other
        // comment actions.
        commentResult.addSource(communityComment) { response ->
            FeedResponseHandler(this, communityComment, actionParams, 2).invoke(response)
        }

    }





    /**
     * Starts both fetches one after the other without waiting, using the listener-based repository
     * overloads. Both share one CompositeTaskCompleteListener built from this view model, the
     * caller's listener and params that hold only the product id. No mediator or timestamp is
     * touched.
     */
    fun  loadCommunityPostAndComment(postListener : OnTaskCompleteListener ,bearerToken: String,pSiteId: Long, pProductId: Long, pPostId : Long,pCommentId : Long) {

        val params = MultiplePNObjectsPojo()
        params.productId = pProductId
        completedFetchCount = 0
        val listenerWrapper = CompositeTaskCompleteListener(params,2,this,postListener)

        repository.getCommunityPost(listenerWrapper,bearerToken,pSiteId ,pProductId ,pPostId)
        repository.getCommunityComment(listenerWrapper,bearerToken ,pSiteId ,pProductId ,pPostId,pCommentId)

    }



    /** The post and comment last published by loadPost and loadComment. */
    fun currentPost(): CommunityPost? = postResult.value?.data

    /**
     * Returns null until commentResult holds a Resource whose data is set.
     */
    fun currentComment(): CommunityComment? = commentResult.value?.data

    fun  loadPosts(bearerToken: String, pSiteId : Long, pProductId: Long, pPageIndex: Int,pTopicId : Long?, actionParams : Int) {

        lastCommunityPostsFetchTime = System.currentTimeMillis()



        // Only a topic id above zero selects the topic endpoint; null, 0 or a negative id loads
        // the general feed, and both results publish into postsWithTopicResult. For example,
        // pTopicId 0 calls getCommunityPosts with the same page index.
        val data =
            if (pTopicId != null && pTopicId > 0) repository.getCommunityPostsWithTopic(bearerToken,pSiteId,pProductId,pPageIndex,pTopicId,true)
            else repository.getCommunityPosts(bearerToken,pSiteId,pProductId,pPageIndex,true)

        postsWithTopicResult.addSource(data) { response ->
            FeedResponseHandler(this, data, actionParams, 0).invoke(response)
        }
    }
}
