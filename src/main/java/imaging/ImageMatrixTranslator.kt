package imaging

import android.graphics.Matrix
import android.widget.ImageView

/** Scrolls an image inside its view: the image keeps [scale] and moves down by [matrixTranslateY]. */
class ImageMatrixTranslator(private val imageView: ImageView, private val scale: Float) {
    var matrixTranslateY: Float = 0f
        set(value) {
            field = value
            imageView.imageMatrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate(0f, value)
            }
        }
}
