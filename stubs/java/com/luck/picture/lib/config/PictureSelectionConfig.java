// Stand-in for PictureSelector 3.10's PictureSelectionConfig (com.luck.picture.lib.config), absent from the served 3.11.1.
package com.luck.picture.lib.config;

import com.luck.picture.lib.style.PictureSelectorStyle;

public class PictureSelectionConfig {

    /** The selector's look: the default style. */
    public static PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
}
