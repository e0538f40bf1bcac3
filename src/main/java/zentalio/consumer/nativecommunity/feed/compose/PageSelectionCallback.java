/*
 * Runs one of two click handlers whose four captured values are reinterpreted per variant. Variant
 * 0 records a chosen CommunityPageType in state, closes a menu and then notifies a listener. Any
 * other variant calls a two-string callback and then a completion callback.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.feed.CommunityPageType;

import kotlin.Unit;

public final class PageSelectionCallback implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final java.lang.Object $page;
    public final java.lang.Object $onPageSelected;
    public final java.lang.Object $selectedPage;
    public final java.lang.Object $menuExpanded;

    @Override
    public final Object invoke() {
        // Only 0 is tested explicitly. Every other value takes the two-string path, so the four
        // Object fields must hold that branch's types.
        switch (this.variant) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) $onPageSelected;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) $selectedPage;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) $menuExpanded;
                CommunityPageType communityPageType = (CommunityPageType) $page;
                // The state is updated and the menu closed before the listener is called, so the
                // listener already sees the new page and a closed menu.
                mutableState.setValue(communityPageType);
                mutableState2.setValue(Boolean.FALSE);
                function1.invoke(communityPageType);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // In this branch the fields are reused in order: $page is a Function2,
                // $onPageSelected and $selectedPage are Strings, and $menuExpanded is a Function0.
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) $page;
                String str = (String) $onPageSelected;
                String str2 = (String) $selectedPage;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) $menuExpanded;
                function2.invoke(str, str2);
                // Runs only after the two-string callback returns normally.
                function0.invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    public PageSelectionCallback(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, int variant) {
        this.variant = variant;
        $page = obj;
        $onPageSelected = obj2;
        $selectedPage = obj3;
        $menuExpanded = obj4;
    }
}
