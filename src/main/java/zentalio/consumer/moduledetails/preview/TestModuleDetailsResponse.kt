/*
 * Holds fixed server-shaped module records for previews. Each record covers one case: empty,
 * dripped, lessons only, nested sub-modules, or fully done.
 */
package zentalio.consumer.moduledetails.preview

import zentalio.consumer.common.ui.image.TestingImage
import zentalio.consumer.moduledetails.repo.ModuleDetails

/** Module responses for previews, as the server sends them; shapes as in TestModuleDetailsDomain. */
object TestModuleDetailsResponse {
    /**
     * Empty description with a thumbnail image.
     */
    @JvmField val firstModuleDetails = ModuleDetails(id = 1, title = "Virtually Empty", description = "", thumbnailUrl = TestingImage.firstSampleUrl)
    @JvmField val secondModuleDetails = ModuleDetails(id = 2, title = "Title, Description and Image", description = "This is a description for the sample module.")
    /**
     * Has an unlock date far in the future and no lessons or sub-modules.
     */
    @JvmField val thirdModuleDetails = ModuleDetails(id = 3, title = "Dripped Module with no posts nor sub-categories", unlockDate = "2127-04-26T00:00:00.000Z")
    /**
     * 1 of 2 lessons done, so `isCompleted` is false.
     */
    @JvmField val fourthModuleDetails = ModuleDetails(id = 4, title = "Module with just posts", totalPosts = 2, totalCompletedPosts = 1)
    /**
     * `parentCategoryId` 7 points at `seventhModuleDetails`, which lists this record as a
     * sub-module.
     */
    @JvmField val fifthModuleDetails = ModuleDetails(id = 5, title = "Subcategory 1", totalPosts = 1, parentCategoryId = 7)
    @JvmField val sixthModuleDetails = ModuleDetails(id = 6, title = "Subcategory 2", totalPosts = 1, totalCompletedPosts = 1, parentCategoryId = 7)
    /**
     * Declared after the fifth and sixth records because object properties initialize in textual
     * order. Moving it above them would put nulls in the list.
     */
    @JvmField val seventhModuleDetails = ModuleDetails(id = 7, title = "Module with Subcategories", subcategories = listOf(fifthModuleDetails, sixthModuleDetails))
    /**
     * 2 of 2 lessons done, so `isCompleted` is true.
     */
    @JvmField val eighthModuleDetails = ModuleDetails(id = 8, title = "Module Been There Done That", totalPosts = 2, totalCompletedPosts = 2, thumbnailUrl = TestingImage.thumbnailUrl)
}
