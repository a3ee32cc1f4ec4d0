/*
 * Wraps the TextureView's SurfaceTexture in a Surface and gives it to the video engine when it
 * becomes available. On destruction it detaches the engine before releasing that Surface.
 */
package player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.ss.ttvideoengine.TTVideoEngine

/** Hands a TextureView's surface to [engine] while the texture exists. */
class EngineSurfaceListener(private val engine: TTVideoEngine) : TextureView.SurfaceTextureListener {
    private var surface: Surface? = null

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        engine.setSurface(surface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        engine.setSurface(null)
        surface?.release()
        surface = null
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
