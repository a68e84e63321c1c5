package com.galvoro.chat.view.filepicker;

import android.net.Uri;

/**
 * Interfaces of the results object
 *
 */

public class IPickResult {

    /**
     * Codes passed as the type argument of onPickImageResult: 1 marks an image, 2 marks any other
     * file.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_FILE = 2;

    public interface IPickResultUri {
        /**
         * On pick result, gives you the {@link Uri} of the picked file and its media type
         *
         *
         */
        void onPickImageResult(final Uri uri, Integer type);
    }
}
