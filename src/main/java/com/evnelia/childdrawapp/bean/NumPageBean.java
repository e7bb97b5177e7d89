/*
 * Groups the three NumStudyBean shown side by side in one number-study item. Both adapters read
 * all three slots without null checks, so a bean made with the no-arg constructor must have every
 * slot set before it is shown.
 */
package com.evnelia.childdrawapp.bean;

public class NumPageBean {

    private NumStudyBean numLeft;
    private NumStudyBean numCenter;
    private NumStudyBean numRight;

    public NumPageBean() {
    }

    public NumPageBean(NumStudyBean numLeft, NumStudyBean numCenter, NumStudyBean numRight) {
        this.numLeft = numLeft;
        this.numCenter = numCenter;
        this.numRight = numRight;
    }

    public NumStudyBean getNumLeft() {
        return numLeft;
    }

    public void setNumLeft(NumStudyBean numLeft) {
        this.numLeft = numLeft;
    }

    public NumStudyBean getNumCenter() {
        return numCenter;
    }

    public void setNumCenter(NumStudyBean numCenter) {
        this.numCenter = numCenter;
    }

    public NumStudyBean getNumRight() {
        return numRight;
    }

    public void setNumRight(NumStudyBean numRight) {
        this.numRight = numRight;
    }
}
