package zentalio.kajabiapp.networking.v2.responses;

import java.util.List;

import zentalio.kajabiapp.datamodels.CommunityParentObject;

/**
 * Community search posts and comments merged into one list.
 */
public class CombinedCommunitySearchResults {
    private List<CommunityParentObject> items;

    public List<CommunityParentObject> getItems() { return items; }
    public void setItems(List<CommunityParentObject> items) { this.items = items; }
}
