package i2;

import android.content.Context;

import com.bumptech.glide.j_2;

/**
 * Deprecated: the compiler warns wherever this interface is implemented or used.
 */
@Deprecated
public interface b_2 {

    void a(Context context, com.bumptech.glide.c_2 builder, j_2 registry);

    void b(Context context, com.bumptech.glide.d_2 glide);
}
