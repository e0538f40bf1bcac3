package zentalio.consumer.nativecommunity.postdetails

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PostDetailsActivityTest {
    @Test
    fun aPostIdOfMinusOneShowsTheToastAndCloses() {
        val activity = AppDriver().open(Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity::class.java).putExtra("post_id", "-1"))
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
