package zentalio.consumer.sdui.common.compose

import zentalio.consumer.common.nav.ScreenNavigation

/** How a full-screen widget reaches the screen navigation when one of its links is followed. */
class Ref(val screenNavigation: () -> ScreenNavigation)
