package zentalio.consumer.common.network.moduledetails

/**
 * A module with its lessons.
 */
interface ModuleDetailsService
