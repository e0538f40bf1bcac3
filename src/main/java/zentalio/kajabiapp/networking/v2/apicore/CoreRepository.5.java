package zentalio.kajabiapp.networking.v2.apicore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zentalio.consumer.common.logging.Logger;
import zentalio.consumer.common.network.common.response.UserAuthResponse;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostCategory;
import zentalio.kajabiapp.datamodels.dbmodels.PostSubcategory;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;
import zentalio.kajabiapp.di.AbsentLiveData;
import zentalio.kajabiapp.misc.AppExecutors;
import zentalio.kajabiapp.networking.core.ApiResponse;
import zentalio.kajabiapp.networking.core.NetworkBoundResource;
import zentalio.kajabiapp.networking.core.Resource;
import zentalio.kajabiapp.persistence.daointerfaces.CommunityPostDao;
import zentalio.kajabiapp.persistence.daointerfaces.MiscDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastDao;
import zentalio.kajabiapp.persistence.daointerfaces.PodcastEpisodeDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostCategoryDao;
import zentalio.kajabiapp.persistence.daointerfaces.PostDao;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.NumberUtilities;
import zentalio.kajabiapp.utilities.StringUtilities;

import okhttp3.Headers;

public class CoreRepository {

    private MiscDao miscDao;
    private PostDao postDao;

    private CommunityPostDao communityPostDao;

    private PodcastEpisodeDao podcastEpisodeDao;
    private PostCategoryDao postCategoryDao;

    private PodcastDao podcastDao;

    private Gson gson;



    /**
     * Resolves states, ids, titles, timestamps and neighbour links for every post in the server's
     * categories, then replaces the site's stored categories and, when savePostsLocally is true,
     * its posts. A null or empty list returns at once and deletes nothing. A null siteId or
     * productId leaves those fields on the entities unchanged.
     */
    private void updatePostCategories(List<PostCategory> postCategories, Long siteId, Long productId, boolean savePostsLocally) {

        if(!MiscUtilities.isEmptyList(postCategories)) {

            // The whole list is serialized once. If it is flagged, every post list below counts as
            // too large without its own check. If serialization throws, the flag stays false and
            // each list is checked by itself.
            boolean hasTooLargeFields = false;
            String responseBodyStringNew = "";
            try {
                responseBodyStringNew = gson.toJson(postCategories);
                hasTooLargeFields = hasTooLargeFields(responseBodyStringNew);
            } catch (Exception e) {
            }



            // One timestamp is shared by every category, subcategory and post written in this
            // pass.
            long currentTime = System.currentTimeMillis();


            // Keys are consecutive ints from 0 in walk order: each category's uncategorized posts
            // first, then each subcategory's posts. Only non-null posts get a key. The neighbour
            // lookup below and the second pass both rely on this exact order and numbering.
            LinkedHashMap<Integer, Post> linkedHashMapPosts = new LinkedHashMap<>();

            int lastStoredPostIndex = 0;


            for (int i = 0; i < postCategories.size(); i++) {

                if(MiscUtilities.isIndexValid(postCategories, i)) {
                    // region category set up

                    PostCategory postCategory = postCategories.get(i);

                    if (postCategory != null) {

                        // The position is the raw list index, so null entries still use up a slot.
                        // For example, [A, null, B] gives A 0 and B 2.
                        postCategory.setPositionFromServer(i);

                        String postCategoryTitle = postCategory.getCategoryTitle();
                        long postCategoryId = postCategory.getId();
                        String postCategoryPublishedState = postCategory.getPublishedState();


                        // Category state is taken from the stored state first, then the parsed
                        // string, then published. After this block it is never null, and
                        // subcategories and posts fall back to it.
                        PublishedState parsedCategoryPublishedState = null;
                        if (postCategory.getState() != null) {
                            parsedCategoryPublishedState = postCategory.getState();
                        } else {
                            if (!StringUtilities.isEmptyString(postCategoryPublishedState)) {
                                parsedCategoryPublishedState = PublishedState.parseState(postCategoryPublishedState);
                            }
                            if (parsedCategoryPublishedState == null) {
                                parsedCategoryPublishedState = PublishedState.published;
                            }
                            postCategory.setState(parsedCategoryPublishedState);
                        }


                        // endregion


                        // region parse ungrouped posts
                        List<Post> unGroupedPosts = postCategory.getUncategorizedPosts();
                        if (!MiscUtilities.isEmptyList(unGroupedPosts)) {
                            for (int j = 0; j < unGroupedPosts.size(); j++) {
                                Post unGroupedPost = unGroupedPosts.get(j);
                                if (unGroupedPost != null) {

                                    //region parse post published state

                                    if (unGroupedPost.getState() == null) {
                                        // An uncategorized post takes the category state only when
                                        // it has none of its own.
                                        unGroupedPost.setState(parsedCategoryPublishedState);
                                    }
                                    if (!StringUtilities.isEmptyString(unGroupedPost.getPublishedState())) {
                                        unGroupedPost.setPublishedState(postCategoryPublishedState);
                                    }
                                    if (unGroupedPost.getState() != null) {
                                        // A locked uncategorized post takes the category's
                                        // locked-by post, replacing any it had, but only when the
                                        // category has one.
                                        if (unGroupedPost.getState() == PublishedState.locked) {
                                            Post lockedByPost = postCategory.getLockedByPost();
                                            if (lockedByPost != null) {
                                                unGroupedPost.setLocked_by(lockedByPost);
                                            }
                                        }
                                    }

                                    //endregion


                                    //region parse post category id and title

                                    unGroupedPost.setCategoryTitle(postCategoryTitle);
                                    unGroupedPost.setPostCategoryId(postCategoryId);
                                    // Uncategorized posts store the category id as both their
                                    // category id and their subcategory id.
                                    unGroupedPost.setPostSubCategoryId(postCategoryId);

                                    //endregion



                                    // add local entities
                                    if (productId != null) {
                                        unGroupedPost.setProductId(productId);
                                    }
                                    if (siteId != null) {
                                        unGroupedPost.setSiteId(siteId);
                                    }
                                    unGroupedPost.setDateCreated(currentTime);
                                    unGroupedPost.setDateUpdated(currentTime);


                                    //set parsed post data to local object
                                    unGroupedPosts.set(j, unGroupedPost);


                                    //add to list so we can decide previous state and previous id based on available previous and next posts
                                    linkedHashMapPosts.put(lastStoredPostIndex++, unGroupedPost);

                                }
                            }
                            // set parsed posts
                            postCategory.setUncategorizedPosts(unGroupedPosts);
                        }
                        // endregion


                        // region parse grouped posts
                        List<PostSubcategory> subCategories = postCategory.getSubcategories();
                        if (!MiscUtilities.isEmptyList(subCategories)) {

                            for (int j = 0; j < subCategories.size(); j++) {

                                PostSubcategory postSubCategory = subCategories.get(j);

                                if (postSubCategory != null) {

                                    // region subcategory grouping set up
                                    String postSubCategoryPublishedState = postSubCategory.getPublishedState();

                                    // Subcategory state is taken from its own state first, then
                                    // its parsed string, then the category's resolved state.
                                    PublishedState parsedSubCategoryPublishedState = postSubCategory.getState();
                                    if (parsedSubCategoryPublishedState == null) {
                                        if (!StringUtilities.isEmptyString(postSubCategoryPublishedState)) {
                                            parsedSubCategoryPublishedState = PublishedState.parseState(postSubCategoryPublishedState);
                                        }
                                        if (parsedSubCategoryPublishedState == null) {
                                            parsedSubCategoryPublishedState = parsedCategoryPublishedState;
                                        }
                                    }
                                    postSubCategory.setState(parsedSubCategoryPublishedState);



                                    String postSubCategoryTitle = postSubCategory.getCategoryTitle();
                                    long postSubCategoryId = postSubCategory.getId();
                                    List<Post> groupedPosts = postSubCategory.getPosts();
                                    //endregion


                                    // region parse grouped posts
                                    if (!MiscUtilities.isEmptyList(groupedPosts)) {
                                        for (int k = 0; k < groupedPosts.size(); k++) {
                                            Post groupedPost = groupedPosts.get(k);
                                            if (groupedPost != null) {

                                                //parse grouped post published state
                                                boolean hasParsedPostState = false;
                                                // Grouped post state comes from this chain, in
                                                // order. A dripped or locked category state
                                                // overrides the post's own state. A dripped or
                                                // locked subcategory state then overrides that.
                                                // Otherwise the post keeps its own state, and a
                                                // missing state takes the category's. For example,
                                                // category locked and subcategory dripped gives
                                                // dripped.
                                                if(parsedCategoryPublishedState != null) {
                                                    if ((parsedCategoryPublishedState == PublishedState.dripped) || (parsedCategoryPublishedState == PublishedState.locked)) {
                                                        groupedPost.setState(parsedCategoryPublishedState);
                                                        hasParsedPostState = true;
                                                    }
                                                }
                                                if(parsedSubCategoryPublishedState != null) {
                                                    if ((parsedSubCategoryPublishedState == PublishedState.dripped) || (parsedSubCategoryPublishedState == PublishedState.locked)) {
                                                        groupedPost.setState(parsedSubCategoryPublishedState);
                                                        hasParsedPostState = true;
                                                    }
                                                }
                                                if (groupedPost.getState() == null) {
                                                    if (!hasParsedPostState) {
                                                        groupedPost.setState(parsedCategoryPublishedState);
                                                    }
                                                }
                                                if (!StringUtilities.isEmptyString(groupedPost.getPublishedState())) {
                                                    groupedPost.setPublishedState(postCategoryPublishedState);
                                                }

                                                // A post still published is pulled down to a dripped
                                                // or locked subcategory state.
                                                if (groupedPost.getState() != null) {
                                                    if (groupedPost.getState() == PublishedState.published) {
                                                        if (parsedSubCategoryPublishedState == PublishedState.dripped || parsedSubCategoryPublishedState == PublishedState.locked) {
                                                            groupedPost.setState(parsedSubCategoryPublishedState);
                                                        }
                                                    }
                                                } else {
                                                    groupedPost.setState(parsedSubCategoryPublishedState);
                                                }

                                                if (groupedPost.getState() != null) {
                                                    if (groupedPost.getState() == PublishedState.locked) {
                                                        // The lock source is taken from the post's own
                                                        // locked_by first, then the subcategory's, then the
                                                        // category's.
                                                        Post lockedByPost = groupedPost.getLocked_by();
                                                        if (lockedByPost == null) {
                                                            lockedByPost = postSubCategory.getLockedByPost();
                                                        }
                                                        if (lockedByPost == null) {
                                                            lockedByPost = postCategory.getLockedByPost();
                                                        }
                                                        if (lockedByPost != null) {
                                                            groupedPost.setLocked_by(lockedByPost);
                                                        }
                                                    }
                                                }


                                                //region parse post category id and title

                                                if (StringUtilities.isEmptyString(postSubCategoryTitle)) {
                                                    postSubCategoryTitle = postCategoryTitle;
                                                }
                                                groupedPost.setCategoryTitle(postSubCategoryTitle);
                                                groupedPost.setPostCategoryId(postCategoryId);
                                                groupedPost.setPostSubCategoryId(postSubCategoryId);

                                                //endregion


                                                // add local entities
                                                if (productId != null) {
                                                    groupedPost.setProductId(productId);
                                                }
                                                if (siteId != null) {
                                                    groupedPost.setSiteId(siteId);
                                                }
                                                groupedPost.setDateCreated(currentTime);
                                                groupedPost.setDateUpdated(currentTime);


                                                //set parsed post data to local object
                                                groupedPosts.set(k, groupedPost);
                                                //add to list so we can decide previous state and previous id based on available previous and next posts
                                                linkedHashMapPosts.put(lastStoredPostIndex++, groupedPost);

                                            }
                                        }
                                    }

                                    // set parsed grouped posts
                                    postSubCategory.setPosts(groupedPosts);
                                    //endregion


                                    // local entities
                                    postSubCategory.setDateCreated(currentTime);
                                    postSubCategory.setDateUpdated(currentTime);


                                    //add local object
                                    subCategories.set(j, postSubCategory);
                                }
                            }

                            // set parsed subCategories
                            postCategory.setSubcategories(subCategories);
                        }
                        //endregion


                        // local entities
                        postCategory.setDateCreated(currentTime);
                        postCategory.setDateUpdated(currentTime);
                        if (productId != null) {
                            postCategory.setProductId(productId);
                        }
                        if (siteId != null) {
                            postCategory.setSiteId(siteId);
                        }
                        // This runs after the category's posts and subcategories have been filled
                        // in.
                        ZentalioUtilities.updateCategoryCounts(postCategory);


                        // add parsed local entities
                        postCategories.set(i, postCategory);

                    }
                }

            }


            String[] postsIdsAsString = ZentalioUtilities.emptyStringArray;
            if(!MiscUtilities.isEmptyMap(linkedHashMapPosts)) {
                // With exactly one post, no links, total or position are set, and the map is used
                // as it is.
                if(linkedHashMapPosts.size() != 1) {
                    int totalNumPostsInProduct = linkedHashMapPosts.size();
                    LinkedHashMap<Integer, Post> linkedHashMapPostsCorrected = new LinkedHashMap<>();
                    for (Map.Entry<Integer, Post> entry : linkedHashMapPosts.entrySet()) {
                        // If an entry throws, it is left out of the corrected map. The second pass
                        // then keeps the list's own post for that slot, and the save loop below
                        // never inserts it.
                        try {
                            int postIndex = entry.getKey();
                            Post currentPost = entry.getValue();
                            // Neighbours are the previous and next keys in the walk order, so
                            // links cross category and subcategory boundaries. For example, keys
                            // 0, 1, 2 with ids 10, 20, 30 give post 20 previous 10, next 30, total
                            // 3 and position 1. A neighbour with id 0, or with the current post's
                            // id, is not linked.
                            Post previousPost = linkedHashMapPosts.get((postIndex - 1));
                            Post nextPost = linkedHashMapPosts.get((postIndex + 1));
                            if (currentPost != null) {
                                if ((previousPost != null) || (nextPost != null)) {
                                    if (previousPost != null) {
                                        long previousPostId = previousPost.getId();
                                        if (previousPostId != 0 && previousPostId != currentPost.getId()) {
                                            currentPost.setPreviousPostState(previousPost.getState());
                                            currentPost.setPreviousPostId(previousPostId);
                                        }
                                    }
                                    if (nextPost != null) {
                                        long nextPostId = nextPost.getId();
                                        if (nextPostId != 0 && nextPostId != currentPost.getId()) {
                                            currentPost.setNextPostState(nextPost.getState());
                                            currentPost.setNextPostId(nextPostId);
                                        }
                                    }
                                }
                                currentPost.setTotalNumPostsInProduct(totalNumPostsInProduct);
                                currentPost.setPostPositionInProductList(postIndex);
                                linkedHashMapPostsCorrected.put(postIndex, currentPost);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Key order is unchanged. Only posts that went through linking remain.
                    linkedHashMapPosts = linkedHashMapPostsCorrected;

                }
            }




            // This pass must walk categories, subcategories and posts in the same order, and skip
            // the same nulls, as the first pass. Otherwise postIndex no longer lines up with the
            // map keys.
            int postIndex = 0;
            for (int i = 0; i < postCategories.size(); i++) {


                // region parse ungrouped posts
                PostCategory postCategory = postCategories.get(i);
                if (postCategory != null) {
                    List<Post> unGroupedPosts = postCategory.getUncategorizedPosts();
                    if (!MiscUtilities.isEmptyList(unGroupedPosts)) {
                        boolean hasTooLargeFieldsPosts = false;
                        String responseBodyStringNewPosts = "";
                        // Once the whole response is flagged, every post in this list is replaced
                        // by the result of copyPostStripped.
                        if(hasTooLargeFields) {
                            hasTooLargeFieldsPosts = true;
                        } else {
                            try {
                                responseBodyStringNewPosts = gson.toJson(unGroupedPosts);
                                hasTooLargeFieldsPosts = hasTooLargeFields(responseBodyStringNewPosts);
                            } catch (Exception e) {
                            }
                        }
                        for (int j = 0; j < unGroupedPosts.size(); j++) {
                            Post unGroupedPost = unGroupedPosts.get(j);
                            if (unGroupedPost != null) {
                                Post temp_unGroupedPost = linkedHashMapPosts.get(postIndex);
                                if (temp_unGroupedPost != null) {
                                    // The id check guards the position match. If the ids differ,
                                    // the list keeps its own post instead of the linked one from
                                    // the map.
                                    if(temp_unGroupedPost.getId() == unGroupedPost.getId()) {
                                        if(hasTooLargeFieldsPosts) {
                                            unGroupedPosts.set(j, ZentalioUtilities.copyPostStripped(temp_unGroupedPost, gson));
                                        } else {
                                            unGroupedPosts.set(j, temp_unGroupedPost);
                                        }
                                    } else {
                                        if(hasTooLargeFieldsPosts) {
                                            unGroupedPosts.set(j, ZentalioUtilities.copyPostStripped(unGroupedPost, gson));
                                        } else {
                                            unGroupedPosts.set(j, unGroupedPost);
                                        }
                                    }
                                } else {
                                    if(hasTooLargeFieldsPosts) {
                                        unGroupedPosts.set(j, ZentalioUtilities.copyPostStripped(unGroupedPost, gson));
                                    } else {
                                        unGroupedPosts.set(j, unGroupedPost);
                                    }
                                }
                                // postIndex advances only for non-null posts, the same way
                                // lastStoredPostIndex does.
                                postIndex++;
                            }
                        }
                        postCategory.setUncategorizedPosts(unGroupedPosts);
                    }
                    // endregion


                    // region parse grouped posts
                    List<PostSubcategory> subCategories = postCategory.getSubcategories();
                    if (!MiscUtilities.isEmptyList(subCategories)) {
                        for (int j = 0; j < subCategories.size(); j++) {
                            PostSubcategory postSubCategory = subCategories.get(j);
                            if (postSubCategory != null) {
                                List<Post> groupedPosts = postSubCategory.getPosts();
                                if (!MiscUtilities.isEmptyList(groupedPosts)) {
                                    boolean hasTooLargeFieldsPosts = false;
                                    String responseBodyStringNewPosts = "";
                                    if(hasTooLargeFields) {
                                        hasTooLargeFieldsPosts = true;
                                    } else {
                                        try {
                                            responseBodyStringNewPosts = gson.toJson(groupedPosts);
                                            hasTooLargeFieldsPosts = hasTooLargeFields(responseBodyStringNewPosts);
                                        } catch (Exception e) {
                                        }
                                    }
                                    for (int k = 0; k < groupedPosts.size(); k++) {
                                        Post groupedPost = groupedPosts.get(k);
                                        if (groupedPost != null) {
                                            Post temp_groupedPost = linkedHashMapPosts.get(postIndex);
                                            if (temp_groupedPost != null) {
                                                if(temp_groupedPost.getId() == groupedPost.getId()) {
                                                    if(hasTooLargeFieldsPosts) {
                                                        groupedPosts.set(k, ZentalioUtilities.copyPostStripped(temp_groupedPost, gson));
                                                    } else {
                                                        groupedPosts.set(k, temp_groupedPost);
                                                    }
                                                } else {
                                                    if(hasTooLargeFieldsPosts) {
                                                        groupedPosts.set(k, ZentalioUtilities.copyPostStripped(groupedPost, gson));
                                                    } else {
                                                        groupedPosts.set(k, groupedPost);
                                                    }
                                                }
                                            } else {
                                                if(hasTooLargeFieldsPosts) {
                                                    groupedPosts.set(k, ZentalioUtilities.copyPostStripped(groupedPost, gson));
                                                } else {
                                                    groupedPosts.set(k, groupedPost);
                                                }
                                            }
                                        }
                                    }
                                }
                                // set parsed grouped posts
                                postSubCategory.setPosts(groupedPosts);
                                //endregion

                                //add local object
                                subCategories.set(j, postSubCategory);
                            }

                        }

                        // set parsed subCategories
                        postCategory.setSubcategories(subCategories);
                    }
                    //endregion


                    //add parsed local entities
                    postCategories.set(i, postCategory);



                }

            }




            // The array matches the list size, so toArray fills this same array, and its entries
            // stay in the same order as the returned ids.
            PostCategory[] postCategoriesArray = new PostCategory[postCategories.size()];
            try {
                // Both deletes run before any insert, so this pass replaces the site's stored
                // categories and posts. A failed delete is logged and the inserts still run. A
                // null siteId goes through toLongOrZero.
                postCategoryDao.deletePostCategoriesBySiteId(NumberUtilities.toLongOrZero(siteId));
                postDao.deletePostsBySiteId(NumberUtilities.toLongOrZero(siteId));
            } catch (Exception e) {
                Logger.logError("", null, true, e, null);
            }
            try {
                // The ids line up with postCategoriesArray by index. An id of -1 means Room did
                // not insert that row, so the row is retried on its own, and a failed retry is
                // only logged. If the batch call throws, nothing is logged and no category is
                // stored in this pass.
                long[] ids = postCategoryDao.insertPostCategories(postCategories.toArray(postCategoriesArray));
                int postCategoryPosition = 0;
                for (long id : ids) {
                    if(id == -1) {
                        try {
                            PostCategory temp_postCategoriesArray = postCategoriesArray[postCategoryPosition];
                            postCategoryDao.insertPostCategory(temp_postCategoriesArray);
                        } catch (Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table PostCategory", e, null);
                        }
                    }
                    postCategoryPosition++;
                }
            } catch (Exception e) {
            }



            if(savePostsLocally) {
                try {
                    // Posts are saved from the map, not from the category lists, so the unstripped
                    // linked objects are stored. Each post is checked on its own. A post flagged
                    // as too large is logged with its post, product and site ids and skipped. One
                    // failed insert does not stop the rest.
                    for (Post post : (Collection<Post>) linkedHashMapPosts.values()) {
                        try {

                            if (post == null) {
                                continue;
                            }

                            boolean hasTooLargeFieldsPost = hasTooLargeFields(post);
                            if(!hasTooLargeFieldsPost) {
                                postDao.insertPost(post);
                            } else {
                                Map<String, Object> eventDataMap = new HashMap<String, Object>();
                                eventDataMap.put("postId", post.getId());
                                eventDataMap.put("productId", productId);
                                eventDataMap.put("siteId", siteId);
                                DatadogUtilities.logInfo("Not inserting post as size >=2mb", null, eventDataMap);
                            }
                        } catch (Exception e) {
                            DatadogUtilities.logWarning("Exception while inserting to local DB for table Post", e, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Static accessors return the instance's fields as they are.
     */
    public static CommunityPostDao getCommunityPostDao(CoreRepository coreRepository) {
        return coreRepository.communityPostDao;
    }

    public static Gson getGson(CoreRepository coreRepository) {
        return coreRepository.gson;
    }

    public static MiscDao getMiscDao(CoreRepository coreRepository) {
        return coreRepository.miscDao;
    }

    public static PodcastDao getPodcastDao(CoreRepository coreRepository) {
        return coreRepository.podcastDao;
    }

    public static PodcastEpisodeDao getPodcastEpisodeDao(CoreRepository coreRepository) {
        return coreRepository.podcastEpisodeDao;
    }

    public static PostCategoryDao getPostCategoryDao(CoreRepository coreRepository) {
        return coreRepository.postCategoryDao;
    }

    /**
     * Always goes to the network: shouldFetch is always true and loadFromDb returns an absent
     * value. The token takes precedence over the email and code pair.
     */
    public LiveData<Resource<UserAuthResponse>> authenticateMagicLink(final String token, final String email, final String authCode) {
        return new NetworkBoundResource<UserAuthResponse, UserAuthResponse>(AppExecutors.getInstance()) {

            @Override
            public boolean shouldFetch(@Nullable UserAuthResponse data) {
                return true;
            }


            @Override
            public void saveCallResult(int responseCode, @NonNull UserAuthResponse item, Headers headers, String responseBodyString) {

                if(item != null) {

                    MiscUtilities.handleHeaderNames(headers.f());
                    // The Authorization header is preferred. The bearer token in the body is used
                    // only when the header is empty.
                    String authTokenFromHEader = headers.get("Authorization");

                    String authToken = null;
                    if(!StringUtilities.isEmptyString(authTokenFromHEader)) {
                        authToken = authTokenFromHEader;
                    }

                    if (StringUtilities.isEmptyString(authToken)) {
                        String bearerTokenFromResponse = item.getBearerToken();
                        if(!StringUtilities.isEmptyString(bearerTokenFromResponse)) {
                            authToken = bearerTokenFromResponse;
                        }
                    }

                    // With no token from either source, nothing is stored.
                    if (!StringUtilities.isEmptyString(authToken)) {
                        try {
                            // The row is keyed by the email in the response, not by the email
                            // argument. An existing row gets the new token and the current time,
                            // otherwise a new row is inserted. Storage errors are swallowed so
                            // they do not fail the result.
                            String email = item.getEmail();
                            if (!StringUtilities.isEmptyString(email)) {
                                EmailTokenCombo emailTokenCombo = CoreRepository.getTokenComboDao(CoreRepository.this).getEmailTokenComboSync(email);
                                if (emailTokenCombo == null) {
                                    emailTokenCombo = new EmailTokenCombo(email, authToken);
                                    CoreRepository.getTokenComboDao(CoreRepository.this).insertTokenCombo(emailTokenCombo);
                                } else {
                                    CoreRepository.getTokenComboDao(CoreRepository.this).updateTokenCombo(email, authToken, System.currentTimeMillis());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                }

            }


            @Override
            @NonNull
            public LiveData<ApiResponse<UserAuthResponse>> createCall() {
                HashMap<String, String> items = new HashMap<>();
                if (!StringUtilities.isEmptyString(token)) {
                    items.put("token", token);
                    return CoreRepository.getServiceAdmin(CoreRepository.this).authenticateMagicLink(
                            CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/authentication",
                            CoreRepository.getUserAgent(CoreRepository.this),
                            "ANDROID",
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            items);
                } else if (!StringUtilities.isEmptyString(email) && !StringUtilities.isEmptyString(authCode)) {
                    items.put("confirmation_code", authCode);
                    items.put("email", email);
                    return CoreRepository.getServiceAdmin(CoreRepository.this).authenticateMagicLink(
                            CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/authentication",
                            CoreRepository.getUserAgent(CoreRepository.this),
                            "ANDROID",
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            items);
                } else {
                    // With neither a token nor an email and code, an empty token is still sent, so
                    // the request goes out and the server's answer is reported.
                    items.put("token", "");
                    return CoreRepository.getServiceAdmin(CoreRepository.this).authenticateMagicLink(
                            CoreRepository.getApiUrl(CoreRepository.this) + "api/mobile/v2/authentication",
                            CoreRepository.getUserAgent(CoreRepository.this),
                            "ANDROID",
                            CoreRepository.getHeaderAppId(CoreRepository.this),
                            items);
                }
            }


            @Nullable
            @Override
            public String getApiCallName() {
                return "authMagicLink";
            }


            @NonNull
            @Override
            public LiveData<UserAuthResponse> loadFromDb() {
                return AbsentLiveData.Companion.create();
            }

        }.getAsLiveData();
    }

}
