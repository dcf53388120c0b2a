/*
 * Base for fragments that builds a ServiceApi from ApiClient at construction and keeps the
 * attached Context for the progress dialog helpers. The context is stored in onAttach, so
 * showProgressDialog does nothing before attachment. Subclasses must supply onCreateView.
 */
package com.altanix.RanKplus.basefragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.altanix.RanKplus.api.ApiClient
import com.altanix.RanKplus.api.ServiceApi
import com.altanix.RanKplus.utils.RankPlusProgressUtil

abstract class BaseFragment : Fragment() {
    @JvmField
    var apiService: ServiceApi
    @JvmField
    var activity: Context? = null

    /**
     * Runs at construction, before any lifecycle callback, so apiService is usable even before
     * onAttach.
     */
    init {
        apiService = ApiClient.getClient().create(ServiceApi::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
    }

    abstract override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    fun showProgressDialog() {
        if (isAdded && activity != null) {
            RankPlusProgressUtil.showOldProgressDialog(activity !!)
        }
    }

    fun hideProgressDialog() {
        // Closing checks only isAdded, since it needs no context.
        if (isAdded) {
            RankPlusProgressUtil.closeOldProgressDialog()
        }
    }

    fun hideKeyBoard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view in the activity has focus.
        inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

}
