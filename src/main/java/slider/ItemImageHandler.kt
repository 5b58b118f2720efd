/*
 * Contract for animating an item image, passed as a nullable string, toward the cart from an image
 * view.
 */
package slider

import android.widget.ImageView

interface ItemImageHandler {
    fun animateToCart(view: ImageView, image: String?)
}
