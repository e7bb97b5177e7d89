package com.evnelia.childdrawapp.interfaces;

public interface SelectorClickInterface {
    /**
     * Selector click callback with title, abc and its length.
     */
    void clickSelector(int title, int abcLength, String abc);
}
