/*
 * Pairs a drawable resource id with a title string for one menu entry; RecyclerAdapter shows the
 * id as the item image and the string as literal text.
 */
package com.evnelia.childdrawapp.bean;

public class ImageBean {
    private int imageSrc;
    private String imageTitleSrc;
    public ImageBean(){

    }
    public ImageBean(int imageSrc,String imageTitleSrc){
        this.imageSrc=imageSrc;
        this.imageTitleSrc=imageTitleSrc;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getImageTitleSrc() {
        return imageTitleSrc;
    }

    public void setImageTitleSrc(String imageTitleSrc) {
        this.imageTitleSrc = imageTitleSrc;
    }
}
