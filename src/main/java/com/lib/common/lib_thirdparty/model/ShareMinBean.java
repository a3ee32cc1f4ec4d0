package com.lib.common.lib_thirdparty.model;

import java.io.Serializable;

/** The mini program that a Douyin share carries: its id, title, link and description. */
public class ShareMinBean implements Serializable {
    public String appId;
    public String appTitle;
    public String appUrl;
    public String description;
}
