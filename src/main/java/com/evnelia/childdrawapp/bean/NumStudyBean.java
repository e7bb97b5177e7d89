/*
 * Holds one number for study: its value, the image resource id that getNumImage returns, and a
 * detail text.
 */
package com.evnelia.childdrawapp.bean;

public class NumStudyBean {
    private String detail;
    private int number;
    private int numImageIcon;

    /**
     * Arguments are the image id, the number, then the detail, in that order.
     */
    public NumStudyBean(int numImageIcon, int number,String detail) {
        this.numImageIcon = numImageIcon;
        this.number = number;
        this.detail=detail;
    }

    public int getNumImage() {
        return numImageIcon;
    }

    public void setNumImage(int numImageIcon) {
        this.numImageIcon = numImageIcon;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public NumStudyBean() {
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
