package zentalio.consumer.course.domain

import android.content.Context
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

/**
 * Context comes from the caller at injection; PostDomainUseCase is resolved by Koin.
 */
@Factory
class PostCategoryDomainUseCase(
    @InjectedParam val context: Context,
    val postDomainUseCase: PostDomainUseCase
) {


}
