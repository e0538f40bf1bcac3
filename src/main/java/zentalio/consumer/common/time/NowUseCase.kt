/*
 * Declares NowUseCase as an empty class with no constructor parameters or members.
 */
package zentalio.consumer.common.time

class NowUseCase
