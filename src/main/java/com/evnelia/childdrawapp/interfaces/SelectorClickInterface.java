package com.evnelia.childdrawapp.interfaces;

public interface SelectorClickInterface {
    /**
     * Selector click callback with the tapped view's id, its value and a flag string.
     */
    void clickSelector(int viewId, int value, String flag);
}
