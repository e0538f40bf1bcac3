/*
 * Room upserts community members and observes a single member by id.
 */
package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityMember;

/**
 * Room DAO for the community members table.
 */
@Dao
public interface CommunityMemberDao {

    /**
     * A row with an existing id is replaced; the result holds one row id per argument, in argument
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertCommunityMember(CommunityMember... communityMembers);

    /**
     * Emits null when no row matches, and emits again whenever the communitymembers table changes.
     */
    @Query("SELECT * FROM communitymembers WHERE id = :id LIMIT 1")
    LiveData<CommunityMember> getCommunityMember(long id);
}
