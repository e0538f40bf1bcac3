/*
 * Injectable holder that exposes customWebChromeClientHandler as a property;
 * createWebViewClientUseCase is a bare constructor parameter, so it is not kept after
 * construction.
 */
package zentalio.consumer.common.ui.compose.web

import javax.inject.Inject
import zentalio.consumer.common.ui.compose.CustomWebChromeClientHandler

class CreateWebChromeClientUseCase @Inject constructor(
    val customWebChromeClientHandler: CustomWebChromeClientHandler,
    createWebViewClientUseCase: CreateWebViewClientUseCase
)
