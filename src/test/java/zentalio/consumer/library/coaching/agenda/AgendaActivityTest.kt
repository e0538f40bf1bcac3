package zentalio.consumer.library.coaching.agenda

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** From a session's detail, the agenda opens and an added item is stored and then listed (the list is read again from the server). */
@RunWith(AppRunner::class)
class AgendaActivityTest {
    @Test
    fun anAddedAgendaItemShowsInTheAgenda() {
        val driver = AppDriver()
        driver.logIn()
        driver.open(SessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), CoachingSession(8101L, 8202L)))
        driver.settle(2000)
        driver.tap("Agenda (2)")
        assertEquals(AgendaActivity::class.java, driver.current?.javaClass)
        driver.tap("#btn1Icon") // the toolbar's add button
        driver.type("Agenda item", "Repot the fern")
        driver.tap("Save")
        driver.settle(2000)
        assertEquals(driver.screen(), AgendaActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Repot the fern"))
    }
}
