/*
 * Declares PreviewTestData, a class with no members or body.
 */
package zentalio.consumer.nativecommunity.common.compose

class PreviewTestData
