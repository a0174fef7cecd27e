package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Reads resources out of styled attributes.
 */
public final class ResourceUtils {

  /**
   * A colour state list resource is loaded through AppCompatResources, so that its theme
   * attributes resolve; a plain colour comes back as its ColorStateList, and nothing set as null.
   */
  @Nullable
  public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
    int resourceId = attributes.getResourceId(index, 0);
    if (resourceId != 0) {
      ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
      if (value != null) {
        return value;
      }
    }
    return attributes.getColorStateList(index);
  }
}
