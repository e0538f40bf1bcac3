/*
 * A single LiveData observer whose mode fixes both the payload type it expects and the fragment it
 * drives. Modes 0 and 1 take a Resource and toggle the PodcastFragment's loading dialog, then pass
 * on one podcast or a list of them. Other modes take a FragmentCommsObject and apply its action to
 * a FeedFragment's posts and comments. A post or comment can come as an object or as an id that is
 * looked up through the community DAO. A fragment or payload of the wrong type makes the casts
 * throw, so each instance must be observed only on a matching source.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import zentalio.kajabiapp.datamodels.dbmodels.Podcast
import zentalio.kajabiapp.datamodels.internalcomms.FragmentCommsObject
import zentalio.kajabiapp.networking.core.Resource

// modes 0 and 1 serve a PodcastFragment, any other mode a FeedFragment
class FragmentUpdateObserver(val fragment: Fragment, val mode: Int) : Observer<Any?>
{
  override fun onChanged(o: Any?)
  {
    when (mode)
    {
      0 ->
      {
        // Cast without a null check, so this mode expects a non-null Resource every time.
        val resource = o as Resource<*>
        when (resource.status)
        {
          Resource.Status.LOADING -> (fragment as PodcastFragment).dialogLink?.showLoadingDialog(true)

          // On error and on success the dialog is hidden first. Errors hand null to the fragment
          // so it can deal with the failure itself.
          Resource.Status.ERROR ->
          {
            (fragment as PodcastFragment).dialogLink?.showLoadingDialog(false)
            fragment.onPodcastLoaded(null)
          }
          Resource.Status.SUCCESS ->
          {
            (fragment as PodcastFragment).dialogLink?.showLoadingDialog(false)
            fragment.onPodcastLoaded(resource.data as Podcast)
          }
        }
      }
      1 ->
      {
        val resource = o as Resource<*>
        when (resource.status)
        {
          Resource.Status.LOADING -> (fragment as PodcastFragment).dialogLink?.showLoadingDialog(true)

          Resource.Status.ERROR ->
          {
            (fragment as PodcastFragment).dialogLink?.showLoadingDialog(false)
            fragment.onPodcastListLoaded(null)
          }
          Resource.Status.SUCCESS ->
          {
            (fragment as PodcastFragment).dialogLink?.showLoadingDialog(false)
            fragment.onPodcastListLoaded(resource.data as List<Podcast>)
          }
        }
      }
      else ->
      {
        // Cast to a nullable type, so a null emission or one with no action is ignored.
        val fragmentCommsObject: FragmentCommsObject? = o as FragmentCommsObject?
        if ((fragmentCommsObject != null) && (fragmentCommsObject.action != null))
        {
          when (fragmentCommsObject.action!!)
          {
            // A post is added only for a positive id that the DAO can resolve. It is passed to
            // updateCommunityPost first and then inserted into the adapter, which is skipped if
            // the adapter is null.
            FragmentCommsObject.FragmentCommsActions.AddCommunityPost -> if ((fragmentCommsObject.singleCommunityPostIdToPass != null) && (fragmentCommsObject.singleCommunityPostIdToPass!! > 0L))
            {
              val communityPost = (fragment as FeedFragment).communityDao.getCommunityPost(fragmentCommsObject.singleCommunityPostIdToPass)
              if (communityPost != null)
              {
                fragment.updateCommunityPost(communityPost)
                fragment.postsAdapter?.addPost(communityPost)
              }
            }
            // Unlike posts, a comment id is only checked for null, not for being positive, before
            // the DAO lookup.
            FragmentCommsObject.FragmentCommsActions.AddCommunityComment -> if (fragmentCommsObject.singleCommunityCommentIdToPass != null)
            {
              val communityComment = (fragment as FeedFragment).communityDao.getCommunityComment(fragmentCommsObject.singleCommunityCommentIdToPass)
              if (communityComment != null) fragment.addCommunityComment(communityComment, false)
            }
            FragmentCommsObject.FragmentCommsActions.RefreshAllValues -> (fragment as FeedFragment).refreshAllValues()
            // Removals pass true as the second argument, while the task listeners in this package
            // pass false.
            FragmentCommsObject.FragmentCommsActions.RemoveCommunityPost -> if (fragmentCommsObject.communityPostObj != null) (fragment as FeedFragment).removePostFromFeed(fragmentCommsObject.communityPostObj!!, true)
            FragmentCommsObject.FragmentCommsActions.RemoveCommunityComment -> if (fragmentCommsObject.communityCommentObj != null) (fragment as FeedFragment).removeCommentFromFeed(fragmentCommsObject.communityCommentObj!!, true)
            FragmentCommsObject.FragmentCommsActions.UpdateCommunityPost ->
            {
              // An object sent with the event wins over the id, so the database is read only when
              // no object was sent.
              if (fragmentCommsObject.communityPostObj != null)
              {
                (fragment as FeedFragment).updateCommunityPost(fragmentCommsObject.communityPostObj!!)
              } else if ((fragmentCommsObject.singleCommunityPostIdToPass != null) && (fragmentCommsObject.singleCommunityPostIdToPass!! > 0L))
              {
                val communityPost = (fragment as FeedFragment).communityDao.getCommunityPost(fragmentCommsObject.singleCommunityPostIdToPass)
                if (communityPost != null) fragment.updateCommunityPost(communityPost)
              }
            }
            FragmentCommsObject.FragmentCommsActions.UpdateCommunityComment ->
            {
              if (fragmentCommsObject.communityCommentObj != null)
              {
                (fragment as FeedFragment).updateCommunityComment(fragmentCommsObject.communityCommentObj!!)
              } else if ((fragmentCommsObject.singleCommunityCommentIdToPass != null) && (fragmentCommsObject.singleCommunityCommentIdToPass!! > 0L))
              {
                val communityComment = (fragment as FeedFragment).communityDao.getCommunityComment(fragmentCommsObject.singleCommunityCommentIdToPass)
                // A comment loaded by id is applied only if it has a positive parent post id,
                // since a comment without a parent post is skipped.
                if ((communityComment != null) && (communityComment.parentCommunityPostId > 0L)) fragment.updateCommunityComment(communityComment)
              }
            }
            else ->
            {
            }
          }
        }
      }
    }
  }
}
