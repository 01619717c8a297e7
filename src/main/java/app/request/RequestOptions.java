/*
 * Static factories that each create a new RequestOptions and return the result of one inherited
 * a_2 method applied to the argument: h0 for a Transformation<Bitmap>, f for a resource class, g
 * for TransitionOptions and e0 for Options. @CheckResult marks each returned object as one the
 * caller must use.
 */
package app.request;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import load.Options;
import load.Transformation;

import resource.TransitionOptions;

public class RequestOptions extends com.bumptech.glide.request.a_2<RequestOptions> {

    @CheckResult
    @NonNull
    public static RequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new RequestOptions().h0(transformation);
    }

    @CheckResult
    @NonNull
    public static RequestOptions withResourceType(@NonNull Class<?> requestClass) {
        return new RequestOptions().f(requestClass);
    }

    @CheckResult
    @NonNull
    public static RequestOptions withTransitionOptions(@NonNull TransitionOptions clazz) {
        return new RequestOptions().g(clazz);
    }

    @CheckResult
    @NonNull
    public static RequestOptions withOptions(@NonNull Options requestClass) {
        return new RequestOptions().e0(requestClass);
    }
}
