package zentalio.kajabiapp.interfaces;

import zentalio.kajabiapp.datamodels.dbmodels.ProductAnnouncement;

/**
 * Holds the announcement the host is showing.
 */
public interface ProductAnnouncementListener {
    long getAnnouncementId();

    void setAnnouncement(ProductAnnouncement announcement);
}
