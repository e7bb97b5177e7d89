/*
 * Generic centred dialog that shows whatever layout it is given and forwards clicks on chosen
 * child ids. The layout id and the ids are fixed at construction. onCreate sets the content and
 * then registers this dialog as the click listener on each id. A click dismisses the dialog and
 * then reports the dialog and the clicked view to the OnCenterItemClickListener, so
 * setOnCenterItemClickListener has to be called before such a click. Touching outside the dialog
 * also closes it, without calling the listener.
 */
package com.evnelia.childdrawapp.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evnelia.childdrawapp.R;

public class ShowTipDialog extends Dialog implements View.OnClickListener {
    private int layoutResID;  //布局文件id
    private int[] listenedItem;  //监听的控件id
    private Activity context;

    public ShowTipDialog(Activity context, int layoutResID, int[] listenedItem) {
        super(context, R.style.Dialog);
        this.context =  context;
        this.layoutResID = layoutResID;
        this.listenedItem = listenedItem;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        setContentView(layoutResID);

        Display d = context.getWindowManager().getDefaultDisplay();//获取屏幕
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);

        // Runs after setContentView so the ids resolve inside layoutResID. An id not in that
        // layout makes findViewById return null, and the call then throws.
        for (int id : listenedItem) {
            findViewById(id).setOnClickListener(this);
        }

    }


    public interface OnCenterItemClickListener{
        public void OnCenterItemClick(ShowTipDialog dialog, View view);
    }

    private OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        listener.OnCenterItemClick(this,v);
    }

}
