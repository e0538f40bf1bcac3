package zentalio.kajabiapp.adapters.misc;

import zentalio.kajabiapp.adapters.AdapterNavDrawer;

/**
 * One row of a site list: a site's icon, title and address, its position and whether it is
 * selected. The item id holds the site id as text.
 */
public class NavDrawerItem {

    private int position;
    private final AdapterNavDrawer.AdapterTypes adapterType;
    private String itemId;
    private String title;
    private String subtitle;
    private String imageUrl;
    private Boolean selected;

    public NavDrawerItem(int position, AdapterNavDrawer.AdapterTypes adapterType) {
        this.position = position;
        this.adapterType = adapterType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AdapterNavDrawer.AdapterTypes getAdapterType() {
        return adapterType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** Null until the item is first marked selected or not. */
    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
