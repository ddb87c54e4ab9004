package imagetransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's centre crop: the image fills the target and the overflow is cut off evenly. */
public class CropTransformation extends CenterCrop {
}
