/*
 * Runs on the Timer thread after SearchFragment's typing delay, then switches to the main thread
 * to show the small spinner and search posts for the fragment's product and pending query.
 */
package zentalio.kajabiapp.fragments.v3fragments

import android.os.Handler
import android.os.Looper

import java.util.TimerTask

class PingTypingDelayTimer(searchFrag: SearchFragment) : TimerTask() {
    private val mSearchFrag: SearchFragment = searchFrag
    companion object {
        const val ping: Int = 0
    }
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            mSearchFrag.showMiniLoading(true)
            mSearchFrag.postsViewModel.searchPosts(mSearchFrag.productId, mSearchFrag.pendingQuery)
        }
    }
}
