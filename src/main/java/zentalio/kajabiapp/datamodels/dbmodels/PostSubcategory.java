/*
 * Plain object, not a Room entity, for one subcategory of a PostCategory: its title, publish
 * state, locking post and lessons. With no @Entity or @PrimaryKey it has no table of its own, and
 * nothing here makes its id unique.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import java.util.List;

import zentalio.kajabiapp.datamodels.miscenums.PublishedState;

/**
 * A subcategory of a post category; stored inside its category's row.
 */
public class PostSubcategory {
    private long id;
    private String categoryTitle;
    /**
     * Raw string and enum forms of the publish state; setting one leaves the other as it was.
     */
    private String publishedState;
    private PublishedState state;
    private Post lockedByPost;
    /**
     * Each lesson is a full Post held in the subcategory; setPosts keeps the caller's list itself,
     * so later changes to that list show up here.
     */
    private List<Post> posts;
    private long dateCreated;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getCategoryTitle() { return categoryTitle; }
    public void setCategoryTitle(String categoryTitle) { this.categoryTitle = categoryTitle; }
    public String getPublishedState() { return publishedState; }
    public void setPublishedState(String publishedState) { this.publishedState = publishedState; }
    public PublishedState getState() { return state; }
    public void setState(PublishedState state) { this.state = state; }
    public Post getLockedByPost() { return lockedByPost; }
    public void setLockedByPost(Post lockedByPost) { this.lockedByPost = lockedByPost; }
    public List<Post> getPosts() { return posts; }
    public void setPosts(List<Post> posts) { this.posts = posts; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }
}
