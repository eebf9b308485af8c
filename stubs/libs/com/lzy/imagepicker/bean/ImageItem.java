package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for the ImagePicker library's picked image: its file path.
 */
public class ImageItem implements Serializable {

    public String path;
}
