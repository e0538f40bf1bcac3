package zentalio.consumer.coursedetails.domain

import javax.inject.Inject
import zentalio.consumer.moduledetails.domain.ModuleSubCategoryIcon
import zentalio.kajabiapp.R

/** A module's icon: a folder, or a lock while it can't be opened. */
class CategoryIconUseCase @Inject constructor() {
    fun iconFor(isUnlocked: Boolean) = ModuleSubCategoryIcon(if (isUnlocked) R.drawable.ic_folder_group else R.drawable.ic_lock)
}
