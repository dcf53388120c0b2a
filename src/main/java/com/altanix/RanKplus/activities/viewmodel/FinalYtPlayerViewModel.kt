/*
 * Holds the state for a lecture video screen as three StateFlows: a loading flag, the latest load
 * error and the latest page set of suggested lectures. A caller first passes a
 * LectureRemoteDataSource to fetchLectures, which stores it and starts collecting its paged
 * lectures. The screen reports each refresh LoadState back through updateLoadingState.
 */
package com.altanix.RanKplus.activities.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.altanix.RanKplus.adapters.suggested.LectureRemoteDataSource
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FinalYtPlayerViewModel : ViewModel() {

    /**
     * Only fetchLectures assigns this, just before getLectures reads it.
     */
    private lateinit var serviceApi: LectureRemoteDataSource
    /**
     * Starts true so the screen shows loading before the first LoadState arrives.
     */
    private val _isLoading = MutableStateFlow(value = true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Only the Error branch writes this, so a later successful load leaves the old error in place.
     */
    private val _errorPublisher = MutableStateFlow<Throwable?>(value = null)
    val errorPublisher: StateFlow<Throwable?> = _errorPublisher.asStateFlow()

    /**
     * Stays null until the first page set is emitted.
     */
    private val _resultPublisher = MutableStateFlow<PagingData<ResSuggestedVideosModel.Data.Lecture>?>(value = null)
    val resultPublisher: StateFlow<PagingData<ResSuggestedVideosModel.Data.Lecture>?> = _resultPublisher.asStateFlow()

    fun fetchLectures(dataSource: LectureRemoteDataSource) {
        this.serviceApi = dataSource
        getLectures()
    }

    private fun getLectures() {
        // Each fetchLectures call launches another collection in viewModelScope.
        viewModelScope.launch {
            // Each cached page set is pushed to the result publisher
            serviceApi.getLectures()
                .cachedIn(viewModelScope)
                .map { pagingData ->
                    _resultPublisher.emit(pagingData)
                }.collect()
        }
    }

    /**
     * A refresh Error publishes its throwable and sets loading to false.
     */
    fun updateLoadingState(refresh: LoadState) {
        viewModelScope.launch {
            when (refresh) {
                is LoadState.Error -> {
                    _errorPublisher.emit(refresh.error)
                    _isLoading.emit(value = false)
                }

                is LoadState.Loading -> {
                    _isLoading.emit(value = true)
                }

                is LoadState.NotLoading -> {
                    _isLoading.emit(value = false)
                }
            }
        }
    }
}
