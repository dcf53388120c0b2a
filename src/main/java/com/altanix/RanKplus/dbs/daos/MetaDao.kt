/*
 * Room data access for the player_metadata table: insert, update, delete, list all rows, and look
 * up one row by videoId.
 */
package com.altanix.RanKplus.dbs.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.altanix.RanKplus.dbs.entities.PlayerMetadata

@Dao
interface MetaDao {

    @Insert
    suspend fun addMeta(metaData: PlayerMetadata)

    @Update
    suspend fun updateMeta(metaData: PlayerMetadata)


    @Query("SELECT * FROM player_metadata")
    suspend fun getAll(): List<PlayerMetadata>

    @Delete
    suspend fun delete(metaData: PlayerMetadata)

    /**
     * Returns null when no row has this videoId; as videoId is the primary key, at most one row
     * can match.
     */
    @Query("SELECT * FROM player_metadata where videoId=:videoId")
    suspend fun getMetaData(videoId: String): PlayerMetadata?


}
