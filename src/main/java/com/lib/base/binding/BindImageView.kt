/*
 * Binding adapters that load images into an ImageView from layout attributes. loadPath sets a
 * border colour on a RoundImageView and passes the other attributes to ImageLoader.loadImageFull.
 * setIcon tints a drawable resource. setLongImageUri and showOriginImage call Glide directly and
 * both request the image at its original size. An empty URL makes these two Glide methods return
 * without changing the view.
 */
package com.lib.base.binding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import app.media2.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lib.base.R
import com.lib.base.widget.RoundImageView

@SuppressLint("UseKtx")
object BindImageView {

    @JvmStatic
    @BindingAdapter(
        value = [
            "path", "placeholder", "error",
            "showHeader", "quality", "radius", "circle",
            "showOriginal", "showBlur",
            "customBorderColor"
        ],
        requireAll = false
    )
    /**
     * With requireAll = false, any subset of the attributes may be set. Data binding passes the
     * Java default (0, false or null) for unset ones, so the Kotlin defaults here apply only to
     * direct Kotlin calls. showHeader overrides quality: showHeader=true with quality=100 sends
     * 40.
     */
    fun loadPath(
        imageView: ImageView,
        path: Any?,
        @DrawableRes placeholder: Int = R.color.image_placeholder,
        @DrawableRes error: Int = R.color.image_error,
        showHeader: Boolean = false,
        quality: Int = 100,
        radius: Int = 0,
        circle: Boolean = false,
        showOriginal: Boolean = false,
        showBlur: Boolean = false,
        customBorderColor: String? = null
    ) {
        if (imageView is RoundImageView) {
            // The border colour changes only for a RoundImageView, and only when the string is
            // non-empty and contains '#', such as "#FF0000". Otherwise the previous border colour
            // stays. A string such as "#xyz" still reaches Color.parseColor, which throws
            // IllegalArgumentException.
            if (!customBorderColor.isNullOrEmpty() && customBorderColor.contains("#")) {
                imageView.borderColor = Color.parseColor(customBorderColor)
            }
        }

        // Arguments are positional. Quality, circle, radius, showOriginal and showBlur come from
        // attributes, and the remaining values are fixed literals.
        ImageLoader.loadImageFull(
            imageView,
            path,
            placeholder,
            error,
            if (showHeader) 40 else quality,
            circle,
            false,
            radius,
            showOriginal,
            showBlur,
            0,
            0
        )
    }


    @JvmStatic
    @SuppressLint("ResourceType")
    @BindingAdapter("srcRes", "topTintColor")
    fun setIcon(
        imageView: ImageView,
        @DrawableRes srcRes: Int?,
        @ColorInt topTintColor: Int?,
    ) {
        // Without requireAll = false, both srcRes and topTintColor must be set in the layout for
        // this adapter to be chosen. A null srcRes clears the image, and so does a drawable that
        // ContextCompat.getDrawable returns as null.
        srcRes?.let {
            ContextCompat.getDrawable(imageView.context, it)?.apply {
                // The tint goes on the wrapped drawable, which is then shown. With a null
                // topTintColor the drawable is shown untinted.
                val res = DrawableCompat.wrap(this)
                topTintColor?.let {
                    DrawableCompat.setTint(res, imageView.context.resources.getColor(it))
                }
                imageView.setImageDrawable(res)
            } ?: kotlin.run {
                imageView.setImageDrawable(null)
            }
        } ?: kotlin.run {
            imageView.setImageDrawable(null)//传null或没传的情况
        }
    }


    /**
     * 用 Glide 以 Bitmap 方式加载长图
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    @BindingAdapter(value = ["long_url", "placeholderRes"], requireAll = false)
    fun setLongImageUri(
        imageView: ImageView?, long_url: String?, @DrawableRes placeholderRes: Int
    ) {
        // A null or empty long_url returns before any Glide request, so whatever the view showed
        // stays.
        if (TextUtils.isEmpty(long_url)) {
            return
        }
        // The request overrides to the original size, so Glide does not size the decode to the
        // view's bounds.
        Glide.with(imageView!!.context)
            .asBitmap()
            .load(long_url)
            .placeholder(placeholderRes)
            .override(Target.SIZE_ORIGINAL)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                // Shows the placeholder while loading and again when Glide clears the request, so
                // the view stops holding a bitmap that Glide may reuse.
                override fun onResourceLoading(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }

                // Failure does nothing here, so the placeholder set during loading stays visible.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // Drawing a recycled bitmap throws, so the bitmap is only set while it is
                    // still valid.
                    if (imageView != null && !resource.isRecycled) {
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    @JvmStatic
    @BindingAdapter(value = ["origin_url", "placeholderRes", "errorRes"], requireAll = false)
    fun showOriginImage(
        imageView: ImageView, origin_url: String?,
        @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int,
    ) {
        if (TextUtils.isEmpty(origin_url)) {
            return
        }
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha. At original size, a
        // 1080x4000 image takes about 8.6 MB instead of 17.3 MB.
        val options: RequestOptions =
            RequestOptions().placeholder(placeholderRes).diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
                )
                .format(DecodeFormat.PREFER_RGB_565).error(errorRes)
        // Glide ties the request to the view, so a later call on the same view replaces the
        // earlier request.
        Glide.with(imageView.context).load(origin_url).apply(options).into(imageView)
    }

}
