package zentalio.consumer.lessondetails.domain

import javax.inject.Inject

/** Formats a duration in seconds as m:ss, or h:mm:ss from an hour up; empty for none. */
class DurationUseCase @Inject constructor() {
    operator fun invoke(seconds: Float): String {
        val total = seconds.toLong()
        if (total <= 0) return ""
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
