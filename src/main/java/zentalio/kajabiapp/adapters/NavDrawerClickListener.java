/*
 * On a click, this listener forwards its stored drawer item, together with the int value of its
 * stored type, to the drawer's listener. Every branch of the switch, including default, makes the
 * same call. Whatever clickType was given, the listener receives the same pair.
 */
package zentalio.kajabiapp.adapters;

import android.view.View;

import zentalio.kajabiapp.adapters.misc.NavDrawerItem;

public final class NavDrawerClickListener implements View.OnClickListener {

	public final NavDrawerItem item;
	public final AdapterNavDrawer.AdapterTypes types;
	public final AdapterNavDrawer drawer;
	public final int clickType;

	public NavDrawerClickListener(AdapterNavDrawer drawer,
						   NavDrawerItem item, 
						   AdapterNavDrawer.AdapterTypes types,
						   int clickType) {
		this.clickType = clickType;
		this.drawer = drawer;
		this.item = item;
		this.types = types;
	}

	@Override
	public void onClick(View v) {
		// Cases 0 to 4 and default are identical. For example, clickType 7 falls to default and
		// sends the item with types.typeIntValue, the same as clickType 0 would.
		switch (this.clickType) {
			case 0:
				this.drawer.listener.onTaskComplete(item
						, types.typeIntValue);
				break;
			case 1:
				this.drawer.listener.onTaskComplete(item
						, types.typeIntValue);
				break;
			case 2:
				this.drawer.listener.onTaskComplete(item
						, types.typeIntValue);
				break;
			case 3:
				this.drawer.listener.onTaskComplete(item
						, types.typeIntValue);
				break;
			case 4:
				this.drawer.listener.onTaskComplete(item
						, types.typeIntValue);
				break;
			default:
				this.drawer.listener.onTaskComplete(item
						, types.typeIntValue);
				break;
		}
	}

}
