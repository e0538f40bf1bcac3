package zentalio.consumer.library.coaching.resources.domain

/** A session's resources as the resources screen shows them; [canEdit] lets the member add, edit and delete. */
data class ResourcesDomain(
    val canEdit: Boolean,
    val resources: List<ResourceDomain>
)
