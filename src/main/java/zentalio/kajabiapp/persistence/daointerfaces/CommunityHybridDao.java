package zentalio.kajabiapp.persistence.daointerfaces;

import androidx.room.Dao;

/**
 * Room DAO reserved for queries across the community tables; nothing calls it yet.
 */
@Dao
public interface CommunityHybridDao {
}
