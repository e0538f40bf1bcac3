package zentalio.consumer.common.site.access

/**
 * Declares no members.
 */
class SiteEmailUseCase
