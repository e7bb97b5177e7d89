/*
 * Maps small integers to raw clip and digit image resource IDs, and provides the inclusive random
 * draw that DataUtil uses for every question number.
 */
package com.evnelia.childdrawapp.utils;

import com.evnelia.childdrawapp.R;

import java.util.Random;

public class ImageToDataUtil {
    /**
     * Both codes are public and mutable; getVideo compares num against them only after the checks
     * for 1 to 9.
     */
    public static int select_right;
    public static int select_error = 100;

    public static int getVideo(int num){
        // An unmatched num falls back to select1; with the codes at their initial values, 0 gives
        // select_right and 100 gives select_error.
        int video = R.raw.select1;
        if (num==1){
            video = R.raw.select1;
        }else if (num==2){
            video = R.raw.select2;
        }else if (num==3){
            video = R.raw.select3;
        }else if (num==4){
            video = R.raw.select4;
        }else if (num==5){
            video = R.raw.select5;
        }else if (num==6){
            video = R.raw.select6;
        }else if (num==7){
            video = R.raw.select7;
        }else if (num==8){
            video = R.raw.select8;
        }else if (num==9){
            video = R.raw.select9;
        }else if (num==select_right){
            video = R.raw.select_right;
        }else if (num==select_error){
            video = R.raw.select_error;
        }
        return video;
    }

    public static int getRandom(int down, int up) {
        // Both ends are inclusive: getRandom(6, 10) calls nextInt(5) for 0 to 4, then adds 6 to
        // give 6 to 10; an up below down makes nextInt throw IllegalArgumentException.
        return new Random().nextInt(up - down + 1) + down;
    }

    public static int getIcon(int num) {
        // Digits 0 to 9 map to their images, and any other num returns the num1 image.
        int icon = R.mipmap.num1;
        if (num == 0) {
            icon = R.mipmap.num0;
        } else if (num == 1) {
            icon = R.mipmap.num1;
        } else if (num == 2) {
            icon = R.mipmap.num2;
        } else if (num == 3) {
            icon = R.mipmap.num3;
        } else if (num == 4) {
            icon = R.mipmap.num4;
        } else if (num == 5) {
            icon = R.mipmap.num5;
        } else if (num == 6) {
            icon = R.mipmap.num6;
        } else if (num == 7) {
            icon = R.mipmap.num7;
        } else if (num == 8) {
            icon = R.mipmap.num8;
        } else if (num == 9) {
            icon = R.mipmap.num9;
        }
        return icon;
    }

}
