/*
 * Turns untyped API results into test output on TestActivity. Each instance handles one kind of
 * result, chosen by handlerId, and invoke casts the value to the matching Resource, ignores
 * LOADING updates and reports the outcome under an ApiTests tag through logError, logFail or
 * logSuccess. On success it writes the data through appendOutput, using Gson JSON or toString for
 * announcements. It also stores fetched ids in the activity's lastSiteId, lastProductId,
 * lastPostId and lastCommentId fields, which the 404 paths of two branches step back. Handler ids
 * are this class's own constants and are not ApiTests tag numbers; POSTS is 0 while getPosts
 * carries tag 8.
 */
package zentalio.consumer.test

import zentalio.consumer.test.ApiTests.getAnnouncements
import zentalio.consumer.test.ApiTests.getComment
import zentalio.consumer.test.ApiTests.getComments
import zentalio.consumer.test.ApiTests.getPost
import zentalio.consumer.test.ApiTests.getPosts
import zentalio.consumer.test.ApiTests.getProduct
import zentalio.consumer.test.ApiTests.getProducts
import zentalio.consumer.test.ApiTests.getSite
import zentalio.consumer.test.ApiTests.getSites
import zentalio.consumer.test.ApiTests.getVersion
import zentalio.kajabiapp.datamodels.dbmodels.Comment
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.dbmodels.Product
import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement
import zentalio.kajabiapp.datamodels.dbmodels.Site
import zentalio.kajabiapp.datamodels.dbmodels.VersionObject
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.core.Resource.Status
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.StringUtilities

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed wherever a
 * one-argument callback is expected. handlerId is fixed at construction, and any value outside 0
 * to 9 is read as a single Post result.
 */
class ApiResultHandler(
    private val activity: TestActivity,
    private val handlerId: Int
) : (Any?) -> Unit {

    /**
     * Most branches keep the same order: a null res logs an error and returns, LOADING does
     * nothing so only non-LOADING updates produce a log line, ERROR logs a failure, and any other
     * status inspects data. A non-null res that is not a Resource throws ClassCastException,
     * because as on a nullable type tolerates only null.
     */
    override fun invoke(res: Any?) {
        when (handlerId) {

            // POSTS: expects a Resource holding a list of posts.
            0 -> {
                // Generic arguments are erased, so this cast checks only that res is a Resource. A
                // null res turns the result null, and the run block logs an error and returns from
                // invoke.
                val posts =
                    res as Resource<List<Post>>? ?: run {
                        activity.logError(getPosts.tag)
                        return
                    }

                when (posts.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getPosts.tag)

                    else -> {
                        // Missing data on a non-error status counts as a failure, not an error,
                        // and return leaves invoke entirely.
                        val postList = posts.data ?: run { activity.logFail(getPosts.tag); return }

                        // postList is already non-null here, so MiscUtilities.isNullOrEmpty
                        // decides whether the list counts as a failure.
                        if (MiscUtilities.isNullOrEmpty(postList)) {
                            activity.logFail(getPosts.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Post List!")

                            // Each pass overwrites lastPostId, so the last post wins: ids 3, 7, 9
                            // leave lastPostId at 9.
                            for (post in postList) {
                                activity.appendOutput("Post == " + activity.gson.toJson(post, Post::class.java))

                                activity.lastPostId = post.id
                            }

                            // Success is logged once, after every post has been printed.
                            activity.logSuccess(getPosts.tag)
                        }
                    }
                }
            }

            // COMMENT: a single comment that may be absent.
            1 -> {
                val commentRes =
                    res as Resource<Comment?>? ?: run {
                        activity.logError(getComment.tag)
                        return
                    }

                when (commentRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getComment.tag)

                    else -> {
                        val comment = commentRes.data

                        // A null comment on a non-error status is a failure, not an error.
                        if (comment == null) {
                            activity.logFail(getComment.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Comment")

                            activity.lastCommentId = comment.id

                            activity.appendOutput("Post == " + activity.gson.toJson(comment, Comment::class.java))

                            activity.logSuccess(getComment.tag)
                        }
                    }
                }
            }

            // VERSION: succeeds only when the returned object carries a non-empty android value.
            2 -> {
                val versionRes =
                    res as Resource<VersionObject?>? ?: run {
                        activity.logError(getVersion.tag)
                        return
                    }

                when (versionRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getVersion.tag)

                    else -> {
                        val version = versionRes.data

                        if (version == null) {
                            activity.logFail(getVersion.tag)
                        } else {
                            val androidVersion = version.android

                            // A present VersionObject whose android value is null or empty still
                            // fails, after a note is written to the output.
                            if (StringUtilities.isNullOrEmpty(androidVersion)) {
                                activity.appendOutput("getVersion Object == null")

                                activity.logFail(getVersion.tag)
                            } else {
                                activity.appendOutput("VERSION == $androidVersion")

                                activity.logSuccess(getVersion.tag)
                            }
                        }
                    }
                }
            }

            // COMMENTS: a list of comments, handled like POSTS apart from the 404 id adjustment.
            3 -> {
                val commentsRes =
                    res as Resource<List<Comment>>? ?: run {
                        activity.logError(getComments.tag)
                        return
                    }

                when (commentsRes.status) {
                    Status.LOADING -> Unit

                    // Only a 404 response code changes the ids, but every ERROR, 404 or not, ends
                    // in logFail.
                    Status.ERROR -> {
                        // On 404, step the stored ids back while keeping them at least 1
                        if (commentsRes.responseCode == 404) {
                            // Each id gets two checks in this order: values of 2 or more drop by
                            // one, then values of 0 or below rise by one. For example, 5 becomes
                            // 4, 1 stays 1 and 0 becomes 1.
                            if (activity.lastSiteId >= 2) {
                                activity.lastSiteId -= 1
                            }
                            if (activity.lastSiteId <= 0) {
                                activity.lastSiteId += 1
                            }
                            if (activity.lastProductId >= 2) {
                                activity.lastProductId -= 1
                            }
                            if (activity.lastProductId <= 0) {
                                activity.lastProductId += 1
                            }
                            if (activity.lastPostId >= 2) {
                                activity.lastPostId -= 1
                            }
                            if (activity.lastPostId <= 0) {
                                activity.lastPostId += 1
                            }
                            if (activity.lastCommentId >= 2) {
                                activity.lastCommentId -= 1
                            }
                            if (activity.lastCommentId <= 0) {
                                activity.lastCommentId += 1
                            }
                        }

                        // The failure is logged after the ids are adjusted, so any code reacting
                        // to logFail sees the new values.
                        activity.logFail(getComments.tag)
                    }

                    else -> {

                        // Missing data on a non-error status is a failure.
                        val comments = commentsRes.data ?: run { activity.logFail(getComments.tag); return }

                        if (MiscUtilities.isNullOrEmpty(comments)) {
                            activity.logFail(getComments.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Comment list!")

                            for (comment in comments) {
                                activity.appendOutput("c == " + activity.gson.toJson(comment, Comment::class.java))

                                // lastCommentId ends as the id of the final comment in the list.
                                activity.lastCommentId = comment.id
                            }

                            activity.logSuccess(getComments.tag)
                        }
                    }
                }
            }

            4 -> {
                val announcements =
                    res as Resource<List<ProductAnnouncement>>? ?: run {
                        activity.logError(getAnnouncements.tag)
                        return
                    }
            }

            // PRODUCT_UPDATES: a list of product announcements, reported under the
            // getAnnouncements tag.
            5 -> {
                val announcementsRes =
                    res as Resource<List<ProductAnnouncement>>? ?: run {
                        activity.logError(getAnnouncements.tag)
                        return
                    }

                when (announcementsRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR -> {
                        // On 404, step the stored ids back while keeping them at least 1
                        if (announcementsRes.responseCode == 404) {
                            // Same two-step order as the COMMENTS branch: lastPostId 3 becomes 2,
                            // and 0 becomes 1.
                            if (activity.lastSiteId >= 2) {
                                activity.lastSiteId -= 1
                            }
                            if (activity.lastSiteId <= 0) {
                                activity.lastSiteId += 1
                            }
                            if (activity.lastProductId >= 2) {
                                activity.lastProductId -= 1
                            }
                            if (activity.lastProductId <= 0) {
                                activity.lastProductId += 1
                            }
                            if (activity.lastPostId >= 2) {
                                activity.lastPostId -= 1
                            }
                            if (activity.lastPostId <= 0) {
                                activity.lastPostId += 1
                            }
                            if (activity.lastCommentId >= 2) {
                                activity.lastCommentId -= 1
                            }
                            if (activity.lastCommentId <= 0) {
                                activity.lastCommentId += 1
                            }
                        }

                        activity.logFail(getAnnouncements.tag)
                    }

                    else -> {

                        // Missing data on a non-error status is a failure.
                        val announcements = announcementsRes.data ?: run { activity.logFail(getAnnouncements.tag); return }

                        if (MiscUtilities.isNullOrEmpty(announcements)) {
                            activity.logFail(getAnnouncements.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Announcements announcements")

                            // Unlike the other list branches, this loop stores no id on the
                            // activity.
                            for (announcement in announcements) {
                                // The erased cast cannot keep null elements out of the list at
                                // runtime, so nulls are skipped rather than printed.
                                if (announcement == null) {
                                    continue
                                }
                                // Prints the announcement's string form rather than Gson JSON.
                                activity.appendOutput("P == $announcement")
                            }

                            // Success is logged even when every element was null and skipped,
                            // because the emptiness check ran on the list before filtering.
                            activity.logSuccess(getAnnouncements.tag)
                        }
                    }
                }
            }

            // SITE: a single site, whose id becomes lastSiteId on success.
            6 -> {
                val siteRes =
                    res as Resource<Site?>? ?: run {
                        activity.logError(getSite.tag)
                        return
                    }

                when (siteRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getSite.tag)

                    else -> {
                        val site = siteRes.data

                        if (site == null) {
                            activity.logFail(getSite.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Sites Array!")

                            // The id is stored before the JSON is printed.
                            activity.lastSiteId = site.id
                            activity.appendOutput("Site Data == " + activity.gson.toJson(site, Site::class.java))

                            activity.logSuccess(getSite.tag)
                        }
                    }
                }
            }

            // SITES: a list of sites, where lastSiteId is left at the id of the last site in the
            // list.
            7 -> {
                val sitesRes =
                    res as Resource<List<Site>>? ?: run {
                        activity.logError(getSites.tag)
                        return
                    }

                when (sitesRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getSites.tag)

                    else -> {
                        // Missing data on a non-error status is a failure; the emptiness check
                        // follows.
                        val sites = sitesRes.data ?: run { activity.logFail(getSites.tag); return }
                        if (MiscUtilities.isNullOrEmpty(sites)) {
                            activity.logFail(getSites.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Sites Array!")

                            for (site in sites) {
                                activity.appendOutput("Site Data == " + activity.gson.toJson(site, Site::class.java))

                                activity.lastSiteId = site.id
                            }

                            activity.logSuccess(getSites.tag)
                        }
                    }
                }
            }

            // PRODUCT: a single product, whose id is stored before its JSON is printed.
            8 -> {
                val productRes =
                    res as Resource<Product?>? ?: run {
                        activity.logError(getProduct.tag)
                        return
                    }

                when (productRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getProduct.tag)

                    else -> {
                        val product = productRes.data

                        if (product == null) {
                            activity.logFail(getProduct.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Product!")

                            activity.lastProductId = product.id

                            activity.appendOutput("Product == " + activity.gson.toJson(product, Product::class.java))

                            activity.logSuccess(getProduct.tag)
                        }
                    }
                }
            }

            // PRODUCTS: handled like POSTS, with lastProductId taking the final product's id.
            9 -> {
                val productsRes =
                    res as Resource<List<Product>>? ?: run {
                        activity.logError(getProducts.tag)
                        return
                    }

                when (productsRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getProducts.tag)

                    else -> {
                        // Missing data on a non-error status is a failure.
                        val products = productsRes.data ?: run { activity.logFail(getProducts.tag); return }
                        if (MiscUtilities.isNullOrEmpty(products)) {
                            activity.logFail(getProducts.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Product list!")

                            for (product in products) {
                                activity.appendOutput("Product == " + activity.gson.toJson(product, Product::class.java))

                                activity.lastProductId = product.id
                            }

                            activity.logSuccess(getProducts.tag)
                        }
                    }
                }
            }

            else -> {
                // Reached for POST (10) and for any handlerId not matched above, including
                // negatives, so every other id is read as a single-post result.
                val postRes =
                    res as Resource<Post?>? ?: run {
                        activity.logError(getPost.tag)
                        return
                    }

                when (postRes.status) {
                    Status.LOADING -> Unit

                    Status.ERROR ->
                        activity.logFail(getPost.tag)

                    else -> {
                        val post = postRes.data

                        // A null post on a non-error status is a failure.
                        if (post == null) {
                            activity.logFail(getPost.tag)
                        } else {
                            activity.appendOutput("Success! Retrieved Post!")

                            // The post id is stored before its JSON is printed.
                            activity.lastPostId = post.id

                            activity.appendOutput("Product == " + activity.gson.toJson(post, Post::class.java))

                            activity.logSuccess(getPost.tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Constants to pass as handlerId; their values select branches of invoke and are not ApiTests
     * tags.
     */
    companion object {
        /** Handler ids: the kind of result each branch above reads. */
        const val POSTS = 0
        const val COMMENT = 1
        const val VERSION = 2
        const val COMMENTS = 3
        /**
         * ANNOUNCEMENTS and PRODUCT_UPDATES both cast to a list of ProductAnnouncement and report
         * under the getAnnouncements tag.
         */
        const val ANNOUNCEMENTS = 4
        const val PRODUCT_UPDATES = 5
        const val SITE = 6
        const val SITES = 7
        const val PRODUCT = 8
        const val PRODUCTS = 9
        /**
         * No branch matches 10 explicitly, so POST is served by the else branch.
         */
        const val POST = 10
    }
}
