package zentalio.consumer.moduledetails.repo

import javax.inject.Inject
import zentalio.consumer.common.network.moduledetails.ModuleDetailsService

/** The modules of a course, and one module found among them (at any depth). */
class ModuleDetailsRepository @Inject constructor(private val service: ModuleDetailsService) {
    suspend fun getModules(siteId: Long, productId: Long): List<ModuleDetails> = service.getModules(siteId, productId)

    suspend fun getModuleDetails(siteId: Long, productId: Long, categoryId: Long): ModuleDetails? =
        find(getModules(siteId, productId), categoryId)

    private fun find(modules: List<ModuleDetails>, id: Long): ModuleDetails? =
        modules.firstNotNullOfOrNull { if (it.id == id) it else find(it.subcategories, id) }
}
