/*
 * Holds the two click callbacks that MainScreen passes on to MainFrame.
 */
package zentalio.consumer.main

data class MainEvents(
    val onBottomNavItemClicked: (Any) -> Unit,
    val onScreenClicked: (Any) -> Unit,
)
