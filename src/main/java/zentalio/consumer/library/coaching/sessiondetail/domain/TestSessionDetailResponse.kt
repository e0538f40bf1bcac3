/*
 * Builds a fixed catalogue of fake session-detail responses, one per screen scenario, and hands
 * them out by 1-based number. On first use the lazy list runs build twice. The first pass only
 * learns how many cases there are; the second runs after the shared counter is reset, so each case
 * carries its real position and the true total. build fixes the order of the cases, and
 * createResponse turns each parameter set into a response. Its description lists the case number,
 * type and status, a marker for every missing or non-default field, the requirement under test and
 * a shared filler paragraph.
 */
package zentalio.consumer.library.coaching.sessiondetail.domain

import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramBasic
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramSessionDetail
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramStatus
import zentalio.consumer.common.network.coachingprograms.data.CoachingProgramType
import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsData
import zentalio.consumer.common.network.coachingprograms.data.JoinPreference
import zentalio.consumer.common.network.coachingprograms.data.ScheduleOrJoinPreferenceType
import zentalio.consumer.common.network.coachingprograms.data.SchedulePreference
import zentalio.consumer.common.network.coachingprograms.data.SessionDetailsResponse

/**
 * Only the lazy list, invoke and fetchChoices are visible outside. Every other member is private
 * and serves the two passes of build.
 */
internal object TestSessionDetailResponse {
    /**
     * Added to the 1-based session number to form each session detail id, so the 23 cases get ids
     * 101 through 123. The program id stays 0 for all of them.
     */
    private const val ID_OFFSET = 100

    /**
     * Used as the program title and inside every session title; for example, the third case is
     * titled "Session 3: Exercises Title".
     */
    private const val COMMON_TITLE = "Exercises Title"
    /**
     * trimIndent drops the common indent and the replace turns the remaining line breaks into
     * spaces, so each description receives the filler as one paragraph. Lines that already end in
     * a space therefore gain a double space.
     */
    private val commonContent = """
Welcome to Another Week of Plant Care 101!
In this lesson, we’ll learn how to select your first house plant. Make sure to download your workbook!
I did start writing the actual smash cut page to see what “the bad guys” are up to, but as I was working on it 
I realized I was not quite sure where it was going, so I decided to do this scene while I gave the other one some more thought. 
Good panel arrangement. It makes the most of balancing setting, fitting in everything that needs to. Giving that characters room to 
talk. And still managing to blank out a few backgrounds. It was a funny page. Characters are rarely written to run into walls. 
It’s not very soundproof if you can hear the BONK. Of course, Viv brought her own soundproofing and that didn’t work either. It’s 
nice to see someone take the starch out of Viviana. This is one of Alissa’s best moments. They’re very merciful about letting 
Viv live it down, too.
    """.trimIndent().replace("\n", " ")

    // The first pass only counts the cases; the counter is then reset so the
    // second pass numbers them from 1 with the real total.
    private val choices by lazy {
        // The 50 is only a placeholder. It goes into the descriptions and totalInPackage of a list
        // that is thrown away, and only that list's size is kept: 23 for the cases listed in
        // build.
        val total = build(50).size
        // Without this reset the second pass would start from 23, numbering the kept cases 24 to
        // 46 with ids 124 to 146. The lazy delegate's default synchronized mode runs this block
        // once, so the two passes are not repeated by later callers.
        current = 0
        build(total)
    }
    /**
     * which is 1-based: index = (which - 1) mod size. So 1 gives the first case, 23 the last, and
     * 24 wraps to the first again. Values below 1 leave a negative remainder (0 gives index -1),
     * so callers must pass 1 or more. toInt narrows the Long before the arithmetic.
     */
    operator fun invoke(which: Long): SessionDetailsResponse = choices[(which.toInt() - 1) % choices.size]

    /** All the cases in order, for Java callers. */
    @JvmStatic
    fun fetchChoices(): List<SessionDetailsResponse> = choices

    /**
     * These feed the shared schedulePreference built in build. The description text looks only at
     * whether each value is null, never at its content.
     */
    private const val COMMON_SCHEDULE_DURATION = "45 minutes"
    private const val COMMON_SCHEDULE_URL = "/coaching_programs/schedule"
    private const val COMMON_SCHEDULE_LOCATION = "/coaching_programs/schedule_location"
    /**
     * Preferences of this type add no type label to the description. Any other type would add its
     * typeOf label to the SCHEDULE or JOIN row.
     */
    private val DEFAULT_PREF_TYPE = ScheduleOrJoinPreferenceType.ZENTALIO_CALENDAR_BUILT_IN

    /**
     * Differs from COMMON_SCHEDULE_DURATION, so a rendered duration shows whether it came from the
     * join preference or the schedule preference.
     */
    private const val COMMON_JOIN_DURATION = "46 minutes"
    private const val COMMON_JOIN_URL = "/coaching_programs/join"
    private const val COMMON_JOIN_LOCATION = "/coaching_programs/join_location"

    /**
     * Every preference built in build, schedule or join, carries these same two URLs, and no case
     * replaces them.
     */
    private const val COMMON_RESCHEDULE_URL = "/coaching_programs/reschedule"
    private const val COMMON_CANCEL_URL = "/coaching_programs/cancel"

    /**
     * Any count above zero keeps NO-AGENDA and NO-RESOURCES out of the description. Only the two
     * zero-count cases pass 0 instead.
     */
    private const val DEFAULT_RESOURCE_COUNT = 2
    private const val DEFAULT_AGENDA_COUNT = 4
    /**
     * A non-null value here keeps NOT-WATCHABLE out of the description. The cases without a
     * recording pass null instead.
     */
    private const val COMMON_WATCH = "/coaching_programs/watch"
    private const val COMMON_COACH_NAME = "Couch Potato"
    /**
     * Used for both completedAt and scheduledAt. The cases that test a missing date pass null,
     * which adds NO-COMPLETED-AT-DATE or NO-SCHEDULED-AT-DATE.
     */
    private const val COMMON_DATE = "2024-05-21T06:32:45.000Z"

    /**
     * Used only by the zero-agenda and zero-resources cases, so their status stays fixed while the
     * counts vary.
     */
    private val DEFAULT_STATUS = CoachingProgramStatus.NOT_SCHEDULED
    /**
     * Place names rather than paths. They serve as locations in the missing-URL join cases and the
     * non-URL location cases, and because they are non-null they add no NO-LOC marker.
     */
    private const val COMMON_SCHEDULE_LOCATION2 = "Chicago"
    private const val COMMON_JOIN_LOCATION2 = "Omaha Beach"

    /**
     * Each call takes the next number from current, so the order of calls in build decides every
     * case's number, id and title. resourcesCount receives the total number of cases and becomes
     * totalInPackage, while resources becomes the detail's resourcesCount. The description uses
     * <br> breaks and runs: header, flags for null or zero fields, optional SCHEDULE and JOIN
     * rows, requirement text, shared filler.
     */
    private fun createResponse(
        coachingProgramType: CoachingProgramType,
        resourcesCount: Int,
        sessionStatus: CoachingProgramStatus,
        agendaItems: Int,
        resources: Int,
        completedAt: String?,
        scheduledAt: String?,
        coachName: String?,
        watchRecordingUrl: String?,
        schedulePreference: SchedulePreference,
        joinPreference: JoinPreference,
        meetsRequirements: String
    ): SessionDetailsResponse {
        // Pre-increment, so the first call after a reset yields 1, which also becomes
        // positionInPackage.
        val session = ++current
        // Only selects the GROUP or 1:1 label; the type itself is passed through unchanged.
        val isGroup = coachingProgramType == CoachingProgramType.GROUP_COACHING

        val stringBuilder = StringBuilder()
        stringBuilder.appendLine()
        // Example: the fifth call of the second pass writes "Test Case #5 of 23 Definition:<br>",
        // while the first pass writes "of 50" instead.
        stringBuilder.append("Test Case #").append(current).
            append(" of ").append(resourcesCount).append(" Definition:<br>").appendLine()
        stringBuilder.append("  ").append(if (isGroup) "GROUP" else "1:1").
            append(" STATUS: ").append(sessionStatus).append(" ")
        // Each flag is empty when its field is present and holds a marker when the field is null
        // or zero. A fully populated case therefore produces no status row at all.
        val completedStatus = if (completedAt != null) "" else "NO-COMPLETED-AT-DATE"
        val scheduledAtStatus = if (scheduledAt != null) "" else "NO-SCHEDULED-AT-DATE"
        val watchableStatus = if (watchRecordingUrl != null) "" else "NOT-WATCHABLE"
        val coachNameStatus = if (coachName != null) "" else "No-CoachName"
        val agendaStatus = if (agendaItems > 0) "" else "NO-AGENDA"
        val resourcesStatus = if (resources > 0) "" else "NO-RESOURCES"

        // Each piece already starts with a space, so the joined string reads like " NO-URL
        // NO-LOC". It is empty only when the type is the default and url, duration and location
        // are all non-null.
        val schedulePreferenceType = if (schedulePreference.type == DEFAULT_PREF_TYPE) "" else
            " ${schedulePreference.type.typeOf()}"
        val schedulePreferenceUrl = if (schedulePreference.url != null) "" else " NO-URL"
        val schedulePreferenceDuration = if (schedulePreference.duration != null) "" else " NO-DUR"
        val schedulePreferenceLocation = if (schedulePreference.location != null) "" else " NO-LOC"
        val schedulePrefStatus = buildString {
            append(schedulePreferenceType)
            append(schedulePreferenceUrl)
            append(schedulePreferenceDuration)
            append(schedulePreferenceLocation)
        }
        // Example: a preference with a null url and everything else set yields "<br>  SCHEDULE:
        // NO-URL". The shared preferences yield an empty row.
        val schedulePrefStatusRow = if  (schedulePrefStatus.isEmpty()) "" else
            "<br>  SCHEDULE:$schedulePrefStatus"

        val joinPreferenceType = if (joinPreference.type == DEFAULT_PREF_TYPE) "" else
            " ${joinPreference.type.typeOf()}"
        val joinPreferenceUrl = if (joinPreference.url != null) "" else " NO-URL"
        val joinPreferenceDuration = if (joinPreference.duration != null) "" else " NO-DUR"
        val joinPreferenceLocation = if (joinPreference.location != null) "" else " NO-LOC"
        val joinPrefStatus = buildString {
            append(joinPreferenceType)
            append(joinPreferenceUrl)
            append(joinPreferenceDuration)
            append(joinPreferenceLocation)
        }
        val joinPrefStatusRow = if  (joinPrefStatus.isEmpty()) "" else
            "<br>  JOIN:$joinPrefStatus"

        // The six flags are joined by single spaces and only the ends are trimmed, so gaps stay
        // inside. With scheduledAt and watchRecordingUrl both null, the result is
        // "NO-SCHEDULED-AT-DATE", four spaces, then "NOT-WATCHABLE".
        val statuses = "$completedStatus $scheduledAtStatus $coachNameStatus $agendaStatus $resourcesStatus $watchableStatus"
            .trim()
        // An empty flag list adds no <br>, so a complete case goes straight from the STATUS line
        // to the preference rows.
        val statusString = if (statuses.isEmpty()) "" else "<br>$statuses"
        // The separating spaces are appended even when the rows are empty, leaving stray spaces
        // before the final <br>.
        stringBuilder.append(statusString).append(" ")
        stringBuilder.append(schedulePrefStatusRow).append(" ")
        stringBuilder.append(joinPrefStatusRow)
        stringBuilder.appendLine("<br>")
        // Each line ends with both <br> and a newline, so the breaks survive whether the text is
        // read as markup or as plain lines.
        stringBuilder.append("Requirement:<br>").appendLine()
        stringBuilder.append("  ").append(meetsRequirements)
        stringBuilder.appendLine()
        stringBuilder.appendLine("  <br>")
        stringBuilder.appendLine("  <br>")
        stringBuilder.append(commonContent).appendLine().append("        ")
        // trim removes the newline appended before the header and the eight spaces appended after
        // the filler. The description therefore starts with "Test Case #" and ends with the
        // filler's last word.
        val description = stringBuilder.toString().trim()
        // Every case shares the program title and program id 0; only the session detail varies.
        return SessionDetailsResponse(
            data = SessionDetailsData(
                coachingProgram = CoachingProgramBasic(
                    type = coachingProgramType,
                    title = COMMON_TITLE,
                    id = 0L
                ),
                coachingProgramSessionDetail = CoachingProgramSessionDetail(
                    id = session + ID_OFFSET,
                    title = "Session $session: $COMMON_TITLE",
                    description = description,
                    positionInPackage = session,
                    totalInPackage = resourcesCount,
                    completedAt = completedAt,
                    scheduledAt = scheduledAt,
                    coachName = coachName,
                    agendaCount = agendaItems,
                    resourcesCount = resources,
                    watchRecordingUrl = watchRecordingUrl,
                    status = sessionStatus,
                    schedulePreferences = schedulePreference,
                    joinPreferences = joinPreference
                )
            ))
    }

    /**
     * Returns the cases in the order they are added, each numbered by the shared counter and
     * carrying count as its total. Adding, removing or reordering cases shifts their numbers,
     * their ids and the index invoke maps to. The counting pass picks up the new total without
     * further edits.
     */
    private fun build(count: Int): List<SessionDetailsResponse> {
        val responses: MutableList<SessionDetailsResponse> = mutableListOf()

        // Shared by most cases. It has the default type and every field non-null, so it produces
        // no SCHEDULE row; cases that test a missing or unusual field build their own.
        val schedulePreference =
            SchedulePreference(
                DEFAULT_PREF_TYPE,
                COMMON_SCHEDULE_URL,
                COMMON_SCHEDULE_DURATION,
                COMMON_SCHEDULE_LOCATION,
                COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
            )

        // The join-side counterpart: a case using it gets no JOIN row.
        val joinPreference =
            JoinPreference(
                DEFAULT_PREF_TYPE,
                COMMON_JOIN_URL,
                COMMON_JOIN_DURATION,
                COMMON_JOIN_LOCATION,
                COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
            )


        // GROUP
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.GROUP_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.SCHEDULED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = "\n  title, description, date, duration, \n  agenda items, notes, resources, \n  addToCalendar, Join Session.\n  Group: cannot reschedule or cancel (the x) the session\n                ".trim()
        ))
        // 1-1
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.SCHEDULED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                1-1: If session is scheduled, CTA is Join session, and secondary CTAs are reschedule and cancel
            """.trimIndent()
        ))
        // 1-1
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.SCHEDULED_NEXT_UP,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                1-1: NextUp also shows JOIN
            """.trimIndent()
        ))

        // GROUP
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.GROUP_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.NOT_SCHEDULED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = null,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                Group: If session isn’t scheduled yet, I can't access it
            """.trimIndent()
        ))
        // 1-1
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.NOT_SCHEDULED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = null,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                1-1: If session isn’t scheduled yet, CTA is Schedule
            """.trimIndent()
        ))

        // GROUP
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.GROUP_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.COMPLETED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                Group: If session is marked as completed, show WATCH recording if available
            """.trimIndent()
        ))
        // 1-1
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.COMPLETED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                1-1: If session is marked as completed, show WATCH recording if available
            """.trimIndent()
        ))

        // Case 8: a completed 1-1 session without a recording, flagged NOT-WATCHABLE.
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.COMPLETED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = null,   // HERE
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                    If session is marked as completed, yet there is no recording, there is no CTA.
                """.trimIndent()
        ))

        // Case 9: completed, but completedAt is null, so it is flagged NO-COMPLETED-AT-DATE while
        // the recording stays available.
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.COMPLETED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = null,     // HERE
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                If session is marked as completed, yet there is no date.
                """.trimIndent()
        ))

        // Case 10: an agenda count of 0 gives NO-AGENDA. The status is DEFAULT_STATUS rather than
        // a scheduled or completed one.
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.GROUP_COACHING,
            resourcesCount = count,
            sessionStatus = DEFAULT_STATUS,
            agendaItems = 0,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                If count of agenda items = 0, it’s hidden
            """.trimIndent()
        ))

        // Case 11: resources of 0 gives NO-RESOURCES, while the total passed as resourcesCount is
        // unaffected.
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = DEFAULT_STATUS,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = 0,
            completedAt = COMMON_DATE,
            scheduledAt = COMMON_DATE,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                If count of resources = 0, it’s hidden.
            """.trimIndent()
        ))

        // Case 12: a scheduled group session whose scheduledAt is null, flagged
        // NO-SCHEDULED-AT-DATE.
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.GROUP_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.SCHEDULED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = null,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = COMMON_WATCH,
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                    Group: Can see AddToCalendar option as long as there is a date/time
                """.trimIndent()
        ))
        // Case 13: both scheduledAt and watchRecordingUrl are null, so two flags appear with the
        // inner run of spaces kept between them.
        responses.add(createResponse(
            coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
            resourcesCount = count,
            sessionStatus = CoachingProgramStatus.SCHEDULED,
            agendaItems = DEFAULT_AGENDA_COUNT,
            resources = DEFAULT_RESOURCE_COUNT,
            completedAt = COMMON_DATE,
            scheduledAt = null,
            coachName = COMMON_COACH_NAME,
            watchRecordingUrl = null,   // HERE
            schedulePreference = schedulePreference,
            joinPreference = joinPreference,
            meetsRequirements = """
                    1-1: Can see AddToCalendar option as long as there is a date/time
                """.trimIndent()
        ))

        // Case 14: its own join preference puts null where the shared one has COMMON_JOIN_URL and
        // uses a place name as location, giving the row JOIN: NO-URL.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference =
                JoinPreference(
                    DEFAULT_PREF_TYPE,
                    null,
                    COMMON_JOIN_DURATION,
                    COMMON_JOIN_LOCATION2,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "Group: If the session does not have a URL, Join session is hidden."
            ))

        // Case 15: the same join preference used for a 1-1 session.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference =
                JoinPreference(
                    DEFAULT_PREF_TYPE,
                    null,
                    COMMON_JOIN_DURATION,
                    COMMON_JOIN_LOCATION2,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "1-1: If the session does not have a URL, Join session is hidden."
            ))

        // Case 16: the join URL is null but the location is a path, and the row still shows only
        // NO-URL. The description does not tell a path from a place name.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED_NEXT_UP,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference =
                JoinPreference(
                    DEFAULT_PREF_TYPE,
                    null,
                    COMMON_JOIN_DURATION,
                    COMMON_JOIN_LOCATION,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "If the session does not have a URL yet has a valid location " +
                        "URL, Join session is seen."
            ))

        // Case 17: the null in the join preference's duration slot gives JOIN: NO-DUR.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference =
                JoinPreference(
                    DEFAULT_PREF_TYPE,
                    COMMON_JOIN_URL,
                    null,
                    COMMON_JOIN_URL,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "If there is no duration, do no show anything"
            ))

        // Case 18: here the schedule preference carries the null duration, giving SCHEDULE:
        // NO-DUR. With no recording it is also flagged NOT-WATCHABLE.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.NOT_SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = null,
                schedulePreference =
                SchedulePreference(
                    DEFAULT_PREF_TYPE,
                    COMMON_SCHEDULE_URL,
                    null,
                    COMMON_SCHEDULE_LOCATION,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                joinPreference = joinPreference,
                meetsRequirements = "If there is no duration, do no show anything"
            ))

        // Case 19: a null join location gives JOIN: NO-LOC, while URL and duration stay set.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED_NEXT_UP,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference =
                JoinPreference(
                    DEFAULT_PREF_TYPE,
                    COMMON_JOIN_URL,
                    COMMON_JOIN_DURATION,
                    null,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "If there is no location yet there is a url you can still join session"
            ))

        // Case 20: the 1-1 version of the missing-location case, with the same JOIN: NO-LOC row.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference = JoinPreference(
                    DEFAULT_PREF_TYPE,
                    COMMON_JOIN_URL,
                    COMMON_JOIN_DURATION,
                    null,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "If there is no location you cannot yet there is a url, you " +
                        "can still join the session"
            ))

        // Case 21: a schedule location that is a place name is still non-null, so no marker
        // appears. Only the data, not the description, shows the difference.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.NOT_SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = SchedulePreference(
                    DEFAULT_PREF_TYPE,
                    COMMON_SCHEDULE_URL,
                    COMMON_SCHEDULE_DURATION,
                    COMMON_SCHEDULE_LOCATION2,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                joinPreference = joinPreference,
                meetsRequirements = "Detect non-URL values for location"
            ))

        // Case 22: the join-side version. With no recording, NOT-WATCHABLE is its only flag.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.GROUP_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.NOT_SCHEDULED,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = COMMON_COACH_NAME,
                watchRecordingUrl = null,
                schedulePreference = schedulePreference,
                joinPreference = JoinPreference(
                    DEFAULT_PREF_TYPE,
                    COMMON_JOIN_URL,
                    COMMON_JOIN_DURATION,
                    COMMON_JOIN_LOCATION2,
                    COMMON_RESCHEDULE_URL, COMMON_CANCEL_URL
                ),
                meetsRequirements = "Detect non-URL values for location"
            ))
        // Case 23, the last: a null coachName gives No-CoachName. As the final add it sets the
        // total at 23, so 24 is the first value of which that wraps in invoke.
        responses.add(
            createResponse(
                coachingProgramType = CoachingProgramType.ONE_ON_ONE_COACHING,
                resourcesCount = count,
                sessionStatus = CoachingProgramStatus.SCHEDULED_NEXT_UP,
                agendaItems = DEFAULT_AGENDA_COUNT,
                resources = DEFAULT_RESOURCE_COUNT,
                completedAt = COMMON_DATE,
                scheduledAt = COMMON_DATE,
                coachName = null,
                watchRecordingUrl = COMMON_WATCH,
                schedulePreference = schedulePreference,
                joinPreference = joinPreference,
                meetsRequirements = "If there is no coach name, show nothing"
            ))
        // The first pass's list is dropped once its size is read; only the second pass's list is
        // kept by choices.
        return responses
    }

    /**
     * Counter shared by createResponse and the lazy initializer. It persists across both passes of
     * build, which is why the initializer resets it. It is declared after choices but read only
     * once choices is first used, after the object's initializers have run.
     */
    private var current = 0

    /**
     * Short labels for the preference type, shown in a SCHEDULE or JOIN row only when the type
     * differs from DEFAULT_PREF_TYPE. The when has no else branch, so a new enum entry needs a
     * branch here before this compiles.
     */
    private fun ScheduleOrJoinPreferenceType.typeOf(): String = when(this) {
        ScheduleOrJoinPreferenceType.ZENTALIO_CALENDAR_BUILT_IN -> "BuiltIn"
        ScheduleOrJoinPreferenceType.MANUAL_BOOKING -> "Manual"
        ScheduleOrJoinPreferenceType.CUSTOM_LINK -> "Custom"
        ScheduleOrJoinPreferenceType.ZENTALIO_CALENDAR_CUSTOM -> "ZentalioCustom"
        ScheduleOrJoinPreferenceType.CALENDLY -> "Calendy"
        ScheduleOrJoinPreferenceType.UNKNOWN -> "Unknown"
    }
}
