/*
 * Names API checks and gives each a numeric tag, which ApiResultHandler passes to the activity's
 * log calls. fromTag maps a number back to its entry and returns unknown for anything else.
 */
package zentalio.consumer.test

enum class ApiTests(var tag: Int) {
    getVersion(0),
    getMagicLink(1),
    authMagicLink(2),
    getSites(3),
    getSite(4),
    getProducts(5),
    getProduct(6),
    getAnnouncements(7),
    getPosts(8),
    getPost(9),
    searchPosts(10),
    getComment(11),
    getComments(12),
    insertOneItemTest(13),
    unknown(-2);

    companion object {
        /**
         * Matches fixed numbers rather than each entry's tag, which is a var, so reassigning a tag
         * leaves this lookup unchanged; -2 also falls to else and yields unknown.
         */
        fun fromTag(tag: Int): ApiTests =
            when (tag) {
                0 -> getVersion
                1 -> getMagicLink
                2 -> authMagicLink
                3 -> getSites
                4 -> getSite
                5 -> getProducts
                6 -> getProduct
                7 -> getAnnouncements
                8 -> getPosts
                9 -> getPost
                10 -> searchPosts
                11 -> getComment
                12 -> getComments
                13 -> insertOneItemTest
                else -> unknown
            }
    }
}
