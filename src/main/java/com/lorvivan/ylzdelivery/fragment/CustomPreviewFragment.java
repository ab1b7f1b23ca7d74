package com.lorvivan.ylzdelivery.fragment;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/**
 * The picture selector's preview screen, injected by WenTiBuchongPopup for its image grid.
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    public static CustomPreviewFragment newInstance() {
        return new CustomPreviewFragment();
    }
}
