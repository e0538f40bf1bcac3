package zentalio.consumer.library.coaching.agenda.add.domain

/** The agenda item being added: its title as typed so far. */
data class AgendaAddItemDomain(val title: String)
