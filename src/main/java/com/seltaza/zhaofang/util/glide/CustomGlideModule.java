/*
 * Glide module that leaves the builder options as they are and makes Glide fetch
 * CustomImageSizeModelFutureStudio models as InputStreams through CustomImageSizeUrlLoader.
 */
package com.seltaza.zhaofang.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/** Declared in the manifest; registers the loader of CustomImageSizeModelFutureStudio. */
public class CustomGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // The factory is keyed by the model class and the data class, so only loads of this model
        // type reach the custom loader.
        glide.register(CustomImageSizeModelFutureStudio.class, InputStream.class, new CustomImageSizeUrlLoader.Factory());
    }
}
