package zentalio.consumer.settings.emailsettings.domain

/** A signed-in email and the titles of the sites linked to it. */
data class EmailSettingsDomain(val email: String, val sites: List<String>)
