/*
 * Defines one string constant, the preferences key for the first-open flag.
 */
package com.evnelia.childdrawapp.utils;

public class Constant {
    //保存是不是第一次进入应用
    public static final String SP_FISRT_OPEN = "sp_first_open";
}
