// Stand-in for lzy ImagePicker's picked-image record (not served).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
