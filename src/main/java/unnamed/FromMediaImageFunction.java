/*
 * Kotlin function reference to ML Kit's static InputImage.fromMediaImage, exposed as a Java
 * BiFunction. Callers pass an Image and a rotation number and get an InputImage back.
 */
package unnamed;

import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

import java.util.function.BiFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FromMediaImageFunction extends FunctionReferenceImpl implements BiFunction {
    public final static FromMediaImageFunction FROM_MEDIA_IMAGE;
    static {
        // Shared instance whose arity 2 and JVM signature match fromMediaImage(Image, int).
        FROM_MEDIA_IMAGE = new FromMediaImageFunction(
                2,
                InputImage.class,
                "fromMediaImage",
                "fromMediaImage(Landroid/media/Image;I)Lcom/google/mlkit/vision/common/InputImage;",
                0
) ;
    }

    public FromMediaImageFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Image p0 = (Image) obj;
        // Any Number is accepted and truncated by intValue, so 90.7 becomes 90.
        int p1 = ((Number) obj2).intValue();
        // A null image fails here with NullPointerException before ML Kit is called.
        p0.getClass();
        return InputImage.fromMediaImage(p0, p1);
    }
}
