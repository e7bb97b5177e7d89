/*
 * Holds a pair of ints, an icon value and a number value, with getters and setters, plus one
 * constructor that sets both and one that leaves both at 0.
 */
package com.evnelia.childdrawapp.bean;

public class ShapeBean {
    private int shapeIcon;
    private int numValue;

    public int getShapeIcon() {
        return shapeIcon;
    }

    public void setShapeIcon(int shapeIcon) {
        this.shapeIcon = shapeIcon;
    }

    public int getNumValue() {
        return numValue;
    }

    public void setNumValue(int numValue) {
        this.numValue = numValue;
    }


    public ShapeBean(int shapeIcon, int numValue) {
        this.shapeIcon = shapeIcon;
        this.numValue = numValue;
    }


    public ShapeBean() {
    }
}
