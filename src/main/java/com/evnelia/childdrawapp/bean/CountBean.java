/*
 * Holds one counting question: how many images are correct, the image to show, a tip resource and
 * three answer choices, all stored as given through the constructor or setters.
 */
package com.evnelia.childdrawapp.bean;

import java.io.Serializable;

public class CountBean implements Serializable{

    //正确图片数量
    private int rightValue;
    //正确的图片Icon
    private  int imageIcon;
    //左边mTip 的资源文件
    private int rawTip;
    //选择项A的值
    private int selectAValue;
    //选择项B的值
    private int selectBValue;
    //选择项C的值
    private int selectCValue;

    /**
     * Arguments come in the order count, image icon, tip, then choices A to C, which differs from
     * the field order above. Nothing here ties rightValue to any of the three choices.
     */
    public CountBean(int rightValue, int imageIcon, int rawTip, int selectAValue, int selectBValue, int selectCValue) {
        this.rightValue = rightValue;
        this.rawTip = rawTip;
        this.imageIcon = imageIcon;
        this.selectAValue = selectAValue;
        this.selectBValue = selectBValue;
        this.selectCValue = selectCValue;
    }

    /**
     * Leaves every value at 0 until the setters fill it.
     */
    public CountBean() {
    }

    public int getRightValue() {
        return rightValue;
    }

    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public int getSelectAValue() {
        return selectAValue;
    }

    public void setSelectAValue(int selectAValue) {
        this.selectAValue = selectAValue;
    }

    public int getSelectBValue() {
        return selectBValue;
    }

    public void setSelectBValue(int selectBValue) {
        this.selectBValue = selectBValue;
    }

    public int getSelectCValue() {
        return selectCValue;
    }

    public void setSelectCValue(int selectCValue) {
        this.selectCValue = selectCValue;
    }

    public int getRawTip() {
        return rawTip;
    }

    public void setRawTip(int rawTip) {
        this.rawTip = rawTip;
    }
}
