/*
 * Plain data for an agenda list: each item's id, title and completion.
 */
package zentalio.consumer.library.coaching.agenda.domain

data class AgendaItemDomain(
    val id: Long,
    val title: String,
    val completed: Boolean
)

data class AgendaItemsDomain(val items: List<AgendaItemDomain>)
