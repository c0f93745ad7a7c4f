/*
 * Re-declares RequestOptions builder methods so that each returns GlideRequestOptions and chained
 * calls keep this subclass type. Every override passes its arguments unchanged to the superclass
 * and casts the result, with no state or logic of its own. The casts rely on the superclass
 * returning an object of this runtime class; any other result throws ClassCastException.
 */
package app.apps;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options into this one, and values set in options replace those already
        // here.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> type) {
        return (GlideRequestOptions) super.decode(type);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (GlideRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy value) {
        return (GlideRequestOptions) super.downsample(value);
    }

    /**
     * After lock, any further change throws IllegalStateException. If autoClone was also called,
     * each change works on a copy instead.
     */
    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        // Width and height are target sizes in pixels for the loaded image.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions priority(Priority value) {
        return (GlideRequestOptions) super.priority(value);
    }

    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key value) {
        return (GlideRequestOptions) super.signature(value);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts a multiplier only from 0 to 1 and throws IllegalArgumentException
        // otherwise; 0.5 loads at half the target size.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> value) {
        return (GlideRequestOptions) super.transform(value);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }
}
