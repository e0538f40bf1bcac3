package zentalio.consumer.moduledetails.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which module the module screen opens: by [categoryId], or the already loaded [module]. */
@Parcelize
data class ModuleDetailsBundle(
    val productId: Long = -1L,
    val categoryId: Long? = null,
    val module: ModuleDetailsDomain? = null,
    val courseId: Long? = null,
) : Parcelable
