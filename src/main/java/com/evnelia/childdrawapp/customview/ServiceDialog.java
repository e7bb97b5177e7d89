/*
 * Reuses ShowTipDialog's layout and listened items but overrides the onClick it inherits. When
 * dismissOnClick is true, the dialog closes before the listener runs; when it is false, the dialog
 * stays open and the listener chooses when to close it.
 */
package com.evnelia.childdrawapp.customview;

import android.app.Activity;
import android.view.View;

/**
 * ShowTipDialog whose clicks dismiss it only when dismissOnClick is true.
 */
public class ServiceDialog extends ShowTipDialog {

    private boolean dismissOnClick;
    private OnCenterItemClickListener listener;

    public ServiceDialog(Activity context, int layoutResID, int[] listenedItem, boolean dismissOnClick) {
        super(context, layoutResID, listenedItem);
        this.dismissOnClick = dismissOnClick;
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(ServiceDialog dialog, View view);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (dismissOnClick) {
            dismiss();
        }
        // Every click reaches the listener, so it must be set before the dialog is shown.
        listener.OnCenterItemClick(this, v);
    }
}
