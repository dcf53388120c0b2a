/*
 * Room row for the offline_metadata table, keyed by videoId, with a nullable name and a mutable
 * nullable url.
 */
package com.altanix.RanKplus.dbs.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline_metadata")
data class OfflineMetadata(@PrimaryKey val videoId: String, val name: String?, var url: String?)
