package com.altanix.RanKplus.fragment.offline.list

import com.altanix.RanKplus.model.ytmodel.YtDetailsModel

/**
 * Row callbacks for the offline lists; each gets the position and that row's model.
 */
interface IOfflineItemClick {
    fun onItemClick(pos: Int,ytDetailsModel: YtDetailsModel)
    fun onRemoveClick(pos: Int, ytDetailsModel: YtDetailsModel)
}
