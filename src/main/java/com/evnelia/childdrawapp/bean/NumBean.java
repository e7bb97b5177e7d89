/*
 * Maps each digit 0 to 9 to its mipmap image id. Each constant exists once, so the setters change
 * it for every user of the enum.
 */
package com.evnelia.childdrawapp.bean;

import com.evnelia.childdrawapp.R;

public enum  NumBean {

    //学习0到9的图片显示
    NUM_0(0,R.mipmap.num0),NUM_1(1,R.mipmap.num1),NUM_2(2,R.mipmap.num2),NUM_3(3,R.mipmap.num3),
    NUM_4(4,R.mipmap.num4),NUM_5(5,R.mipmap.num5),NUM_6(6,R.mipmap.num6),
    NUM_7(7,R.mipmap.num7),NUM_8(8,R.mipmap.num8), NUM_9(9,R.mipmap.num9);

    private int icon;
    private int value;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Takes the digit first and the image id second.
     */
    NumBean(int value,int icon){
        this.icon=icon;
        this.value=value;
    }
}
