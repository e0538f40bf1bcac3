package zentalio.consumer.common.web

import javax.inject.Inject

/** Embed-code URLs for web views; its callers use no member of it yet. */
class EmbedURLUseCase @Inject constructor()
