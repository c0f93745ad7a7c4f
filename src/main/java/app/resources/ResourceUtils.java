package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public class ResourceUtils {

    // Returns the color state list of the attribute. A referenced resource is loaded through
    // the compat loader first; otherwise the array's own value is used.
    public static ColorStateList getColorStateList(final Context context, final TypedArray values,
            final int index) {
        // Only a set attribute that names a resource goes through the compat loader. A null result
        // from the loader falls back to the array's own value below.
        if (values.hasValue(index)) {
            final int resourceId = values.getResourceId(index, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        // This is also reached for an unset attribute, where TypedArray returns null.
        return values.getColorStateList(index);
    }

    // Same as above, for a TintTypedArray.
    public static ColorStateList getColorStateListCompat(final Context context, final TintTypedArray values,
            final int index) {
        // The fallback order is the same as in getColorStateList.
        if (values.hasValue(index)) {
            final int resourceId = values.getResourceId(index, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return values.getColorStateList(index);
    }

    // Get a dimension value from a TypedArray. If it is a dimension, it is returned.
    // If it is a theme attribute, it is resolved against the theme and returned.
    public static int getDimensionPixelSize(final Context context, final TypedArray values,
            final int index, final int defaultValue) {
        final TypedValue value = new TypedValue();
        // A TYPE_ATTRIBUTE value holds in data the id of a theme attribute, not a size, so it is
        // resolved against the theme before it is read.
        if (values.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            final int[] attribute = new int[]{value.data};
            final TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attribute);
            final int dimensionPixelSize = attributeArray.getDimensionPixelSize(0, defaultValue);
            // The styled array has to be recycled once it is read, and the size is taken before
            // that.
            attributeArray.recycle();
            return dimensionPixelSize;
        } else {
            // Plain dimensions end up here, and so do unset attributes, which give defaultValue.
            return values.getDimensionPixelSize(index, defaultValue);
        }
    }

    /**
     * This uses the same fallback order as getColorStateList, but for drawables.
     */
    public static Drawable getDrawable(Context context, TypedArray values, int index) {
        if (values.hasValue(index)) {
            int resourceId = values.getResourceId(index, Resources.ID_NULL);
            if (resourceId != Resources.ID_NULL) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return values.getDrawable(index);
    }

    static int getResourceIdOrDefault(final TypedArray values, final int index, final int def) {
        if (values.hasValue(index)) {
            return values.getResourceId(index, def);
        }
        return def;
    }

    /**
     * Creates a {@link FontResource} from the resource referenced by the attribute at the given index in {@link TypedArray}
     *
     * @param context Current context
     * @param values TypedArray
     * @param index Index of the attribute
     * @return Returns {@link FontResource}. Returns null if the attribute references no resource.
     * */
    public static FontResource getFontResource(Context context, TypedArray values, int index) {
        if (values.hasValue(index)) {
            int fontRes = values.getResourceId(index, Resources.ID_NULL);
            if (fontRes != Resources.ID_NULL) {
                return new FontResource(context, fontRes);
            }
        }
        return null;
    }

    /**
     * A fontScale from 1.3 up to below 2.0 is large. At 2.0 and above, both this check and
     * isFontScaleExtraLarge are true.
     */
    public static boolean isFontScaleLarge(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return (fontScale >= 1.3f);
    }

    public static boolean isFontScaleExtraLarge(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return (fontScale >= 2.0f);
    }
}
