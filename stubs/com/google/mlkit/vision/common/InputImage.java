// Replacement for ML Kit's InputImage: wraps the camera image and its rotation that a detector reads.
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {
    public final Image mediaImage;
    public final int rotationDegrees;

    public InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }
}
