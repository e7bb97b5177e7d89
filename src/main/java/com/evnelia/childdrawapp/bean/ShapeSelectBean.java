/*
 * Groups three ShapeBean references with three selection values, a right value and a raw icon int,
 * all reached through plain getters and setters. Nothing here checks that rightValue equals one of
 * the select values, or that the beans are non-null. ShapeView.updataShape stores an instance of
 * this class as the tag of its shape image, so code reading that tag gets whatever was last set
 * here.
 */
package com.evnelia.childdrawapp.bean;

public class ShapeSelectBean {

    private int selectAValue;
    private int selectBValue;
    private int selectCValue;
    private int rightValue;
    private int rawIcon;

    /**
     * Package-private, so other classes in this package can read or replace these without going
     * through the setters.
     */
    ShapeBean shapeBean1;
    ShapeBean shapeBean2;
    ShapeBean shapeBean3;

    /**
     * Leaves every int at 0 and all three beans null until the setters are called.
     */
    public ShapeSelectBean() {

    }

    /**
     * Takes the three beans first and the ints after, in the same order as the field declarations.
     */
    public ShapeSelectBean(ShapeBean shapeBean1, ShapeBean shapeBean2, ShapeBean shapeBean3, int selectAValue, int selectBValue, int selectCValue, int rightValue, int rawIcon) {
        this.shapeBean1 = shapeBean1;
        this.shapeBean2 = shapeBean2;
        this.shapeBean3 = shapeBean3;
        this.selectAValue = selectAValue;
        this.selectBValue = selectBValue;
        this.selectCValue = selectCValue;
        this.rightValue = rightValue;
        this.rawIcon = rawIcon;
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

    public int getRightValue() {
        return rightValue;
    }

    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }


    public ShapeBean getShapeBean1() {
        return shapeBean1;
    }

    public void setShapeBean1(ShapeBean shapeBean1) {
        this.shapeBean1 = shapeBean1;
    }

    public ShapeBean getShapeBean2() {
        return shapeBean2;
    }

    public void setShapeBean2(ShapeBean shapeBean2) {
        this.shapeBean2 = shapeBean2;
    }

    public ShapeBean getShapeBean3() {
        return shapeBean3;
    }

    public void setShapeBean3(ShapeBean shapeBean3) {
        this.shapeBean3 = shapeBean3;
    }

    public int getRawIcon() {
        return rawIcon;
    }

    public void setRawIcon(int rawIcon) {
        this.rawIcon = rawIcon;
    }
}
