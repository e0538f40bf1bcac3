/*
 * Declares synchronous Room queries over the emailtokencombos table, which pairs an email with a
 * bearer token and added and updated timestamps; callers read by email, read the newest row, list
 * columns, insert with replacement, update or delete.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;
import zentalio.kajabiapp.datamodels.dbmodels.EmailTokenCombo;

/**
 * Room DAO for the email to bearer token table.
 */
@Dao
public interface TokenComboDao {

    /**
     * Returns null when no row has this email.
     */
    @Query("SELECT * FROM emailtokencombos WHERE email = :email LIMIT 1")
    EmailTokenCombo getEmailTokenComboSync(String email);

    /** The most recently updated combo, or null. */
    @Query("SELECT * FROM emailtokencombos ORDER BY dateUpdated DESC LIMIT 1")
    EmailTokenCombo getSingleEmailSync();

    @Query("SELECT email FROM emailtokencombos")
    List<String> getAllEmailsSync();

    @Query("SELECT bearerToken FROM emailtokencombos")
    List<String> getAllBearerTokensSync();

    /**
     * COUNT(email) skips rows whose email is null.
     */
    @Query("SELECT COUNT(email) FROM emailtokencombos")
    int getEmailTokenComboCountSync();

    /**
     * A row that clashes on a unique key is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTokenCombo(EmailTokenCombo emailTokenCombo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertTokenCombosWithReplace(EmailTokenCombo... emailTokenCombos);

    /**
     * Returns rows changed; 0 means no row had this email, and none is inserted.
     */
    @Query("UPDATE emailtokencombos SET bearerToken = :bearerToken, dateUpdated = :timestamp WHERE email = :email")
    int updateTokenCombo(String email, String bearerToken, long timestamp);

    /**
     * Returns the number of rows deleted, 0 if none matched.
     */
    @Query("DELETE FROM emailtokencombos WHERE email = :email")
    int deleteEmailTokenCombo(String email);

    @Query("DELETE FROM emailtokencombos")
    void deleteAllEmailTokenCombos();
}
