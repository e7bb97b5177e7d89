/*
 * Shows toast messages through one cached Toast, rebuilt from the application context whenever a
 * context is given; without a context it reuses the last toast, or only logs when there is none.
 */
package com.evnelia.childdrawapp.toutiao.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 复用同一个 Toast 实例显示消息；context 为空且没有可复用的 toast 时只打印日志
 */
public final class TToast {

    private static Toast sToast;


    //-------- public api --------

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }
    
    public static void show(Context context, String tailMsg, int len) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(len);
            toast.setText(String.valueOf(tailMsg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + tailMsg);
        }
        
    }
    
    private static Toast getToast(Context context) {
        // A null context reuses the cached toast, which stays null until a context is passed once,
        // and again after reset().
        if (context == null) return sToast;
        return sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    public static void reset() {
        sToast = null;
    }


}
