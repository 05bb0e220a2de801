/*
 * Glide URL loader for CustomImageSizeModelFutureStudio. BaseGlideUrlLoader passes the target's
 * width and height, which getUrl hands to the model to build the address that is then fetched as a
 * stream. The nested Factory, registered by CustomGlideModule, creates a loader on each build
 * call.
 */
package com.seltaza.zhaofang.util.glide;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

public class CustomImageSizeUrlLoader extends BaseGlideUrlLoader<CustomImageSizeModelFutureStudio> {

    public CustomImageSizeUrlLoader(Context context) {
        super(context);
    }

    @Override
    protected String getUrl(CustomImageSizeModelFutureStudio model, int width, int height) {
        // Returns null when the model's base URL is empty.
        return model.requestCustomSizeUrl(width, height);
    }

    public static class Factory implements ModelLoaderFactory<CustomImageSizeModelFutureStudio, InputStream> {
        @Override
        public ModelLoader<CustomImageSizeModelFutureStudio, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new CustomImageSizeUrlLoader(context);
        }

        /**
         * The factory holds nothing that needs releasing.
         */
        @Override
        public void teardown() {
        }
    }
}
