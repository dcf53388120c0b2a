/*
 * Keeps one non-cancellable, transparent-backed progress dialog that all callers share. The close
 * call dismisses it only if it is showing and then drops the reference, so the next show builds a
 * new dialog from the context it is given.
 */
package com.altanix.RanKplus.utils

import android.app.Dialog
import android.content.Context
import com.altanix.RanKplus.R

object RankPlusProgressUtil {
    /**
     * The one progress dialog; a second show while it is showing adds nothing.
     */
    private var progressDialog: Dialog? = null

    fun showOldProgressDialog(context: Context) {
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(context, R.style.Theme_AppCompat_Dialog).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(R.layout.layout_animated_progress_bar)
        }
    }

    fun closeOldProgressDialog() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        // The reference is cleared even when the dialog is not showing, so a dialog that was
        // dismissed some other way is not reused.
        progressDialog = null
    }
}
