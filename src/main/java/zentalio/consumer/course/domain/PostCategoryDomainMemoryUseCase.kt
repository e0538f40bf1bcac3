package zentalio.consumer.course.domain

import javax.inject.Inject
import javax.inject.Singleton

/** Hands a module from the course screen to the module screen that opens next, by module id. */
@Singleton
class PostCategoryDomainMemoryUseCase @Inject constructor() {
    val cache = mutableMapOf<Long, PostCategoryDomain>()
}
