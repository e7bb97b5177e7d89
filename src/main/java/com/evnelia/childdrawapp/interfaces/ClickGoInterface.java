/*
 * Callback with one argument-free clickGo notification.
 */
package com.evnelia.childdrawapp.interfaces;

public interface ClickGoInterface {
    void clickGo();
}
