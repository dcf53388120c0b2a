/*
 * Room row for the player_metadata table, keyed by videoId, with a mutable timeInMs kept as a
 * nullable String.
 */
package com.altanix.RanKplus.dbs.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "player_metadata")
data class PlayerMetadata(@PrimaryKey val videoId: String, val name: String?, var timeInMs: String?)
