/*
 * Callback reporting a view id, a number, a type string and a NumPageBean.
 */
package com.evnelia.childdrawapp.interfaces;

import com.evnelia.childdrawapp.bean.NumPageBean;

public interface NumClickInterface {
    void clickSelector(int viewId, int number, String type, NumPageBean numPageBean);
}
