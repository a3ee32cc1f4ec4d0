// Stand-in for the maker's share module (com.jiuzhou.lib_share, not available): what to share and where.
package com.jiuzhou.lib_share.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public enum MediaType {
        WEB, VIDEO, IMAGE
    }

    /** 0 shares to a WeChat chat, 1 to WeChat Moments. */
    private int shareType;
    private MediaType mediaType = MediaType.WEB;
    private String title;
    private String description;
    private String jumpUrl;
    private String imageUrl;
    private String imagePath;
    private String miniProgramPath;
    private String typeSources;
    private transient Bitmap image;
    private transient Bitmap thumbImage;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getTypeSources() {
        return typeSources;
    }

    public Bitmap getImage() {
        return image;
    }

    public Bitmap getThumbImage() {
        return thumbImage;
    }
}
