package zentalio.consumer.main.domain

/**
 * hasItemId is set separately from itemId, so a null itemId can still count as present.
 */
class NavBarTabItemIdMemoryUseCase {
    var itemId: Int? = null
    var hasItemId = false
}
