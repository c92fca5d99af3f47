// Stand-in for the image-loading library the app calls (under the names lib.image.load, image.loading.core,
// image.loader.core and i.f.a.*): with(ctx).load(url or drawable id).into(view), asGif(), a placeholder.
// It hands on to Glide 3.7.0 with the application context.
package lib.image.load;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;

public class ImageLoader {
    private final Context context;
    private Object model;
    private boolean gif;
    private int placeholderId;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader asGif() {
        gif = true;
        return this;
    }

    public ImageLoader load(String url) {
        model = url;
        return this;
    }

    public ImageLoader load(int resId) {
        model = resId;
        return this;
    }

    public ImageLoader placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public void into(ImageView view) {
        DrawableTypeRequest<Object> request = Glide.with(context).load(model);
        GenericRequestBuilder<?, ?, ?, ?> builder = gif ? request.asGif() : request;
        if (placeholderId != 0) {
            builder.placeholder(placeholderId);
        }
        // No cross-fade: its TransitionDrawable is never redrawn by CircleImageView.
        builder.dontAnimate().into(view);
    }
}
