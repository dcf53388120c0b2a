/*
 * Holds the item count used as the pager's first load size.
 */
@file:JvmName("LecturesRemoteDataSourceImplKt")

package com.altanix.RanKplus.adapters.suggested

const val NETWORK_PAGE_SIZE = 10
