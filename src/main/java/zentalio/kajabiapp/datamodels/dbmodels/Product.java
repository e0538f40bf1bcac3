/*
 * Room entity for one product of a site, holding its title, image, type and redirect URL, plus
 * convertProductResponseToProduct, which turns a consumer-API ProductResponse into this stored
 * form. The site id is not taken from the response but passed in, so the caller decides which site
 * the product is filed under.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import zentalio.consumer.common.network.product.ProductResponse;
import zentalio.kajabiapp.interfaces.GetLongId;

/**
 * A product (course, community or podcast) of a site.
 */
@Entity(tableName = "products")
public class Product implements GetLongId {
    @PrimaryKey private long id;
    private long siteId;
    private String imageUrl;
    private String title;
    /**
     * The enum constant's name as written by the converter below; reading it back means matching
     * that exact text.
     */
    private String productType;
    private String redirectUrl;
    private long dateCreated;
    private long dateUpdated;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }

    @Override
    public long getLongId() { return id; }

    /** The stored form of a product the consumer API returns, for site siteId. */
    public static Product convertProductResponseToProduct(ProductResponse response, long siteId) {
        // Only id, site, title, image, type and redirect URL are copied; dateCreated and
        // dateUpdated stay 0 until the caller sets them.
        Product product = new Product();
        product.setId(response.getId());
        product.setSiteId(siteId);
        product.setTitle(response.getTitle());
        product.setImageUrl(response.getImageUrl());
        // name() gives the constant's exact identifier, e.g. a constant named ABC becomes the
        // string "ABC"; a null product type throws NullPointerException here.
        product.setProductType(response.getProductType().name());
        product.setRedirectUrl(response.getRedirectUrl());
        return product;
    }
}
