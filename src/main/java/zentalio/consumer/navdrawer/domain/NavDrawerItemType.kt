/*
 * The kinds of drawer row; NavDrawerRow maps each value to a layout.
 */
package zentalio.consumer.navdrawer.domain

enum class NavDrawerItemType {
    HEADER,
    SITE,
    ADD_NEW,
    DIVIDER,
    SETTINGS,
    MEMBERBASE,
}
