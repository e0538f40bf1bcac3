/*
 * Carries one row of the settings site and email list, combining display text, the site or product
 * behind the row, two selection flags and a type that names the kind of row. Gson serializes each
 * field under the name in its annotation; the deprecated sitesDataOLD accessors expose the older
 * SitesData form next to the newer Site.
 */
package zentalio.kajabiapp.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import zentalio.kajabiapp.adapters.SettingsSitesEmailAdapter;
import zentalio.kajabiapp.datamodels.dbmodels.Site;

/**
 * Class used for the items of {@link SettingsSitesEmailAdapter}
 */
public class SettingsAdapterObject {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Both flags are primitives, so a new object or JSON without the key starts as false.
     */
    @Expose
    @SerializedName("isConfirmed")
    private boolean isConfirmed;
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;
    /**
     * Serialized as "product", not productOld, so JSON written from this class uses the shorter
     * key.
     */
    @Expose
    @SerializedName("product")
    private ProductOld productOld;
    @Expose
    @SerializedName("site")
    private Site site;
    @Expose
    @SerializedName("siteUrl")
    private String siteUrl;
    @Expose
    @SerializedName("sitesDataOLD")
    private SitesResponseBody.SitesData sitesDataOLD;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The row's kind comes from SettingsSitesEmailAdapter.SettingsAdapterTypes and is null until
     * setType is called.
     */
    @Expose
    @SerializedName("type")
    private SettingsSitesEmailAdapter.SettingsAdapterTypes type;

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ProductOld getProductOld() {
        return productOld;
    }

    public Site getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * Deprecated together with SitesResponseBody, whose SitesData type it returns; the getter and
     * setter still work.
     */
    @Deprecated
    public SitesResponseBody.SitesData getSitesDataOLD() {
        return sitesDataOLD;
    }

    public String getTitle() {
        return title;
    }

    public SettingsSitesEmailAdapter.SettingsAdapterTypes getType() {
        return type;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductOld(ProductOld productOld) {
        this.productOld = productOld;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    @Deprecated
    public void setSitesDataOLD(SitesResponseBody.SitesData sitesDataOLD) {
        this.sitesDataOLD = sitesDataOLD;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(SettingsSitesEmailAdapter.SettingsAdapterTypes type) {
        this.type = type;
    }
}
