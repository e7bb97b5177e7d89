package com.evnelia.childdrawapp.interfaces;

import com.evnelia.childdrawapp.bean.NumPageBean;

public interface NumClickInterface {
    /**
     * Selector click callback that also carries the NumPageBean for the chosen item.
     */
    void clickSelector(int title, int abcLength, String abc, NumPageBean numPageBean);
}
