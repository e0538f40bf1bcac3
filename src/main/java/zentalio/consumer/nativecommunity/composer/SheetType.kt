/*
 * Lists the four media kinds that FileType covers here, plus None.
 */
package zentalio.consumer.nativecommunity.composer

enum class SheetType { None, Image, Video, Audio, Document }
