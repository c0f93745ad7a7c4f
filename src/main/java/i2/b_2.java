package i2;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * Deprecated: the compiler warns wherever this interface is implemented or used.
 */
@Deprecated
public interface b_2 {

    void a(Context context, com.bumptech.glide.Glide builder, Registry registry);

    void b(Context context, com.bumptech.glide.GlideBuilder glide);
}
